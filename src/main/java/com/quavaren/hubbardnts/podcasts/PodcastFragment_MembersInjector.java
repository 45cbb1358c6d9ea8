/*
 * Dagger members injector that fills a PodcastFragment's mViewModelFactory field. injectMembers
 * asks the provider for a factory on each call and passes it to the static
 * injectMViewModelFactory, which writes the field directly. That field must be visible from this
 * package for the assignment to compile.
 */
package com.quavaren.hubbardnts.podcasts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastFragment_MembersInjector implements MembersInjector<PodcastFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PodcastFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PodcastFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PodcastFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PodcastFragment instance) {
    // Should run before the fragment first uses mViewModelFactory, since this is the only place
    // here that sets it.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PodcastFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
