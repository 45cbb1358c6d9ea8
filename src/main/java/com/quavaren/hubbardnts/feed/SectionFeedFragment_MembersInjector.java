/*
 * Fills three fields of a SectionFeedFragment: the ViewModel factory, the analytics manager and
 * the Picasso instance. injectMembers takes a value from each Provider when it is called and
 * assigns it through the static inject methods, which can also be called on their own. The fields
 * are written directly, so the fragment must keep them visible to this package.
 */
package com.quavaren.hubbardnts.feed;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionFeedFragment_MembersInjector implements MembersInjector<SectionFeedFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SectionFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> mPicassoProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SectionFeedFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> mPicassoProvider) {
    // Builds the same injector as calling the constructor directly.
    return new SectionFeedFragment_MembersInjector(
        mViewModelFactoryProvider, mAnalyticsManagerProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SectionFeedFragment instance) {
    // Each provider's get is called once per injection, in the order factory, analytics, Picasso.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModelFactory(SectionFeedFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(SectionFeedFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPicasso(SectionFeedFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
