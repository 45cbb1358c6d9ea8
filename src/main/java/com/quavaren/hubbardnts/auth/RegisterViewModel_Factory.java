/*
 * Builds RegisterViewModel instances from two held providers. The constructor and create only
 * store the providers. Each get() pulls a UserRepository and an AppConfigRepository and calls
 * newInstance, which runs the view model constructor and so wires its LiveData sources at that
 * moment.
 */
package com.quavaren.hubbardnts.auth;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegisterViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Returns a new view model on each call, and both providers are asked again every time.
    return newInstance(userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegisterViewModel_Factory(userRepositoryProvider, appConfigRepositoryProvider);
  }

  public static RegisterViewModel newInstance(UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    return new RegisterViewModel(userRepository, appConfigRepository);
  }
}
