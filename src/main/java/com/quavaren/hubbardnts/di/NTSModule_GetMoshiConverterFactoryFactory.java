/*
 * Wraps a Moshi instance into the MoshiConverterFactory binding. The Moshi provider is resolved on
 * each get(), and its result is passed to the module's getMoshiConverterFactory. The output type
 * is the one the HubbardService factory takes as its second input.
 */
package com.quavaren.hubbardnts.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NTSModule_GetMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final NTSModule module;

  private final Provider<Moshi> moshiProvider;

  public NTSModule_GetMoshiConverterFactoryFactory(NTSModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi comes from its provider on every call. Any failure there propagates before the module
    // method runs.
    return getMoshiConverterFactory(module, moshiProvider.get());
  }

  public static NTSModule_GetMoshiConverterFactoryFactory create(NTSModule module,
      Provider<Moshi> moshiProvider) {
    return new NTSModule_GetMoshiConverterFactoryFactory(module, moshiProvider);
  }

  /**
   * Static form for a caller holding a Moshi already; it applies the same non-null rule as get().
   */
  public static MoshiConverterFactory getMoshiConverterFactory(NTSModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.getMoshiConverterFactory(moshi));
  }
}
