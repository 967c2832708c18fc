/*
 * Dagger factory that produces a FragmentSettingBinding. It hands the Fragment from
 * fragmentProvider to FragmentModule.providerFragmentSettingBinding and rejects null. The graph
 * builds the factory through create and calls get on each request, and every call reaches the
 * module again.
 */
package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentSettingBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProviderFragmentSettingBindingFactory implements Factory<FragmentSettingBinding> {
  private final FragmentModule module;

  /**
   * This is read per request rather than stored as a fixed Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderFragmentSettingBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSettingBinding get() {
    // No caching happens here, so each call runs the module method.
    return providerFragmentSettingBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderFragmentSettingBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderFragmentSettingBindingFactory(module, fragmentProvider);
  }

  public static FragmentSettingBinding providerFragmentSettingBinding(FragmentModule instance,
      Fragment fragment) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerFragmentSettingBinding(fragment));
  }
}
