/*
 * Fills a SavedArticleFragment's view model factory and analytics manager fields from two
 * providers. create wraps the providers in an injector. injectMembers takes one value from each
 * provider and hands it to a static setter, and those setters can also be called directly with
 * values that are already built.
 */
package com.quavaren.hubbardnts.feed;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedArticleFragment_MembersInjector implements MembersInjector<SavedArticleFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public SavedArticleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<SavedArticleFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new SavedArticleFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SavedArticleFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or fresh instance
    // depends on the provider. The factory is set first, then the analytics manager.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the fragment's field directly, which works because the injector is in the fragment's
   * package.
   */
  public static void injectMViewModelFactory(SavedArticleFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(SavedArticleFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
