/*
 * Supplies a LiveData<PingResult> from NTSModule.providePingResult, typed as LiveData, whose
 * setValue and postValue are not public, so holders can observe it but not set it. get() passes
 * the held module to a static helper that throws a NullPointerException on a null return.
 */
package com.quavaren.hubbardnts.di;

import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.data.PingResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTSModule_ProvidePingResultFactory implements Factory<LiveData<PingResult>> {
  private final NTSModule module;

  public NTSModule_ProvidePingResultFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public LiveData<PingResult> get() {
    return providePingResult(module);
  }

  public static NTSModule_ProvidePingResultFactory create(NTSModule module) {
    return new NTSModule_ProvidePingResultFactory(module);
  }

  public static LiveData<PingResult> providePingResult(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePingResult());
  }
}
