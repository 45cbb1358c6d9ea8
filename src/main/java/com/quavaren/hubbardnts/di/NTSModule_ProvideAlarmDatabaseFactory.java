/*
 * Provides the AlarmsDatabase binding from a Context and an Executor. Both are pulled from
 * providers on every get() and passed to the module's provideAlarmDatabase. Its output type feeds
 * the AlarmDao factory. Executor is also the type the HTTP executor factory supplies, but which
 * Executor arrives here is decided by the graph, not by this class.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class NTSModule_ProvideAlarmDatabaseFactory implements Factory<AlarmsDatabase> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public NTSModule_ProvideAlarmDatabaseFactory(NTSModule module, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AlarmsDatabase get() {
    // Arguments are evaluated left to right: Context first, then Executor. An exception from
    // either provider propagates before the module method runs.
    return provideAlarmDatabase(module, contextProvider.get(), executorProvider.get());
  }

  public static NTSModule_ProvideAlarmDatabaseFactory create(NTSModule module,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new NTSModule_ProvideAlarmDatabaseFactory(module, contextProvider, executorProvider);
  }

  /**
   * Static form for a caller that already holds both inputs; it keeps the same non-null rule as
   * get().
   */
  public static AlarmsDatabase provideAlarmDatabase(NTSModule instance, Context context,
      Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDatabase(context, executor));
  }
}
