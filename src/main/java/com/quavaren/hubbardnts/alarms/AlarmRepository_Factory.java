/*
 * Builds an AlarmRepository from providers of the context, database and executor. get asks each
 * provider once and passes the three results to newInstance, which calls the repository
 * constructor. create is a static form of the constructor.
 */
package com.quavaren.hubbardnts.alarms;

import android.content.Context;

import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AlarmRepository_Factory implements Factory<AlarmRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmsDatabase> alarmsDatabaseProvider;

  private final Provider<Executor> executorProvider;

  public AlarmRepository_Factory(Provider<Context> contextProvider,
      Provider<AlarmsDatabase> alarmsDatabaseProvider, Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.alarmsDatabaseProvider = alarmsDatabaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AlarmRepository get() {
    // Every get builds a new repository; any sharing of one instance has to come from the scope of
    // whatever wraps this factory.
    return newInstance(contextProvider.get(), alarmsDatabaseProvider.get(), executorProvider.get());
  }

  public static AlarmRepository_Factory create(Provider<Context> contextProvider,
      Provider<AlarmsDatabase> alarmsDatabaseProvider, Provider<Executor> executorProvider) {
    return new AlarmRepository_Factory(contextProvider, alarmsDatabaseProvider, executorProvider);
  }

  public static AlarmRepository newInstance(Context context, AlarmsDatabase db, Executor executor) {
    return new AlarmRepository(context, db, executor);
  }
}
