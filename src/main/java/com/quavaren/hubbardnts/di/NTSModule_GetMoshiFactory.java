/*
 * Supplies the Moshi binding by calling the module's getMoshi with no dependencies, throwing
 * NullPointerException if it returns null. Its output type is what the MoshiConverterFactory
 * factory consumes.
 */
package com.quavaren.hubbardnts.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTSModule_GetMoshiFactory implements Factory<Moshi> {
  private final NTSModule module;

  public NTSModule_GetMoshiFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return getMoshi(module);
  }

  public static NTSModule_GetMoshiFactory create(NTSModule module) {
    return new NTSModule_GetMoshiFactory(module);
  }

  public static Moshi getMoshi(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMoshi());
  }
}
