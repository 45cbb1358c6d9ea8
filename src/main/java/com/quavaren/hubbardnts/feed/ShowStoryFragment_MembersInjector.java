/*
 * Fills the three injected fields of a ShowStoryFragment (view model factory, analytics manager
 * and Picasso) from providers, writing the fields directly. injectMembers asks each provider once
 * per fragment instance and assigns the results in a fixed order. The static inject methods set a
 * single field each, so callers can supply one dependency without a provider. The fields must be
 * visible to this package for the direct assignment to compile.
 */
package com.quavaren.hubbardnts.feed;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowStoryFragment_MembersInjector implements MembersInjector<ShowStoryFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ShowStoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> mPicassoProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ShowStoryFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> mPicassoProvider) {
    return new ShowStoryFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ShowStoryFragment instance) {
    // The view model factory is assigned first, then analytics, then Picasso. None reads another,
    // so the order has no effect.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModelFactory(ShowStoryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(ShowStoryFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPicasso(ShowStoryFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
