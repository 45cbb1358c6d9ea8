/*
 * Assigns four dependencies onto a RegisterFragment's fields. The constructor and create only
 * store the providers, so nothing is fetched until injectMembers runs, and each call fetches
 * again. injectMembers pulls one value from each held Provider and passes it to a static setter
 * that writes the matching field directly, so those fields cannot be private and must be reachable
 * from this package. The static setters can also be called alone to set a single field.
 */
package com.quavaren.hubbardnts.auth;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> existingUserErrorMessageProvider;

  public RegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> picassoProvider,
      Provider<String> existingUserErrorMessageProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.picassoProvider = picassoProvider;
    this.existingUserErrorMessageProvider = existingUserErrorMessageProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> picassoProvider,
      Provider<String> existingUserErrorMessageProvider) {
    return new RegisterFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider, picassoProvider, existingUserErrorMessageProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Assignment follows field declaration order. Each get() runs once per injection, so whether
    // the same object comes back each time depends on how that provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectExistingUserErrorMessage(instance, existingUserErrorMessageProvider.get());
  }

  public static void injectMViewModelFactory(RegisterFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(RegisterFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectPicasso(RegisterFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @Named("correctExistingUserErrorMessage")
  public static void injectExistingUserErrorMessage(RegisterFragment instance,
      String existingUserErrorMessage) {
    instance.existingUserErrorMessage = existingUserErrorMessage;
  }
}
