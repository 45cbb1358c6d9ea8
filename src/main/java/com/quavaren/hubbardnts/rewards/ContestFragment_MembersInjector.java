/*
 * Supplies a ContestFragment with its analytics manager. The constructor or create keeps a
 * Provider, and each injectMembers call fetches a value from it and writes it through the static
 * setter, which callers holding a value can also use directly.
 */
package com.quavaren.hubbardnts.rewards;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ContestFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ContestFragment> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ContestFragment_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ContestFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice assigns whatever
    // get returns the second time.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(
      ContestFragment instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
