/*
 * Wires AlarmViewModel into Dagger: create() wraps a repository provider, and get() resolves it
 * and passes the repository to newInstance, the only constructor call.
 */
package com.quavaren.hubbardnts.alarms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AlarmViewModel with its AlarmRepository. Each get() creates a new view model.
 */
public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AlarmRepository> alarmRepoProvider;

  public AlarmViewModel_Factory(Provider<AlarmRepository> alarmRepoProvider) {
    this.alarmRepoProvider = alarmRepoProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Resolved on each call, so whether view models share one repository depends on the provider's
    // scope.
    return newInstance(alarmRepoProvider.get());
  }

  public static AlarmViewModel_Factory create(Provider<AlarmRepository> alarmRepoProvider) {
    return new AlarmViewModel_Factory(alarmRepoProvider);
  }

  public static AlarmViewModel newInstance(AlarmRepository alarmRepo) {
    return new AlarmViewModel(alarmRepo);
  }
}
