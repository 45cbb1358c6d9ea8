/*
 * Builds PlayerViewModel instances for Dagger. The constructor stores one Provider per dependency.
 * get() takes a value from each constructor provider, builds the view model through newInstance
 * and then sets the analytics manager through the members injector before returning it. Because
 * that field is set after construction, the view model's constructor cannot use it. create() and
 * newInstance() are static entry points that mirror this factory's constructor and the view
 * model's constructor.
 */
package com.quavaren.hubbardnts.player;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.shows.ShowsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ShowsRepository> showsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<String> showTitleFormatProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public PlayerViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ShowsRepository> showsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<String> showTitleFormatProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.showsRepositoryProvider = showsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.showTitleFormatProvider = showTitleFormatProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Every call asks each provider again, so whether dependencies are shared between view models
    // depends on how those providers are scoped.
    PlayerViewModel instance = newInstance(appConfigRepositoryProvider.get(), connectivityManagerProvider.get(), playerManagerProvider.get(), showsRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get(), showTitleFormatProvider.get(), podcastRepositoryProvider.get());
    // The analytics field belongs to the instance, so it can be set only after the constructor has
    // run.
    PlayerViewModel_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static PlayerViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ShowsRepository> showsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<String> showTitleFormatProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PlayerViewModel_Factory(appConfigRepositoryProvider, connectivityManagerProvider, playerManagerProvider, showsRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, showTitleFormatProvider, podcastRepositoryProvider, mAnalyticsManagerProvider);
  }

  /**
   * Constructs the view model without setting its analytics field; a caller must inject it
   * afterwards, as get() does.
   */
  public static PlayerViewModel newInstance(AppConfigRepository appConfigRepository,
      ConnectivityManager connectivityManager, PlayerManager playerManager,
      ShowsRepository showsRepository, UserRepository userRepository,
      NotificationRepository notificationRepository, String showTitleFormat,
      PodcastRepository podcastRepository) {
    return new PlayerViewModel(appConfigRepository, connectivityManager, playerManager, showsRepository, userRepository, notificationRepository, showTitleFormat, podcastRepository);
  }
}
