/*
 * Fills the injectable fields of a LoginFragment from four providers. The constructor, or create,
 * stores the providers, and injectMembers asks each provider for a value and assigns it through
 * the matching static inject method. The static methods can also be called on their own to set a
 * single field. Because the fields are assigned directly, they cannot be private in LoginFragment.
 */
package com.quavaren.hubbardnts.auth;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> unknownUserErrorMessageProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> unknownUserErrorMessageProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.picassoProvider = picassoProvider;
    this.unknownUserErrorMessageProvider = unknownUserErrorMessageProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> unknownUserErrorMessageProvider) {
    return new LoginFragment_MembersInjector(
        mViewModelFactoryProvider,
        mAnalyticsManagerProvider,
        picassoProvider,
        unknownUserErrorMessageProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() is called at injection time, once per injected fragment. The four fields are
    // always set in this fixed order.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUnknownUserErrorMessage(instance, unknownUserErrorMessageProvider.get());
  }

  public static void injectMViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(LoginFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectPicasso(LoginFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @Named("correctUnknownUserErrorMessage")
  public static void injectUnknownUserErrorMessage(LoginFragment instance,
      String unknownUserErrorMessage) {
    instance.unknownUserErrorMessage = unknownUserErrorMessage;
  }
}
