/*
 * Builds EditProfileViewModel instances for Dagger: the two repository providers are stored at
 * construction, and get resolves both and passes them to newInstance, which calls the
 * package-private constructor.
 */
package com.quavaren.hubbardnts.profile;

import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Each call builds a new view model, so any sharing is up to the caller.
   */
  @Override
  public EditProfileViewModel get() {
    return newInstance(userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories construct the view model without providers.
   */
  public static EditProfileViewModel newInstance(UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    return new EditProfileViewModel(userRepository, appConfigRepository);
  }
}
