/*
 * Supplies the String from NTSModule.provideSignUpNotificationText. get() fetches a Context from
 * contextProvider on every call and hands it, with the held module, to the static helper. The
 * helper can also be called directly with any module and Context, skipping the providers. It still
 * throws a NullPointerException if the module returns null.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideSignUpNotificationTextFactory implements Factory<String> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvideSignUpNotificationTextFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideSignUpNotificationText(module, contextProvider.get());
  }

  public static NTSModule_ProvideSignUpNotificationTextFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_ProvideSignUpNotificationTextFactory(module, contextProvider);
  }

  public static String provideSignUpNotificationText(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpNotificationText(context));
  }
}
