/*
 * Provides the okhttp3 Cache binding by resolving a Context and passing it to the module's
 * getOkHttpCache. Cache is, with the offline interceptor, one of the two inputs the OkHttpClient
 * factory takes.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NTSModule_GetOkHttpCacheFactory implements Factory<Cache> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_GetOkHttpCacheFactory(NTSModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context provider is asked on each call, and the module method runs each time get() is
    // invoked.
    return getOkHttpCache(module, contextProvider.get());
  }

  public static NTSModule_GetOkHttpCacheFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_GetOkHttpCacheFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a null Cache is never handed on
   * to its consumers.
   */
  public static Cache getOkHttpCache(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpCache(context));
  }
}
