package com.dalberex.peng3.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dalberex.peng3.R

abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initData()
    }

    abstract fun initData()

    fun setHead(title: String) = showHead(binding.root, title)
}

/**
 * Shows title in the title bar that root includes; its back arrow goes back as the back key does.
 */
internal fun Activity.showHead(root: View, title: String) {
    root.findViewById<TextView>(R.id.title)!!.text = title
    root.findViewById<View>(R.id.back)!!.setOnClickListener { onBackPressed() }
}
