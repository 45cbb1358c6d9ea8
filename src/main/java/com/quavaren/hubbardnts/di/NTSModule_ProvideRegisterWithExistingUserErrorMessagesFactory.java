/*
 * Supplies the String[] that NTSModule.provideRegisterWithExistingUserErrorMessages builds from a
 * Context. The constructor and create() only store references, and the Context is requested at
 * each get() rather than at construction. The static helper calls the module and throws a
 * NullPointerException on a null array. An empty array passes, since only null is checked.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideRegisterWithExistingUserErrorMessagesFactory implements Factory<String[]> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvideRegisterWithExistingUserErrorMessagesFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    return provideRegisterWithExistingUserErrorMessages(module, contextProvider.get());
  }

  public static NTSModule_ProvideRegisterWithExistingUserErrorMessagesFactory create(
      NTSModule module, Provider<Context> contextProvider) {
    return new NTSModule_ProvideRegisterWithExistingUserErrorMessagesFactory(module, contextProvider);
  }

  public static String[] provideRegisterWithExistingUserErrorMessages(NTSModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterWithExistingUserErrorMessages(context));
  }
}
