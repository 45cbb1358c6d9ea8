/*
 * Fills the five @Inject fields of NtsMediaCompanionService by writing to them directly, so it
 * needs the fields to be visible within the package. injectMembers asks each provider for one
 * value and passes it to the matching static setter. The service calls AndroidInjection.inject at
 * the top of onCreate, before it reads any of these fields.
 */
package com.quavaren.hubbardnts;

import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.shows.ShowsRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class NtsMediaCompanionService_MembersInjector implements MembersInjector<NtsMediaCompanionService> {
  /**
   * One provider per field; none of them is asked for a value until injectMembers runs.
   */
  private final Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ShowsRepository> showsRepositoryProvider;

  public NtsMediaCompanionService_MembersInjector(
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ShowsRepository> showsRepositoryProvider) {
    this.mMainActivityRunningProvider = mMainActivityRunningProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.showsRepositoryProvider = showsRepositoryProvider;
  }

  public static MembersInjector<NtsMediaCompanionService> create(
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ShowsRepository> showsRepositoryProvider) {
    // create only forwards to the constructor with the same argument order.
    return new NtsMediaCompanionService_MembersInjector(mMainActivityRunningProvider, playerManagerProvider, userRepositoryProvider, notificationRepositoryProvider, showsRepositoryProvider);
  }

  @Override
  public void injectMembers(NtsMediaCompanionService instance) {
    // Each field gets the value its provider gives at this moment. A second call replaces all five
    // with whatever the providers give then.
    injectMMainActivityRunning(instance, mMainActivityRunningProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectShowsRepository(instance, showsRepositoryProvider.get());
  }

  /**
   * The qualifier matches the one on the field, so this setter takes the mainActivityRunning
   * binding of MutableLiveData<Boolean> and not some other Boolean LiveData.
   */
  @Named("mainActivityRunning")
  public static void injectMMainActivityRunning(NtsMediaCompanionService instance,
      MutableLiveData<Boolean> mMainActivityRunning) {
    instance.mMainActivityRunning = mMainActivityRunning;
  }

  /**
   * Each setter assigns one field with no check, so it can be called alone to set a single
   * dependency, such as a PlayerManager, without touching the others.
   */
  public static void injectPlayerManager(NtsMediaCompanionService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectUserRepository(NtsMediaCompanionService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNotificationRepository(NtsMediaCompanionService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectShowsRepository(NtsMediaCompanionService instance,
      ShowsRepository showsRepository) {
    instance.showsRepository = showsRepository;
  }
}
