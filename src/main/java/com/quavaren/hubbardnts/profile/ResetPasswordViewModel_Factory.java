/*
 * Creates ResetPasswordViewModel instances for dependency injection. get() takes a UserRepository
 * and an AppConfigRepository from their providers and passes them to newInstance, which can call
 * the package-private constructor because it sits in the same package. create wraps the two
 * providers in a new factory.
 */
package com.quavaren.hubbardnts.profile;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each get() queries both providers and returns a new view model.
    return newInstance(userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(userRepositoryProvider, appConfigRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    return new ResetPasswordViewModel(userRepository, appConfigRepository);
  }
}
