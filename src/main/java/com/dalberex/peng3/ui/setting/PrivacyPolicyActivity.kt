/*
 * Shows the privacy policy page: initData sets the header title, stretches the WebView's layout
 * width to the screen width and loads a page whose path includes GlobalUtil.appName.
 */
package com.dalberex.peng3.ui.setting

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseActivity
import com.dalberex.peng3.databinding.ActivityPrivacyPolicyBinding
import com.dalberex.peng3.ext.screenWidth
import com.dalberex.peng3.util.GlobalUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>(R.layout.activity_privacy_policy) {
    override fun initData() {
        setHead("隐私条款")
        binding.webview.layoutParams.width = screenWidth
        binding.webview.loadUrl("https://privacy.example/${GlobalUtil.appName}/index.html")
    }
}
