/*
 * Fills GlobalUtil's context, package name and app name at start-up, before any activity runs.
 */
package com.dalberex.peng3

import android.app.Application

import com.dalberex.peng3.util.GlobalUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        GlobalUtil.context = this
        GlobalUtil.appPackage = packageName
        GlobalUtil.appName = getString(R.string.app_name)
    }
}
