/*
 * Dagger factory that produces a FragmentClearBinding. It passes the Fragment from
 * fragmentProvider to FragmentModule.providerFragmentClearBinding and rejects a null result. The
 * graph builds the factory through create and calls get on each request, and nothing is cached
 * between calls.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentClearBindingFactory implements Factory<FragmentClearBinding> {
  private final FragmentModule module;

  /**
   * This is queried on every get call, so each binding uses the Fragment current at that time.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentClearBinding get() {
    return providerFragmentClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentClearBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentClearBinding providerFragmentClearBinding(FragmentModule instance,
      Fragment fragment) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentClearBinding(fragment));
  }
}
