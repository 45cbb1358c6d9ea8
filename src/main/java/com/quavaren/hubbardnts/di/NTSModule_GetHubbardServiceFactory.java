/*
 * Builds the HubbardService binding from two upstream providers. On each get(), an OkHttpClient
 * and a MoshiConverterFactory are pulled from their providers and handed to the module's
 * getHubbardService. The static getHubbardService lets a caller that already holds both objects
 * skip the providers and still get the same null check.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NTSModule_GetHubbardServiceFactory implements Factory<HubbardService> {
  private final NTSModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NTSModule_GetHubbardServiceFactory(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public HubbardService get() {
    // Both providers are resolved before the module call, the client first. Each get() asks them
    // again, so whether the client or converter is reused depends on how those providers are
    // bound, not on this class.
    return getHubbardService(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NTSModule_GetHubbardServiceFactory create(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NTSModule_GetHubbardServiceFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static HubbardService getHubbardService(NTSModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    // A null from the module becomes a NullPointerException here, so no null service reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getHubbardService(okHttpClient, moshiConverterFactory));
  }
}
