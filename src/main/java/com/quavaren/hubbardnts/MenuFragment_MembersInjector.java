/*
 * Fills the mViewModelFactory field of a MenuFragment with a ViewModelProvider.Factory taken from
 * a provider. injectMembers fetches one factory per call and delegates to the static
 * injectMViewModelFactory, which writes the field.
 */
package com.quavaren.hubbardnts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // This is a direct field write, so mViewModelFactory must stay non-private and this class must
    // stay in MenuFragment's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
