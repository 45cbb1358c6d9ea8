/*
 * Fills the view-model factory field of a SearchFragment from a Provider, for use by Dagger's
 * member injection.
 */
package com.quavaren.hubbardnts.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Asks the provider for a factory on every call, so whether fragments share one factory
    // depends on how that provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Writes the field directly, so mViewModelFactory must stay visible to this package (not
    // private) for this to compile.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
