/*
 * Gives Hilt the data binding for each activity screen, built by DataBindingUtil.setContentView on
 * the Activity of the current activity component. Making the binding also inflates the layout and
 * makes it the activity's whole content, so asking for one replaces whatever the activity showed.
 */
package com.dalberex.peng3.di

import android.app.Activity

import androidx.databinding.DataBindingUtil

import com.dalberex.peng3.R
import com.dalberex.peng3.databinding.ActivityFileClearBinding
import com.dalberex.peng3.databinding.ActivityMainBinding
import com.dalberex.peng3.databinding.ActivityPrivacyPolicyBinding
import com.dalberex.peng3.databinding.ActivityUninstallBinding
import com.dalberex.peng3.databinding.ActivityWxQqBinding

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Each screen's binding, made as the given activity's content view.
 */
@Module
@InstallIn(ActivityComponent::class)
class AcModule {
    /**
     * No scope is set, so each injection of this type runs setContentView again and leaves the
     * newest layout on screen.
     */
    @Provides
    fun providerActivityMainBinding(activity: Activity): ActivityMainBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_main)

    @Provides
    fun providerActivityPrivacyPolicyBinding(activity: Activity): ActivityPrivacyPolicyBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_privacy_policy)

    @Provides
    fun providerActivityFileClearBinding(activity: Activity): ActivityFileClearBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_file_clear)

    @Provides
    fun providerActivityUninstallBinding(activity: Activity): ActivityUninstallBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_uninstall)

    @Provides
    fun providerActivityWxQqBinding(activity: Activity): ActivityWxQqBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_wx_qq)
}
