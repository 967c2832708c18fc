package com.dalberex.peng3.data.local

/**
 * An installed app in the uninstall list; size is in bytes.
 */
data class AppBean(val name: String, val packageName: String, val size: Long)
