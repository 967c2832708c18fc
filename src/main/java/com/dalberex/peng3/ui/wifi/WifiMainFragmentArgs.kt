/*
 * Holds the two navigation arguments for WifiMainFragment and converts them to and from a Bundle,
 * with type defaulting to 1 and isqq to false.
 */
package com.dalberex.peng3.ui.wifi

import android.os.Bundle

import androidx.navigation.NavArgs

data class WifiMainFragmentArgs(
    val type: Int = 1,
    val isqq: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("isqq", this.isqq)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiMainFragmentArgs {
            // Each key falls back to the same default as the constructor when absent, so a bundle
            // from toBundle reads back equal and an empty one gives the defaults.
            bundle.classLoader = WifiMainFragmentArgs::class.java.classLoader
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 1
            }
            val __isqq : Boolean
            if (bundle.containsKey("isqq")) {
                __isqq = bundle.getBoolean("isqq")
            } else {
                __isqq = false
            }
            return WifiMainFragmentArgs(__type, __isqq)
        }
    }
}
