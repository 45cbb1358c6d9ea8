/*
 * Supplies the WordPressService that NTSModule.provideWordPressService builds. It takes the same
 * two inputs as the Webservice factory: an OkHttpClient and a MoshiConverterFactory, each from its
 * own provider. Construction only stores references. Dependencies are resolved at get(), and the
 * static helper throws a NullPointerException if the module returns null.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.services.WordPressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NTSModule_ProvideWordPressServiceFactory implements Factory<WordPressService> {
  private final NTSModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NTSModule_ProvideWordPressServiceFactory(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public WordPressService get() {
    // Both providers are asked on each call, the client first and then the converter factory, in
    // argument order. If either provider throws, the module is never reached and no service is
    // produced.
    return provideWordPressService(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NTSModule_ProvideWordPressServiceFactory create(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NTSModule_ProvideWordPressServiceFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static WordPressService provideWordPressService(NTSModule instance,
      OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordPressService(okHttpClient, moshiConverterFactory));
  }
}
