/*
 * Base for fragments built on a data binding. onCreateView inflates layoutId into binding without
 * attaching it to the container and returns its root. onViewCreated then calls initData, so
 * subclasses can use binding there; reading binding before onCreateView throws. setHead fills the
 * title bar through the host activity.
 */
package com.dalberex.peng3.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    abstract fun initData()

    fun setHead(title: String) = requireActivity().showHead(binding.root, title)
}
