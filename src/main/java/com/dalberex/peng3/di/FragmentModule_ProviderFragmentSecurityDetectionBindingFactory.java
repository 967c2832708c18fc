/*
 * Dagger factory that produces a FragmentSecurityDetectionBinding. It calls
 * FragmentModule.providerFragmentSecurityDetectionBinding with the Fragment from fragmentProvider
 * on each request, with no caching between calls. The graph builds the factory through create. A
 * null result fails with an exception.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentSecurityDetectionBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentSecurityDetectionBindingFactory implements Factory<FragmentSecurityDetectionBinding> {
  private final FragmentModule module;

  /**
   * This is consulted at every get call, so the binding follows the provider's current Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSecurityDetectionBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSecurityDetectionBinding get() {
    return providerFragmentSecurityDetectionBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSecurityDetectionBindingFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSecurityDetectionBindingFactory(module, fragmentProvider);
  }

  public static FragmentSecurityDetectionBinding providerFragmentSecurityDetectionBinding(
      FragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSecurityDetectionBinding(fragment));
  }
}
