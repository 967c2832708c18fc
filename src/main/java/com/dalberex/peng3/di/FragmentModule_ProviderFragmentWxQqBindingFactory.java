/*
 * Dagger factory that produces a FragmentWxQqBinding. It hands the provider's current Fragment to
 * FragmentModule.providerFragmentWxQqBinding on each request and rejects a null result. The graph
 * builds the factory through create, and get keeps no cache.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentWxQqBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentWxQqBindingFactory implements Factory<FragmentWxQqBinding> {
  private final FragmentModule module;

  /**
   * This is queried on every get call rather than held as one Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentWxQqBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentWxQqBinding get() {
    return providerFragmentWxQqBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentWxQqBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentWxQqBindingFactory(module, fragmentProvider);
  }

  public static FragmentWxQqBinding providerFragmentWxQqBinding(FragmentModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentWxQqBinding(fragment));
  }
}
