/*
 * Provides the Picasso binding from a Context and an OkHttpClient. get() resolves them in that
 * order and passes them to the module's getPicasso. The OkHttpClient input is the same type the
 * RequestQueue and HubbardService factories take, so a client scoped in the graph would be handed
 * to all three.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NTSModule_GetPicassoFactory implements Factory<Picasso> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NTSModule_GetPicassoFactory(NTSModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are consulted on every call, and a failure in either stops the call before
    // the module method runs.
    return getPicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NTSModule_GetPicassoFactory create(NTSModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NTSModule_GetPicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Rejects a null Picasso from the module with a NullPointerException before it can be injected.
   */
  public static Picasso getPicasso(NTSModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getPicasso(context, okHttpClient));
  }
}
