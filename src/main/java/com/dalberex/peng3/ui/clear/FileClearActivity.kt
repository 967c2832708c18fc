/*
 * Runs the shared clean screen over all of external storage for one file category, whose number
 * comes in the intent extras.
 */
package com.dalberex.peng3.ui.clear

import android.os.Environment

import androidx.activity.viewModels

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseActivity
import com.dalberex.peng3.data.local.FileType
import com.dalberex.peng3.databinding.ActivityFileClearBinding
import com.dalberex.peng3.ui.clear.wxqq.ScanSDViewModel
import com.dalberex.peng3.ui.clear.wxqq.showClear
import com.dalberex.peng3.ui.wifi.WifiMainFragmentArgs

/**
 * Cleans the files of one FileType (extra "type") found anywhere on external storage.
 */
class FileClearActivity : BaseActivity<ActivityFileClearBinding>(R.layout.activity_file_clear) {
    private val vm by viewModels<ScanSDViewModel>()

    override fun initData() {
        val value = WifiMainFragmentArgs.fromBundle(intent.extras!!).type
        // Without extras the !! above throws, and first throws NoSuchElementException when no
        // FileType carries the given value.
        val type = FileType.values().first { it.value == value }
        showClear(binding.content, vm, "文件清理", 0)
        // Extensions are lowercased before the lookup, so IMG.JPG matches when type.extensions
        // holds jpg.
        vm.scan(listOf(Environment.getExternalStorageDirectory())) { it.extension.lowercase() in type.extensions }
    }
}
