/*
 * Builds HelpViewModel instances for Dagger. get asks the three providers for the config
 * repository, the connectivity manager and the user repository, in the constructor's order. It
 * passes them to newInstance, which calls the package-private constructor. Each get therefore
 * creates a new view model and runs the constructor's work again, including adding the user
 * LiveData source and recording the config loading state.
 */
package com.quavaren.hubbardnts;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HelpViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Every provider is queried again on each call, so each view model receives whatever the
    // providers return at that moment.
    return newInstance(appConfigRepositoryProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HelpViewModel_Factory(appConfigRepositoryProvider, connectivityManagerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, skipping the providers.
   */
  public static HelpViewModel newInstance(AppConfigRepository appConfigRepository,
      ConnectivityManager connectivityManager, UserRepository userRepo) {
    return new HelpViewModel(appConfigRepository, connectivityManager, userRepo);
  }
}
