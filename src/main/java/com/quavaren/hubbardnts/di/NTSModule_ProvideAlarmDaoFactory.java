/*
 * Provides the AlarmDao binding by taking an AlarmsDatabase from its provider and asking the
 * module's provideAlarmDao for the DAO. The database provider is called on each get(), so
 * resolving a DAO always resolves the database first.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.alarms.data.AlarmDao;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideAlarmDaoFactory implements Factory<AlarmDao> {
  private final NTSModule module;

  private final Provider<AlarmsDatabase> dbProvider;

  public NTSModule_ProvideAlarmDaoFactory(NTSModule module, Provider<AlarmsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlarmDao get() {
    return provideAlarmDao(module, dbProvider.get());
  }

  public static NTSModule_ProvideAlarmDaoFactory create(NTSModule module,
      Provider<AlarmsDatabase> dbProvider) {
    return new NTSModule_ProvideAlarmDaoFactory(module, dbProvider);
  }

  /**
   * Direct form for a caller holding the database already. A null DAO from the module is rejected
   * with a NullPointerException.
   */
  public static AlarmDao provideAlarmDao(NTSModule instance, AlarmsDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDao(db));
  }
}
