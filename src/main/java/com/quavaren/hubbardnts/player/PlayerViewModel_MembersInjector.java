/*
 * Sets PlayerViewModel's package-visible analytics field, either from the stored provider through
 * injectMembers or directly through the static injectMAnalyticsManager, which the view model's
 * factory calls after construction.
 */
package com.quavaren.hubbardnts.player;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerViewModel_MembersInjector implements MembersInjector<PlayerViewModel> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PlayerViewModel_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<PlayerViewModel> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PlayerViewModel_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PlayerViewModel instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so this class must stay in the view model's package.
   */
  public static void injectMAnalyticsManager(PlayerViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
