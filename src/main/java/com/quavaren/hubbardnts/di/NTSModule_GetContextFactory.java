/*
 * Supplies the Context binding by calling the module's getContext, which takes no inputs from
 * other providers. The module method runs again on every get(), and a null result becomes a
 * NullPointerException instead of being injected.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTSModule_GetContextFactory implements Factory<Context> {
  private final NTSModule module;

  public NTSModule_GetContextFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getContext(module);
  }

  public static NTSModule_GetContextFactory create(NTSModule module) {
    return new NTSModule_GetContextFactory(module);
  }

  public static Context getContext(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
