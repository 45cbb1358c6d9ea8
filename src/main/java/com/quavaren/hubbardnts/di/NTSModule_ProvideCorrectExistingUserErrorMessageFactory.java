/*
 * Supplies a String binding built by the module's provideCorrectExistingUserErrorMessage from a
 * Context that is resolved on each get(). The Factory type carries only String, so nothing in this
 * class tells this message apart from any other String binding.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideCorrectExistingUserErrorMessageFactory implements Factory<String> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvideCorrectExistingUserErrorMessageFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context provider is consulted on every call, and the module method runs each time.
    return provideCorrectExistingUserErrorMessage(module, contextProvider.get());
  }

  public static NTSModule_ProvideCorrectExistingUserErrorMessageFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_ProvideCorrectExistingUserErrorMessageFactory(module, contextProvider);
  }

  /**
   * Direct form for a caller holding a Context. A null String from the module becomes a
   * NullPointerException rather than an empty or missing message.
   */
  public static String provideCorrectExistingUserErrorMessage(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCorrectExistingUserErrorMessage(context));
  }
}
