/*
 * Supplies a String array binding by resolving a Context and passing it to the module's
 * getMonthDayOrdinals. The result goes through a null check before it is returned.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_GetMonthDayOrdinalsFactory implements Factory<String[]> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_GetMonthDayOrdinalsFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    // The Context is resolved first. The array is returned exactly as the module built it, with no
    // copy made in this class, so every holder of that reference sees the same elements.
    return getMonthDayOrdinals(module, contextProvider.get());
  }

  public static NTSModule_GetMonthDayOrdinalsFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_GetMonthDayOrdinalsFactory(module, contextProvider);
  }

  public static String[] getMonthDayOrdinals(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getMonthDayOrdinals(context));
  }
}
