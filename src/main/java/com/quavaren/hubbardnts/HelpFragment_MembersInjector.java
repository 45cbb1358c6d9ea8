/*
 * Fills the two injected fields of a HelpFragment. injectMembers asks each provider for a value
 * and assigns it through the matching static method, the view model factory first and then the
 * analytics manager. The static methods can also be called on their own to set a single field.
 */
package com.quavaren.hubbardnts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public HelpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new HelpFragment_MembersInjector(mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The providers are queried on every injectMembers call, not when this injector is built. If
    // the first get throws, neither field is set.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(HelpFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A plain field write, so the field must be visible from this package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(HelpFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
