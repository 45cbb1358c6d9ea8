/*
 * Dagger members injector that fills four fields of an existing SettingsFragment: an
 * AppConfigRepository, a UserRepository, a PrefsManager and an AnalyticsManager. injectMembers
 * asks each provider for a value and writes it through a static setter. The fields hold nothing
 * until injection has run, so the fragment must be injected before it reads them. The setters
 * assign the fields directly, so those fields need at least package-level visibility in
 * SettingsFragment.
 */
package com.quavaren.hubbardnts.settings;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(mAppConfigRepositoryProvider, mUserRepositoryProvider, prefsManagerProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Assignments follow the declared order; each get() may return a fresh object unless its
    // binding is scoped, so every injection can give the fragment new instances.
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    inject_prefsManager(instance, prefsManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAppConfigRepository(SettingsFragment instance,
      AppConfigRepository mAppConfigRepository) {
    instance.mAppConfigRepository = mAppConfigRepository;
  }

  public static void injectMUserRepository(SettingsFragment instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  public static void inject_prefsManager(SettingsFragment instance, PrefsManager _prefsManager) {
    instance._prefsManager = _prefsManager;
  }

  public static void injectMAnalyticsManager(SettingsFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
