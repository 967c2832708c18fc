/*
 * Dagger factory that produces an ActivityWxQqBinding. It calls
 * AcModule.providerActivityWxQqBinding with the Activity from activityProvider each time get runs,
 * with no caching. A null result is rejected. The graph builds the factory through create.
 */
package com.dalberex.peng3.di;

import android.app.Activity;

import com.dalberex.peng3.databinding.ActivityWxQqBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcModule_ProviderActivityWxQqBindingFactory implements Factory<ActivityWxQqBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityWxQqBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityWxQqBinding get() {
    // The Activity comes from the provider at request time.
    return providerActivityWxQqBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityWxQqBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityWxQqBindingFactory(module, activityProvider);
  }

  public static ActivityWxQqBinding providerActivityWxQqBinding(AcModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityWxQqBinding(activity));
  }
}
