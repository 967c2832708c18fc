/*
 * Builds the two navigation actions out of WifiMainFragment, to the speed test and to the security
 * check; neither carries arguments, so each wraps only its action id.
 */
package com.dalberex.peng3.ui.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberex.peng3.R

class WifiMainFragmentDirections private constructor() {
    companion object {
        fun actionWifiMainToSpeedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_wifiMain_to_speedFragment)
        fun actionWifiMainToSecurityDetection(): NavDirections = ActionOnlyNavDirections(R.id.action_wifiMain_to_securityDetection)
    }
}
