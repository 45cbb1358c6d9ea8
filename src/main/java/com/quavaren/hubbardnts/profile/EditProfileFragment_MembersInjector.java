/*
 * Supplies an EditProfileFragment with its view-model factory and analytics manager through
 * Dagger's MembersInjector contract. The constructor, or the equivalent static create, stores the
 * two providers, and injectMembers resolves each one and passes the result to a static setter that
 * assigns the fragment field directly.
 */
package com.quavaren.hubbardnts.profile;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new EditProfileFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  /**
   * Resolves the factory before the analytics manager, and each call asks the providers again, so
   * repeated injection may hand over new objects depending on their scope.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(EditProfileFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(EditProfileFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
