/*
 * Dagger factory that produces a FragmentSpeedBinding. It passes the provider's current Fragment
 * to FragmentModule.providerFragmentSpeedBinding on each get call and checks the result for null.
 * The graph builds the factory through create. The static method lets a component skip the factory
 * object.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentSpeedBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentSpeedBindingFactory implements Factory<FragmentSpeedBinding> {
  private final FragmentModule module;

  /**
   * This is queried every time get runs, not once at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSpeedBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSpeedBinding get() {
    return providerFragmentSpeedBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSpeedBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSpeedBindingFactory(module, fragmentProvider);
  }

  public static FragmentSpeedBinding providerFragmentSpeedBinding(FragmentModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSpeedBinding(fragment));
  }
}
