/*
 * Dagger factory that produces an ActivityPrivacyPolicyBinding. It calls
 * AcModule.providerActivityPrivacyPolicyBinding with the Activity that activityProvider yields on
 * each request. The graph builds the factory through create, and a null from the module fails the
 * request.
 */
package com.dalberex.peng3.di;

import android.app.Activity;

import com.dalberex.peng3.databinding.ActivityPrivacyPolicyBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcModule_ProviderActivityPrivacyPolicyBindingFactory implements Factory<ActivityPrivacyPolicyBinding> {
  private final AcModule module;

  /**
   * This is consulted on every get call and not held as a fixed Activity.
   */
  private final Provider<Activity> activityProvider;

  public AcModule_ProviderActivityPrivacyPolicyBindingFactory(AcModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityPrivacyPolicyBinding get() {
    // There is no caching here, so repeated get calls run the module method repeatedly.
    return providerActivityPrivacyPolicyBinding(module, activityProvider.get());
  }

  public static AcModule_ProviderActivityPrivacyPolicyBindingFactory create(AcModule module,
      Provider<Activity> activityProvider) {
    return new AcModule_ProviderActivityPrivacyPolicyBindingFactory(module, activityProvider);
  }

  public static ActivityPrivacyPolicyBinding providerActivityPrivacyPolicyBinding(AcModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerActivityPrivacyPolicyBinding(activity));
  }
}
