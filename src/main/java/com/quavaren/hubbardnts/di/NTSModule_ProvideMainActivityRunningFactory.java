/*
 * Supplies the MutableLiveData<Boolean> from NTSModule.provideMainActivityRunning, which needs no
 * other dependency. get() hands the held module to the static helper, which calls it and throws a
 * NullPointerException on a null return. Nothing is cached here, so reuse rests with the module or
 * a scope.
 */
package com.quavaren.hubbardnts.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTSModule_ProvideMainActivityRunningFactory implements Factory<MutableLiveData<Boolean>> {
  private final NTSModule module;

  public NTSModule_ProvideMainActivityRunningFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return provideMainActivityRunning(module);
  }

  public static NTSModule_ProvideMainActivityRunningFactory create(NTSModule module) {
    return new NTSModule_ProvideMainActivityRunningFactory(module);
  }

  public static MutableLiveData<Boolean> provideMainActivityRunning(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityRunning());
  }
}
