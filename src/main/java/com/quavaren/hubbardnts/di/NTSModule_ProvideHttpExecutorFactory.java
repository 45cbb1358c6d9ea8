/*
 * Supplies an Executor binding from the module's provideHttpExecutor, with no other dependencies,
 * throwing NullPointerException on a null result. Executor is also the input type of the
 * AlarmsDatabase factory.
 */
package com.quavaren.hubbardnts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class NTSModule_ProvideHttpExecutorFactory implements Factory<Executor> {
  private final NTSModule module;

  public NTSModule_ProvideHttpExecutorFactory(NTSModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideHttpExecutor(module);
  }

  public static NTSModule_ProvideHttpExecutorFactory create(NTSModule module) {
    return new NTSModule_ProvideHttpExecutorFactory(module);
  }

  /**
   * The module method runs on every call. This class holds no Executor, so any sharing comes from
   * the module or from scoping.
   */
  public static Executor provideHttpExecutor(NTSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpExecutor());
  }
}
