/*
 * Fills the two injected fields of a RecordAudioFragment. injectMembers asks each Provider for a
 * value at the moment of the call and passes it to a static helper that assigns the field
 * directly: the view model factory first, then the analytics manager. The static helpers can also
 * be called on their own with values already in hand. Because the assignment is direct, those
 * fragment fields must stay visible within this package.
 */
package com.quavaren.hubbardnts.record;

import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordAudioFragment_MembersInjector implements MembersInjector<RecordAudioFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public RecordAudioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<RecordAudioFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new RecordAudioFragment_MembersInjector(
        mViewModelFactoryProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(RecordAudioFragment instance) {
    // The providers are asked again on every injectMembers call, so whether fragments share
    // instances depends on how those providers are scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(RecordAudioFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(RecordAudioFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
