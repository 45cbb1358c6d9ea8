/*
 * Injects the view model factory and the analytics manager into a PodcastsFragment by assigning
 * its fields directly. injectMembers() takes one value from each provider and passes it to the
 * matching static method. The static setters can also be called on their own with values already
 * in hand.
 */
package com.quavaren.hubbardnts.podcasts;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastsFragment_MembersInjector implements MembersInjector<PodcastsFragment> {
  /**
   * Supplies the ViewModelProvider.Factory stored on the fragment as mViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PodcastsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers rely only on
   * injectMembers().
   */
  public static MembersInjector<PodcastsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PodcastsFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PodcastsFragment instance) {
    // The two fields do not depend on each other, so their order makes no difference here; both
    // are written every time injectMembers runs.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(PodcastsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A direct field write, so mViewModelFactory must be visible from this package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(PodcastsFragment instance,
      AnalyticsManager mAnalyticsManager) {
    // Like the factory, this field stays unset on the fragment until injectMembers or this method
    // runs.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
