/*
 * Builds a PodcastsViewModel from five providers in Dagger's factory form: create stores the
 * providers, and each get() pulls a value from every provider and passes them to newInstance.
 */
package com.quavaren.hubbardnts.podcasts;

import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Podcast> downloadsPodcastProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public PodcastsViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Podcast> downloadsPodcastProvider, Provider<PlayerManager> playerManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  /**
   * Each call asks all five providers again, so what is reused across calls depends on how each
   * provider is bound.
   */
  @Override
  public PodcastsViewModel get() {
    return newInstance(podcastRepositoryProvider.get(), appConfigRepositoryProvider.get(), downloadManagerProvider.get(), downloadsPodcastProvider.get(), playerManagerProvider.get());
  }

  public static PodcastsViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<Podcast> downloadsPodcastProvider, Provider<PlayerManager> playerManagerProvider) {
    // Nothing is resolved here; the providers are only stored until get() is called.
    return new PodcastsViewModel_Factory(podcastRepositoryProvider, appConfigRepositoryProvider, downloadManagerProvider, downloadsPodcastProvider, playerManagerProvider);
  }

  public static PodcastsViewModel newInstance(PodcastRepository podcastRepository,
      AppConfigRepository config, DownloadManager downloadManager, Podcast downloadsPodcast,
      PlayerManager playerManager) {
    return new PodcastsViewModel(podcastRepository, config, downloadManager, downloadsPodcast, playerManager);
  }
}
