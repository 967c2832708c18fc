/*
 * Dagger factory that produces a FragmentWifiMainBinding. It calls
 * FragmentModule.providerFragmentWifiMainBinding with the Fragment from fragmentProvider each time
 * get runs. The graph builds the factory through create, nothing is cached, and a null result is
 * rejected.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentWifiMainBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentWifiMainBindingFactory implements Factory<FragmentWifiMainBinding> {
  private final FragmentModule module;

  /**
   * This is read once per get call, so each binding uses the Fragment current at that time.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentWifiMainBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentWifiMainBinding get() {
    // Repeated calls invoke the module repeatedly.
    return providerFragmentWifiMainBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentWifiMainBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentWifiMainBindingFactory(module, fragmentProvider);
  }

  public static FragmentWifiMainBinding providerFragmentWifiMainBinding(FragmentModule instance,
      Fragment fragment) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentWifiMainBinding(fragment));
  }
}
