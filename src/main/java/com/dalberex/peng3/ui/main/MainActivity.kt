/*
 * Opens the main screen and starts MainViewModel's Wi-Fi scan, first asking for fine location when
 * it is not yet granted.
 */
package com.dalberex.peng3.ui.main

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.viewModels

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseActivity
import com.dalberex.peng3.databinding.ActivityMainBinding
import com.dalberex.peng3.ext.checkSelfPermissionCompat

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    private val vm by viewModels<MainViewModel>()
    /**
     * Registered as a field so that it exists before the activity starts, as
     * registerForActivityResult requires; a refusal does nothing and leaves the Wi-Fi card as it
     * was.
     */
    private val locationLauncher = registerForActivityResult(RequestPermission()) { granted ->
        if (granted) vm.scanWifiList()
    }

    override fun initData() {
        questLocationPermission()
    }

    /**
     * The SSID is only readable with location permission, so it is asked for first when missing.
     */
    fun questLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked; holding coarse location alone still leads to the
        // request.
        if (checkSelfPermissionCompat(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            vm.scanWifiList()
        } else {
            locationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
