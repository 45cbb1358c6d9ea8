/*
 * Sets the AlarmRepository field of a RebootReceiver from a provider. injectMembers calls get on
 * the stored provider for each receiver passed in, and the static setter can assign a repository
 * that is already built.
 */
package com.quavaren.hubbardnts.alarms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootReceiver_MembersInjector implements MembersInjector<RebootReceiver> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public RebootReceiver_MembersInjector(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<RebootReceiver> create(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new RebootReceiver_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(RebootReceiver instance) {
    // The provider is asked again for every receiver injected, so sharing one repository depends
    // on its scope.
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMAlarmRepository(RebootReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
