/*
 * Creates ShowStoryViewModel instances in two steps. The constructor arguments are passed to
 * newInstance, and then the two repositories are set on the new instance through
 * ShowStoryViewModel_MembersInjector. Every call to get takes a value from each of the seven
 * providers. Because field injection happens after construction, mStoryRepo and mNewsRepo are
 * still null while the constructor runs; the constructor only builds StoryMediatorLiveData, which
 * reads mStoryRepo later, when a story is requested.
 */
package com.quavaren.hubbardnts.feed;

import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowStoryViewModel_Factory implements Factory<ShowStoryViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<StoryRepository> mStoryRepoProvider;

  private final Provider<NewsRepository> mNewsRepoProvider;

  public ShowStoryViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<StoryRepository> mStoryRepoProvider,
      Provider<NewsRepository> mNewsRepoProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mStoryRepoProvider = mStoryRepoProvider;
    this.mNewsRepoProvider = mNewsRepoProvider;
  }

  @Override
  public ShowStoryViewModel get() {
    // Construction comes first and field injection second, so the returned instance has both
    // repositories set before any caller can request a story.
    ShowStoryViewModel instance = newInstance(connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), playerManagerProvider.get(), downloadManagerProvider.get(), podcastRepositoryProvider.get());
    ShowStoryViewModel_MembersInjector.injectMStoryRepo(instance, mStoryRepoProvider.get());
    ShowStoryViewModel_MembersInjector.injectMNewsRepo(instance, mNewsRepoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is read until get is called.
   */
  public static ShowStoryViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<StoryRepository> mStoryRepoProvider, Provider<NewsRepository> mNewsRepoProvider) {
    return new ShowStoryViewModel_Factory(connectivityManagerProvider, appConfigRepositoryProvider, playerManagerProvider, downloadManagerProvider, podcastRepositoryProvider, mStoryRepoProvider, mNewsRepoProvider);
  }

  /**
   * Fills only the constructor parameters; a caller using this directly must set mStoryRepo and
   * mNewsRepo itself before loading stories or authors.
   */
  public static ShowStoryViewModel newInstance(ConnectivityManager connectivityManager,
      AppConfigRepository appConfigRepository, PlayerManager playerManager,
      DownloadManager downloadManager, PodcastRepository podcastRepository) {
    return new ShowStoryViewModel(connectivityManager, appConfigRepository, playerManager, downloadManager, podcastRepository);
  }
}
