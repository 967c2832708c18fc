package com.dalberex.peng3.util

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher

object WifiUtil {
    fun isOpenWifi(): Boolean =
        (GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled

    /**
     * Apps may not switch Wi-Fi on themselves, so the Wi-Fi settings screen is opened through the
     * caller's launcher, whose callback sees the state on return.
     */
    fun openWifi(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
