/*
 * Assembles the OkHttpClient binding, the type that the HubbardService, Picasso and RequestQueue
 * factories all take as input. Each get() first resolves a Cache and then an
 * OfflineCacheInterceptor, in that order, and passes both to the module's getOkHttpClient. A null
 * result is rejected.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.services.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NTSModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NTSModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  public NTSModule_GetOkHttpClientFactory(NTSModule module, Provider<Cache> cacheProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order is fixed: cache before interceptor. If either provider yields a new
    // object per call, each client built here receives its own copy of that input.
    return getOkHttpClient(module, cacheProvider.get(), offlineCacheInterceptorProvider.get());
  }

  public static NTSModule_GetOkHttpClientFactory create(NTSModule module,
      Provider<Cache> cacheProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {
    return new NTSModule_GetOkHttpClientFactory(module, cacheProvider, offlineCacheInterceptorProvider);
  }

  /**
   * Static form for a caller that already holds both inputs. No provider is consulted, but the
   * null check still applies.
   */
  public static OkHttpClient getOkHttpClient(NTSModule instance, Cache cache,
      OfflineCacheInterceptor offlineCacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(cache, offlineCacheInterceptor));
  }
}
