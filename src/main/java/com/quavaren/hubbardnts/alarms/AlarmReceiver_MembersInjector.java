/*
 * Sets the AlarmRepository field of an AlarmReceiver from a provider. injectMembers calls get on
 * the stored provider for each receiver passed in, and the static setter can assign a repository
 * that is already built.
 */
package com.quavaren.hubbardnts.alarms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The provider is asked again for every receiver injected, so sharing one repository depends
    // on its scope.
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMAlarmRepository(AlarmReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
