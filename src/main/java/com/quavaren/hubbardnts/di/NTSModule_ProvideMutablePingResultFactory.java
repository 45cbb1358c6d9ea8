/*
 * Supplies the MutableLiveData<PingResult> from NTSModule.provideMutablePingResult by passing the
 * held module to a static helper. The helper calls the module and throws a NullPointerException if
 * it returns null. The factory keeps no copy, so whether callers share one instance depends on the
 * module or a scope.
 */
package com.quavaren.hubbardnts.di;

import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.PingResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NTSModule_ProvideMutablePingResultFactory implements Factory<MutableLiveData<PingResult>> {
  private final NTSModule module;

  public NTSModule_ProvideMutablePingResultFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<PingResult> get() {
    return provideMutablePingResult(module);
  }

  public static NTSModule_ProvideMutablePingResultFactory create(NTSModule module) {
    return new NTSModule_ProvideMutablePingResultFactory(module);
  }

  public static MutableLiveData<PingResult> provideMutablePingResult(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutablePingResult());
  }
}
