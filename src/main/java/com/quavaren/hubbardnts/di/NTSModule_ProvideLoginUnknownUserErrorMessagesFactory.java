/*
 * Supplies the String[] that NTSModule.provideLoginUnknownUserErrorMessages builds from a Context.
 * get() resolves the Context from contextProvider on each call and passes it, with the held
 * module, to the static helper. The helper throws a NullPointerException if the module returns
 * null. Nothing is stored between calls, so every get() asks the module again.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideLoginUnknownUserErrorMessagesFactory implements Factory<String[]> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvideLoginUnknownUserErrorMessagesFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    return provideLoginUnknownUserErrorMessages(module, contextProvider.get());
  }

  public static NTSModule_ProvideLoginUnknownUserErrorMessagesFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_ProvideLoginUnknownUserErrorMessagesFactory(module, contextProvider);
  }

  public static String[] provideLoginUnknownUserErrorMessages(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUnknownUserErrorMessages(context));
  }
}
