/*
 * Supplies the Webservice that NTSModule.provideWebservice builds from an OkHttpClient and a
 * MoshiConverterFactory, each taken from its own provider. The constructor and create() only keep
 * the three references, so neither dependency is resolved before get() runs. The static helper
 * calls the module and throws a NullPointerException if the module returns null.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.network.Webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NTSModule_ProvideWebserviceFactory implements Factory<Webservice> {
  private final NTSModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NTSModule_ProvideWebserviceFactory(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Webservice get() {
    // Resolves the client first and then the converter factory, because Java evaluates arguments
    // left to right. Both providers are queried on every call, so whether their instances are
    // reused depends on their own bindings.
    return provideWebservice(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NTSModule_ProvideWebserviceFactory create(NTSModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NTSModule_ProvideWebserviceFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Webservice provideWebservice(NTSModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebservice(okHttpClient, moshiConverterFactory));
  }
}
