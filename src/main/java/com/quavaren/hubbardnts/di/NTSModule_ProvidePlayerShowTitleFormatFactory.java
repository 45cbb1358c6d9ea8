/*
 * Supplies the String from NTSModule.providePlayerShowTitleFormat. get() resolves a Context from
 * contextProvider on each call and passes it with the held module to a static helper, which throws
 * a NullPointerException if the module returns null. create() and the constructor only store the
 * two references, so no Context is fetched until get() runs.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvidePlayerShowTitleFormatFactory implements Factory<String> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvidePlayerShowTitleFormatFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePlayerShowTitleFormat(module, contextProvider.get());
  }

  public static NTSModule_ProvidePlayerShowTitleFormatFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_ProvidePlayerShowTitleFormatFactory(module, contextProvider);
  }

  public static String providePlayerShowTitleFormat(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerShowTitleFormat(context));
  }
}
