/*
 * Builds SectionFeedViewModel for Dagger from five providers, one per constructor argument.
 * create() only stores the providers. Each get() asks every provider for a value and constructs a
 * new view model through newInstance. newInstance can also be called directly with ready-made
 * dependencies. Building one reads the app config and registers the view model's callback with the
 * config repository, so every get() has those effects.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.network.LatestStoryRepository;
import com.quavaren.hubbardnts.network.PopularStoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionFeedViewModel_Factory implements Factory<SectionFeedViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PopularStoryRepository> popularStoryRepositoryProvider;

  private final Provider<LatestStoryRepository> latestStoryRepositoryProvider;

  public SectionFeedViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PopularStoryRepository> popularStoryRepositoryProvider,
      Provider<LatestStoryRepository> latestStoryRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.popularStoryRepositoryProvider = popularStoryRepositoryProvider;
    this.latestStoryRepositoryProvider = latestStoryRepositoryProvider;
  }

  @Override
  public SectionFeedViewModel get() {
    // Each provider is asked once per call, in constructor order. Whether the dependencies are
    // fresh or shared depends on how each provider is bound, but the view model itself is new
    // every time.
    return newInstance(connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), newsRepositoryProvider.get(), popularStoryRepositoryProvider.get(), latestStoryRepositoryProvider.get());
  }

  public static SectionFeedViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PopularStoryRepository> popularStoryRepositoryProvider,
      Provider<LatestStoryRepository> latestStoryRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new SectionFeedViewModel_Factory(connectivityManagerProvider, appConfigRepositoryProvider, newsRepositoryProvider, popularStoryRepositoryProvider, latestStoryRepositoryProvider);
  }

  public static SectionFeedViewModel newInstance(ConnectivityManager connectivityManager,
      AppConfigRepository appConfigRepository, NewsRepository newsRepo,
      PopularStoryRepository popularStoryRepo, LatestStoryRepository latestStoryRepo) {
    // Builds directly from the given objects without touching any provider.
    return new SectionFeedViewModel(connectivityManager, appConfigRepository, newsRepo, popularStoryRepo, latestStoryRepo);
  }
}
