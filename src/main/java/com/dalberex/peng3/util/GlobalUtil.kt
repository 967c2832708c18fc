package com.dalberex.peng3.util

import android.annotation.SuppressLint
import android.content.Context

/**
 * Application-wide values, set once by App.onCreate.
 */
@SuppressLint("StaticFieldLeak")
object GlobalUtil {
    lateinit var context: Context
    lateinit var appPackage: String
    lateinit var appName: String
}
