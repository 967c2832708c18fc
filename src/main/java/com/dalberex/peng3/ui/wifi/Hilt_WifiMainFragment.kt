package com.dalberex.peng3.ui.wifi

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseFragment
import com.dalberex.peng3.databinding.FragmentWifiMainBinding

/**
 * The base that Hilt's processor would generate for WifiMainFragment. The processor is not run
 * here and the fragment injects nothing, so it only supplies the screen's binding.
 */
abstract class Hilt_WifiMainFragment : BaseFragment<FragmentWifiMainBinding>(R.layout.fragment_wifi_main)
