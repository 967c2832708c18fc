/*
 * Gives Hilt the data binding for each fragment screen, inflated from its layout with the
 * fragment's own LayoutInflater. The view has no parent and is not attached, so the fragment has
 * to put binding.root into its hierarchy itself, for example by returning it from onCreateView.
 * Reading layoutInflater needs the fragment to be attached to its host.
 */
package com.dalberex.peng3.di

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.dalberex.peng3.R
import com.dalberex.peng3.databinding.FragmentClearBinding
import com.dalberex.peng3.databinding.FragmentFileClearBinding
import com.dalberex.peng3.databinding.FragmentSdFileClearBinding
import com.dalberex.peng3.databinding.FragmentSecurityDetectionBinding
import com.dalberex.peng3.databinding.FragmentSettingBinding
import com.dalberex.peng3.databinding.FragmentSpeedBinding
import com.dalberex.peng3.databinding.FragmentWifiMainBinding
import com.dalberex.peng3.databinding.FragmentWxQqBinding

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Each screen's binding, inflated with the given fragment's layout inflater.
 */
@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    /**
     * B comes from the calling provider's return type; if the layout id belongs to another binding
     * class, the cast in that provider fails with ClassCastException.
     */
    private fun <B : ViewDataBinding> inflate(fragment: Fragment, layoutId: Int): B =
        DataBindingUtil.inflate(fragment.layoutInflater, layoutId, null, false)

    /**
     * Unscoped like every provider here, so each request inflates a fresh view tree.
     */
    @Provides
    fun providerFragmentWifiMainBinding(fragment: Fragment): FragmentWifiMainBinding = inflate(fragment, R.layout.fragment_wifi_main)

    @Provides
    fun providerFragmentSpeedBinding(fragment: Fragment): FragmentSpeedBinding = inflate(fragment, R.layout.fragment_speed)

    @Provides
    fun providerFragmentSecurityDetectionBinding(fragment: Fragment): FragmentSecurityDetectionBinding =
        inflate(fragment, R.layout.fragment_security_detection)

    @Provides
    fun providerFragmentWxQqBinding(fragment: Fragment): FragmentWxQqBinding = inflate(fragment, R.layout.fragment_wx_qq)

    @Provides
    fun providerFragmentClearBinding(fragment: Fragment): FragmentClearBinding = inflate(fragment, R.layout.fragment_clear)

    @Provides
    fun providerFragmentSettingBinding(fragment: Fragment): FragmentSettingBinding = inflate(fragment, R.layout.fragment_setting)

    @Provides
    fun providerFragmentFileClearBinding(fragment: Fragment): FragmentFileClearBinding = inflate(fragment, R.layout.fragment_file_clear)

    /**
     * The generated factory calls this once per get(), so each call returns a new binding.
     */
    @Provides
    fun providerFragmentSdFileClearBinding(fragment: Fragment): FragmentSdFileClearBinding =
        inflate(fragment, R.layout.fragment_sd_file_clear)
}
