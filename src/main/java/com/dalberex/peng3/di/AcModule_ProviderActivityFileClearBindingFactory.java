/*
 * Dagger factory that produces an ActivityFileClearBinding. It passes the Activity from
 * activityProvider to AcModule.providerActivityFileClearBinding and rejects a null result. The
 * graph builds the factory through create and calls get on each request.
 */
package com.dalberex.peng3.di;

import android.app.Activity;

import com.dalberex.peng3.databinding.ActivityFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcModule_ProviderActivityFileClearBindingFactory implements Factory<ActivityFileClearBinding> {
  private final AcModule module;

  /**
   * This is read on every get call, so each binding is built for whatever Activity the provider
   * returns at that moment.
   */
  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityFileClearBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityFileClearBinding get() {
    return providerActivityFileClearBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityFileClearBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityFileClearBindingFactory(module, activityProvider);
  }

  public static ActivityFileClearBinding providerActivityFileClearBinding(AcModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityFileClearBinding(activity));
  }
}
