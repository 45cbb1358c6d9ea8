/*
 * Builds SavedArticleViewModel instances from four providers, one for each constructor dependency.
 * get takes a value from each provider and passes them to newInstance in constructor order:
 * connectivity manager, app config repository, story repository, news repository. create wraps the
 * providers, and newInstance can be called directly with dependencies that are already built.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedArticleViewModel_Factory implements Factory<SavedArticleViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public SavedArticleViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SavedArticleViewModel get() {
    // The providers are queried on every call, so each get builds a new view model. Its
    // constructor registers a callback with the app config repository and reads the config right
    // away.
    return newInstance(connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), storyRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  public static SavedArticleViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new SavedArticleViewModel_Factory(connectivityManagerProvider, appConfigRepositoryProvider, storyRepositoryProvider, newsRepositoryProvider);
  }

  /**
   * The view model's constructor is package-private, so this helper in the same package is the way
   * for code elsewhere to build one from ready dependencies.
   */
  public static SavedArticleViewModel newInstance(ConnectivityManager connectivityManager,
      AppConfigRepository appConfigRepo, StoryRepository storyRepo, NewsRepository newsRepository) {
    return new SavedArticleViewModel(connectivityManager, appConfigRepo, storyRepo, newsRepository);
  }
}
