/*
 * Dagger factory that builds FcmRepository instances from a Context provider; get() asks the
 * provider for a Context on every call and passes it to the constructor through newInstance.
 */
package com.quavaren.hubbardnts.fcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmRepository_Factory implements Factory<FcmRepository> {
  private final Provider<Context> contextProvider;

  public FcmRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmRepository get() {
    return newInstance(contextProvider.get());
  }

  public static FcmRepository_Factory create(Provider<Context> contextProvider) {
    return new FcmRepository_Factory(contextProvider);
  }

  public static FcmRepository newInstance(Context context) {
    return new FcmRepository(context);
  }
}
