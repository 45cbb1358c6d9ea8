/*
 * Injects the analytics manager into a PodcastViewModel by assigning its field directly. The
 * instance method takes the value from a provider, while the static method takes a ready value so
 * the view model factory can reuse it.
 */
package com.quavaren.hubbardnts.podcasts;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastViewModel_MembersInjector implements MembersInjector<PodcastViewModel> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PodcastViewModel_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<PodcastViewModel> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PodcastViewModel_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PodcastViewModel instance) {
    // The provider is asked on every call, so each injected instance gets whatever it returns at
    // that moment.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(PodcastViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    // This direct write needs the field to be visible from this package, so it cannot be private.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
