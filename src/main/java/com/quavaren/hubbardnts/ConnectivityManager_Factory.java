/*
 * Builds ConnectivityManager instances for Dagger: get asks the Context provider again and hands
 * the result to newInstance, so each call creates a new manager.
 */
package com.quavaren.hubbardnts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManager_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManager_Factory(contextProvider);
  }

  /**
   * Lets callers in this package reach the package-private constructor directly, without a
   * provider.
   */
  public static ConnectivityManager newInstance(Context context) {
    return new ConnectivityManager(context);
  }
}
