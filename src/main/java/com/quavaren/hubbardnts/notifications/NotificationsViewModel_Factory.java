/*
 * Creates NotificationsViewModel instances for Dagger from six providers, one for each constructor
 * parameter. get() asks every provider for a value on each call and passes the values, in the
 * constructor's order, to newInstance. create builds the factory from the same six providers. The
 * String provider matches the constructor parameter qualified as "signUpNotificationText".
 */
package com.quavaren.hubbardnts.notifications;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * The only String dependency; its value becomes the text of the sign-up entry shown to
   * logged-out users.
   */
  private final Provider<String> signUpNotificationTextProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public NotificationsViewModel_Factory(Provider<String> signUpNotificationTextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.signUpNotificationTextProvider = signUpNotificationTextProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every call builds a new view model, and that constructor calls the player's onResume, so
    // each get() has that side effect.
    return newInstance(signUpNotificationTextProvider.get(), notificationRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), appConfigRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<String> signUpNotificationTextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new NotificationsViewModel_Factory(signUpNotificationTextProvider, notificationRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, appConfigRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from plain values without any provider.
   */
  public static NotificationsViewModel newInstance(String signUpNotificationText,
      NotificationRepository notificationRepository, UserRepository userRepository,
      PlayerManager playerManager, AnalyticsManager analyticsManager,
      AppConfigRepository appConfigRepository) {
    return new NotificationsViewModel(signUpNotificationText, notificationRepository, userRepository, playerManager, analyticsManager, appConfigRepository);
  }
}
