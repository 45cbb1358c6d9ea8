/*
 * Injects the four dependencies a ProfileFragment needs through Dagger's MembersInjector contract:
 * view-model factory, news repository, Picasso and analytics manager. The providers are captured
 * once by the constructor or create, and each injectMembers call resolves all four in that order,
 * passing each result to a static setter that assigns the fragment field directly.
 */
package com.quavaren.hubbardnts.profile;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewsRepository> mNewsRepositoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewsRepository> mNewsRepositoryProvider, Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNewsRepositoryProvider = mNewsRepositoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewsRepository> mNewsRepositoryProvider, Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ProfileFragment_MembersInjector(mViewModelFactoryProvider, mNewsRepositoryProvider, mPicassoProvider, mAnalyticsManagerProvider);
  }

  /**
   * Every call asks each provider again, so a second injection of the same fragment replaces all
   * four fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMNewsRepository(instance, mNewsRepositoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * The static setters need no injector instance and write one field each, so a single dependency
   * can be set without touching the others.
   */
  public static void injectMViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMNewsRepository(ProfileFragment instance,
      NewsRepository mNewsRepository) {
    instance.mNewsRepository = mNewsRepository;
  }

  public static void injectMPicasso(ProfileFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAnalyticsManager(ProfileFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
