package com.dalberex.peng3.data.local

import androidx.databinding.BaseObservable

/**
 * The connected network as the screens show it. download and upload are bytes per second; isSpeed
 * is false while a speed test runs, and displaySpeed is true while a finished test's figures show.
 */
data class Wifi(
    val ssid: String = "",
    val level: String = "--",
    val delay: String = "--",
    val download: Long = 0,
    val upload: Long = 0,
    val isSpeed: Boolean = true,
    val displaySpeed: Boolean = false
) : BaseObservable()
