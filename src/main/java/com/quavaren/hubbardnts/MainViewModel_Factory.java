/*
 * Builds MainViewModel instances for Dagger from eight providers, one per constructor dependency.
 * The constructor or the static create method only stores the providers and calls none of them.
 * Each get() call then asks every provider for a value, in the same order as MainViewModel's
 * constructor parameters, and hands the values to newInstance. newInstance is the one place here
 * that calls the MainViewModel constructor. A change to that constructor's parameters must
 * therefore be matched in the fields, in both signatures, in get() and in newInstance.
 */
package com.quavaren.hubbardnts;

import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each provider field is read only inside get(), so building the factory resolves no dependency.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  public MainViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Picasso> picassoProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call resolves all eight providers again, so whether two MainViewModel objects share a
    // dependency is decided by how each provider is scoped, not by this factory.
    return newInstance(appConfigRepositoryProvider.get(), connectivityManagerProvider.get(), playerManagerProvider.get(), userRepositoryProvider.get(), prefsManagerProvider.get(), rewardsRepositoryProvider.get(), notificationRepositoryProvider.get(), picassoProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Picasso> picassoProvider) {
    // Static counterpart of the constructor: it makes no checks and no calls of its own and just
    // wraps the eight providers.
    return new MainViewModel_Factory(appConfigRepositoryProvider, connectivityManagerProvider, playerManagerProvider, userRepositoryProvider, prefsManagerProvider, rewardsRepositoryProvider, notificationRepositoryProvider, picassoProvider);
  }

  public static MainViewModel newInstance(AppConfigRepository appConfigRepository,
      ConnectivityManager connectivityManager, PlayerManager playerManager,
      UserRepository userRepository, PrefsManager prefsManager,
      RewardsRepository rewardsRepository, NotificationRepository notificationRepository,
      Picasso picasso) {
    // Takes dependencies that are already resolved, so a MainViewModel can be built outside the
    // provider graph, for instance with hand-made objects in a test.
    return new MainViewModel(appConfigRepository, connectivityManager, playerManager, userRepository, prefsManager, rewardsRepository, notificationRepository, picasso);
  }
}
