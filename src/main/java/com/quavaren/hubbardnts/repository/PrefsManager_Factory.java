package com.quavaren.hubbardnts.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PrefsManager. Each get() builds a new manager over the same shared
 * preferences file; the singleton scope is applied by the component.
 */
public final class PrefsManager_Factory implements Factory<PrefsManager> {
  private final Provider<Context> contextProvider;

  public PrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static PrefsManager_Factory create(Provider<Context> contextProvider) {
    return new PrefsManager_Factory(contextProvider);
  }

  public static PrefsManager newInstance(Context context) {
    return new PrefsManager(context);
  }
}
