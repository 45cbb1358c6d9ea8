/*
 * Fills the two injected fields of a NotificationsFragment, its ViewModelProvider.Factory and its
 * Picasso, by assigning them directly instead of through a constructor. injectMembers takes one
 * value from each provider per call and hands it to a static helper, and the helpers can also be
 * called alone with a ready value.
 */
package com.quavaren.hubbardnts.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public NotificationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new NotificationsFragment_MembersInjector(mViewModelFactoryProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The view-model factory is set before Picasso. Because the helpers write the fields directly,
    // those fields must stay non-private and visible in this package.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain assignment with no null check; whatever the provider returned is stored as is.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(NotificationsFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
