package com.dalberex.peng3.ui.clear.wxqq

import android.os.Environment

import androidx.activity.viewModels

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseActivity
import com.dalberex.peng3.base.CommonAdapter
import com.dalberex.peng3.databinding.ActivityWxQqBinding
import com.dalberex.peng3.databinding.FragmentWxQqBinding
import com.dalberex.peng3.ui.wifi.WifiMainFragmentArgs

import java.io.File

/**
 * Cleans the files that WeChat (extra isqq false) or QQ (isqq true) keeps on external storage.
 */
class WxQqClearActivity : BaseActivity<ActivityWxQqBinding>(R.layout.activity_wx_qq) {
    private val vm by viewModels<ScanSDViewModel>()

    override fun initData() {
        val isqq = WifiMainFragmentArgs.fromBundle(intent.extras!!).isqq
        val root = Environment.getExternalStorageDirectory()
        val dirs = if (isqq) {
            listOf("tencent/MobileQQ", "Android/data/com.tencent.mobileqq/cache")
        } else {
            listOf("tencent/MicroMsg", "Android/data/com.tencent.mm/cache")
        }
        showClear(binding.content, vm, if (isqq) "QQ清理" else "微信清理", if (isqq) R.mipmap.qq else R.mipmap.wx)
        vm.scan(dirs.map { File(root, it) })
    }
}

/**
 * Lays out a clean screen for vm's files: title, logo, the total, one row per file and the delete
 * button.
 */
internal fun BaseActivity<*>.showClear(screen: FragmentWxQqBinding, vm: ScanSDViewModel, title: String, logo: Int) {
    setHead(title)
    screen.lifecycleOwner = this
    screen.vm = vm
    screen.logo.setImageResource(logo)
    val adapter = CommonAdapter<File>(this, R.layout.item_file, 1)
    screen.rv.adapter = adapter
    vm.files.observe(this) { adapter.setNewData(it) }
    screen.del.setOnClickListener { vm.delete() }
}
