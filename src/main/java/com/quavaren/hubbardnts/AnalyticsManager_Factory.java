/*
 * Builds AnalyticsManager instances for Dagger. The factory holds one provider for each
 * constructor argument and reads them on every get(), while newInstance takes the arguments
 * directly and skips the providers.
 */
package com.quavaren.hubbardnts;

import android.content.Context;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Reads the providers in constructor-parameter order and returns a new AnalyticsManager on
    // each call; this class does not cache the result.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), prefsManagerProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AnalyticsManager_Factory(contextProvider, appConfigRepositoryProvider, prefsManagerProvider);
  }

  // Passes its arguments straight to the injected constructor, for callers that already hold the
  // dependencies.
  public static AnalyticsManager newInstance(Context context,
      AppConfigRepository appConfigRepository, PrefsManager prefsManager) {
    return new AnalyticsManager(context, appConfigRepository, prefsManager);
  }
}
