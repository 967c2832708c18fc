/*
 * Dagger factory that produces an ActivityMainBinding by handing the current Activity to
 * AcModule.providerActivityMainBinding. It keeps no cache, so each get call invokes the module
 * method again. The static helper lets a component skip the factory object.
 */
package com.dalberex.peng3.di;

import android.app.Activity;

import com.dalberex.peng3.databinding.ActivityMainBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcModule_ProviderActivityMainBindingFactory implements Factory<ActivityMainBinding> {
  private final AcModule module;

  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityMainBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityMainBinding get() {
    // The Activity is fetched here, at request time, not when the factory is created.
    return providerActivityMainBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityMainBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityMainBindingFactory(module, activityProvider);
  }

  public static ActivityMainBinding providerActivityMainBinding(AcModule instance, Activity activity) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityMainBinding(activity));
  }
}
