/*
 * Builds ProfileViewModel instances for dependency injection. get() pulls a UserRepository, a
 * StoryRepository and an AppConfigRepository from their providers on each call and passes them to
 * newInstance, which calls the constructor. Whether the repositories are shared between view
 * models depends on how the providers are scoped. create is a static shortcut for the constructor.
 */
package com.quavaren.hubbardnts.profile;

import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are queried on every call, so each get() returns a new view model.
    return newInstance(userRepositoryProvider.get(), storyRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, storyRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories build the view model without providers.
   */
  public static ProfileViewModel newInstance(UserRepository userRepository,
      StoryRepository storyRepository, AppConfigRepository appConfigRepository) {
    return new ProfileViewModel(userRepository, storyRepository, appConfigRepository);
  }
}
