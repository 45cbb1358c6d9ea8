/*
 * Provides the Volley RequestQueue binding by resolving a Context and an OkHttpClient and passing
 * both to the module's getRequestQueue. Its output type is the input the ImageLoader factory
 * consumes, so it sits between the OkHttpClient factory and the ImageLoader factory.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NTSModule_GetRequestQueueFactory implements Factory<RequestQueue> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NTSModule_GetRequestQueueFactory(NTSModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RequestQueue get() {
    // The Context is resolved before the client. Each call reaches both providers again, and no
    // queue is kept in this class.
    return getRequestQueue(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NTSModule_GetRequestQueueFactory create(NTSModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NTSModule_GetRequestQueueFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Static form for a caller that already holds both inputs; a null queue from the module becomes
   * a NullPointerException.
   */
  public static RequestQueue getRequestQueue(NTSModule instance, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getRequestQueue(context, okHttpClient));
  }
}
