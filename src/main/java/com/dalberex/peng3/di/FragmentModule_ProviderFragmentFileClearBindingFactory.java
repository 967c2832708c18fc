/*
 * Dagger factory that produces a FragmentFileClearBinding. It hands the provider's current
 * Fragment to FragmentModule.providerFragmentFileClearBinding on each get call. The graph builds
 * the factory through create. Components may instead call the static method directly, which
 * applies the same null check.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentFileClearBindingFactory implements Factory<FragmentFileClearBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentFileClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentFileClearBinding get() {
    // The Fragment is fetched at request time, and there is no caching, so each call rebuilds the
    // binding through the module.
    return providerFragmentFileClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentFileClearBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentFileClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentFileClearBinding providerFragmentFileClearBinding(FragmentModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentFileClearBinding(fragment));
  }
}
