/*
 * Fills the two injectable fields of a RewardPopUpDialogFragment through Dagger's MembersInjector
 * contract. The providers are stored at construction or by the equivalent static create, and
 * injectMembers takes one value from each and hands it to the matching static setter, config
 * repository first, then Picasso.
 */
package com.quavaren.hubbardnts.popup;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPopUpDialogFragment_MembersInjector implements MembersInjector<RewardPopUpDialogFragment> {
  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public RewardPopUpDialogFragment_MembersInjector(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<RewardPopUpDialogFragment> create(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new RewardPopUpDialogFragment_MembersInjector(mAppConfigRepositoryProvider, mPicassoProvider);
  }

  /**
   * Calls get on both providers every time it runs, so whether the fragment receives a shared or a
   * fresh instance is decided by each provider, not here.
   */
  @Override
  public void injectMembers(RewardPopUpDialogFragment instance) {
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * The static setters write the field directly and need no injector instance.
   */
  public static void injectMAppConfigRepository(RewardPopUpDialogFragment instance,
      AppConfigRepository mAppConfigRepository) {
    instance.mAppConfigRepository = mAppConfigRepository;
  }

  public static void injectMPicasso(RewardPopUpDialogFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
