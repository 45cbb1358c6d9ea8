/*
 * Gives a RewardsFragment the same five dependencies as the single reward screen: app config, user
 * and rewards repositories, analytics manager and Picasso. A Provider for each is kept at
 * construction or in create. Every injectMembers call pulls one value from each provider and
 * passes it to its static setter in declaration order. The setters assign package-visible fields
 * on the fragment directly and can also be called alone when a value is already at hand.
 */
package com.quavaren.hubbardnts.rewards;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  /**
   * Only the providers are held, so a fragment injected again receives whatever each get returns
   * at that time.
   */
  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<RewardsRepository> mRewardsRepositoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public RewardsFragment_MembersInjector(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<RewardsRepository> mRewardsRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mRewardsRepositoryProvider = mRewardsRepositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Factory form of the constructor; the parameter order matches the fields, and swapping two
   * same-shaped arguments would not compile because their types differ.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<RewardsRepository> mRewardsRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    return new RewardsFragment_MembersInjector(
        mAppConfigRepositoryProvider,
        mUserRepositoryProvider,
        mRewardsRepositoryProvider,
        mAnalyticsManagerProvider,
        mPicassoProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The order of these calls is also the order of the get calls; a failure part-way leaves later
    // fields untouched.
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMRewardsRepository(instance, mRewardsRepositoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMAppConfigRepository(
      RewardsFragment instance, AppConfigRepository mAppConfigRepository) {
    instance.mAppConfigRepository = mAppConfigRepository;
  }

  public static void injectMUserRepository(
      RewardsFragment instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  public static void injectMRewardsRepository(
      RewardsFragment instance, RewardsRepository mRewardsRepository) {
    instance.mRewardsRepository = mRewardsRepository;
  }

  public static void injectMAnalyticsManager(
      RewardsFragment instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  /**
   * Assigns the image loader as passed; nothing here checks it for null.
   */
  public static void injectMPicasso(RewardsFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
