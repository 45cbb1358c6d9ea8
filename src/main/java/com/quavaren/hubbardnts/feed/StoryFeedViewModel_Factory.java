/*
 * Builds the story feed model for dependency injection. get takes the four constructor
 * dependencies from their providers, constructs the model, and then sets the headline and article
 * repository fields through the members injector. Because those fields are filled only after the
 * constructor returns, the constructor cannot use them. Each get call asks every provider again,
 * so whether instances are shared depends on how the providers are scoped.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.network.ArticleRepository;
import com.quavaren.hubbardnts.network.HeadlineRepository;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryFeedViewModel_Factory implements Factory<StoryFeedViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<HeadlineRepository> mHeadlineRepoProvider;

  private final Provider<ArticleRepository> mArticleRepoProvider;

  public StoryFeedViewModel_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<HeadlineRepository> mHeadlineRepoProvider,
      Provider<ArticleRepository> mArticleRepoProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mHeadlineRepoProvider = mHeadlineRepoProvider;
    this.mArticleRepoProvider = mArticleRepoProvider;
  }

  /**
   * Construction comes first, then field injection. The returned model has its repositories set,
   * but initRepos must still be called before its data getters return LiveData.
   */
  @Override
  public StoryFeedViewModel get() {
    StoryFeedViewModel instance = newInstance(connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), newsRepositoryProvider.get(), podcastRepositoryProvider.get());
    StoryFeedViewModel_MembersInjector.injectMHeadlineRepo(instance, mHeadlineRepoProvider.get());
    StoryFeedViewModel_MembersInjector.injectMArticleRepo(instance, mArticleRepoProvider.get());
    return instance;
  }

  public static StoryFeedViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<HeadlineRepository> mHeadlineRepoProvider,
      Provider<ArticleRepository> mArticleRepoProvider) {
    return new StoryFeedViewModel_Factory(connectivityManagerProvider, appConfigRepositoryProvider, newsRepositoryProvider, podcastRepositoryProvider, mHeadlineRepoProvider, mArticleRepoProvider);
  }

  /**
   * Uses only the constructor dependencies, so a model built here has null headline and article
   * repository fields until something injects them.
   */
  public static StoryFeedViewModel newInstance(ConnectivityManager connectivityManager,
      AppConfigRepository appConfigRepository, NewsRepository newsRepo,
      PodcastRepository podcastRepository) {
    return new StoryFeedViewModel(connectivityManager, appConfigRepository, newsRepo, podcastRepository);
  }
}
