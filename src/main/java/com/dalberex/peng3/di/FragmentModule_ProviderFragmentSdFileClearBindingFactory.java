package com.dalberex.peng3.di;

import androidx.fragment.app.Fragment;

import com.dalberex.peng3.databinding.FragmentSdFileClearBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FragmentSdFileClearBinding from FragmentModule for the Fragment given by
 * fragmentProvider. The module method it calls carries the Activity prefix in its name.
 */
public final class FragmentModule_ProviderActivitySdFileClearBindingFactory implements Factory<FragmentSdFileClearBinding> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProviderActivitySdFileClearBindingFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentSdFileClearBinding get() {
    // The Fragment is fetched anew on each call. Nothing is cached, so the module builds the
    // binding again.
    return providerActivitySdFileClearBinding(module, fragmentProvider.get());
  }

  public static FragmentModule_ProviderActivitySdFileClearBindingFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProviderActivitySdFileClearBindingFactory(module, fragmentProvider);
  }

  public static FragmentSdFileClearBinding providerActivitySdFileClearBinding(FragmentModule instance,
      Fragment fragment) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerActivitySdFileClearBinding(fragment));
  }
}
