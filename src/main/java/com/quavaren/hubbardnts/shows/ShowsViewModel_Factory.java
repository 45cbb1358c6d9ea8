/*
 * Dagger factory that builds a ShowsViewModel from three providers, taking one value from each
 * provider on every get() call and passing them to the injected constructor.
 */
package com.quavaren.hubbardnts.shows;

import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowsViewModel_Factory implements Factory<ShowsViewModel> {
  private final Provider<ShowsRepository> showsRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public ShowsViewModel_Factory(Provider<ShowsRepository> showsRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.showsRepositoryProvider = showsRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public ShowsViewModel get() {
    // Each call creates a new ShowsViewModel; the providers decide whether the dependencies
    // themselves are shared between instances.
    return newInstance(showsRepositoryProvider.get(), appConfigRepositoryProvider.get(), playerManagerProvider.get());
  }

  public static ShowsViewModel_Factory create(Provider<ShowsRepository> showsRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new ShowsViewModel_Factory(showsRepositoryProvider, appConfigRepositoryProvider, playerManagerProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, without going
  // through providers.
  public static ShowsViewModel newInstance(ShowsRepository showsRepository,
      AppConfigRepository appConfigRepository, PlayerManager playerManager) {
    return new ShowsViewModel(showsRepository, appConfigRepository, playerManager);
  }
}
