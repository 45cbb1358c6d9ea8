/*
 * Builds MenuViewModel instances for dependency injection: each get() asks both providers for a
 * value and passes the StoryRepository and the AppConfigRepository, in that order, to the
 * constructor through newInstance.
 */
package com.quavaren.hubbardnts;

import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public MenuViewModel_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Both providers are asked again on every call, so whether two view models share repositories
    // depends on how the providers are scoped.
    return newInstance(storyRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new MenuViewModel_Factory(storyRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build a view model without any provider.
   */
  public static MenuViewModel newInstance(StoryRepository storyRepository,
      AppConfigRepository appConfigRepository) {
    return new MenuViewModel(storyRepository, appConfigRepository);
  }
}
