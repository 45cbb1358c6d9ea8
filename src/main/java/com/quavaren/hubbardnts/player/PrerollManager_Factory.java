/*
 * Dagger factory for PrerollManager. get asks both providers for a fresh context and
 * AppConfigRepository on every call and hands them to newInstance, which calls the injected
 * constructor. create only wraps the two providers, and newInstance can build an instance directly
 * from values already in hand.
 */
package com.quavaren.hubbardnts.player;

import android.content.Context;

import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrerollManager_Factory implements Factory<PrerollManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public PrerollManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public PrerollManager get() {
    // Each call builds a new PrerollManager; keeping a single instance is left to the component
    // that uses this factory.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get());
  }

  public static PrerollManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new PrerollManager_Factory(contextProvider, appConfigRepositoryProvider);
  }

  public static PrerollManager newInstance(Context context,
      AppConfigRepository appConfigRepository) {
    return new PrerollManager(context, appConfigRepository);
  }
}
