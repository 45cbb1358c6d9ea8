/*
 * Builds LoginViewModel instances for dependency injection. The factory keeps providers for
 * UserRepository and AppConfigRepository, and each get() pulls one of each and hands them to
 * newInstance. create is the static entry point that wraps two providers, while newInstance builds
 * a view model from objects that already exist.
 */
package com.quavaren.hubbardnts.auth;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached here: every call builds a new LoginViewModel from whatever the two
    // providers return at that moment.
    return newInstance(userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, appConfigRepositoryProvider);
  }

  public static LoginViewModel newInstance(UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    return new LoginViewModel(userRepository, appConfigRepository);
  }
}
