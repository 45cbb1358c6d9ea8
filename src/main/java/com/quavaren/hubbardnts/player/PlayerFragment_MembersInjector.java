/*
 * Fills PlayerFragment's mViewModelFactory and mAnalyticsManager fields for Dagger's
 * MembersInjector. injectMembers takes a value from each Provider when it is called and passes it
 * to the matching static setter, which writes the field directly. Those fields therefore cannot be
 * private. The static setters can also be called with values already in hand, without building an
 * injector.
 */
package com.quavaren.hubbardnts.player;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PlayerFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Each Provider's get() runs once per injectMembers call, with the factory set before the
    // analytics manager.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(PlayerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(PlayerFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
