/*
 * Creates the OfflineCacheInterceptor binding from a Context. get() resolves the Context provider
 * and hands it to the module's getOfflineCacheInterceptor. The interceptor type is one of the two
 * inputs the OkHttpClient factory asks for, so this factory sits upstream of the HTTP client.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import com.quavaren.hubbardnts.services.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_GetOfflineCacheInterceptorFactory implements Factory<OfflineCacheInterceptor> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_GetOfflineCacheInterceptorFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineCacheInterceptor get() {
    // The Context is resolved on every call, and no interceptor is stored here between calls.
    return getOfflineCacheInterceptor(module, contextProvider.get());
  }

  public static NTSModule_GetOfflineCacheInterceptorFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_GetOfflineCacheInterceptorFactory(module, contextProvider);
  }

  /**
   * Direct route for a caller that already holds a Context. The same null check applies as through
   * get().
   */
  public static OfflineCacheInterceptor getOfflineCacheInterceptor(NTSModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getOfflineCacheInterceptor(context));
  }
}
