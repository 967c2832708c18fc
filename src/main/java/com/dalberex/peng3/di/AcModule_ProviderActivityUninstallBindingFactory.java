/*
 * Dagger factory that produces an ActivityUninstallBinding. It passes the provider's current
 * Activity to AcModule.providerActivityUninstallBinding and checks the result for null. The graph
 * builds it through create and calls get on each request. The static method lets a component reach
 * the module directly.
 */
package com.dalberex.peng3.di;

import android.app.Activity;

import com.dalberex.peng3.databinding.ActivityUninstallBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcModule_ProviderActivityUninstallBindingFactory implements Factory<ActivityUninstallBinding> {
  private final AcModule module;

  /**
   * This is read once per get call, so each binding follows the provider's current Activity.
   */
  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityUninstallBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityUninstallBinding get() {
    return providerActivityUninstallBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityUninstallBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityUninstallBindingFactory(module, activityProvider);
  }

  public static ActivityUninstallBinding providerActivityUninstallBinding(AcModule instance,
      Activity activity) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityUninstallBinding(activity));
  }
}
