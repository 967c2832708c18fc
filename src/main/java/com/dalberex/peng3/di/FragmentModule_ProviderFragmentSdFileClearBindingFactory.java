/*
 * Each get call fetches the Fragment afresh and runs the module method again, so nothing is cached
 * between requests. The graph obtains the factory through create. The static method performs the
 * same null-checked call for components that bypass the factory object, and a null binding from
 * the module is rejected instead of injected.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentSdFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FragmentSdFileClearBinding from FragmentModule for the Fragment given by
 * fragmentProvider.
 */
public final class FragmentModule_ProviderFragmentSdFileClearBindingFactory implements Factory<FragmentSdFileClearBinding> {
  /**
   * The module is held for the factory's whole lifetime and is never replaced.
   */
  private final FragmentModule module;

  /**
   * This is read on every get call rather than once at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSdFileClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSdFileClearBinding get() {
    // Repeated get calls yield separate calls to the module.
    return providerFragmentSdFileClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSdFileClearBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSdFileClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentSdFileClearBinding providerFragmentSdFileClearBinding(FragmentModule instance,
      Fragment fragment) {
    // This throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSdFileClearBinding(fragment));
  }
}
