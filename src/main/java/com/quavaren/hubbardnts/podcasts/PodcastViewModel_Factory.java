/*
 * Builds a PodcastViewModel for Dagger from six providers. get() pulls one value from each of five
 * providers to call the constructor, and only after that sets the analytics manager as a field
 * through PodcastViewModel_MembersInjector. So the constructor cannot rely on that field. create()
 * is the static way to build the factory, and newInstance() runs the constructor alone, without
 * field injection.
 */
package com.quavaren.hubbardnts.podcasts;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Its Podcast becomes the last constructor argument, named downloadsPodcast.
   */
  private final Provider<Podcast> downloadsPodcastProvider;

  /**
   * Not passed to the constructor; get() uses it only after construction, for field injection.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PodcastViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Podcast> downloadsPodcastProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public PodcastViewModel get() {
    // Each provider is asked once per get() call, in the same order as the constructor parameters.
    PodcastViewModel instance = newInstance(podcastRepositoryProvider.get(), appConfigRepositoryProvider.get(), downloadManagerProvider.get(), playerManagerProvider.get(), downloadsPodcastProvider.get());
    // Must follow construction because it writes into the new object; skipping it leaves
    // mAnalyticsManager unset on the returned view model.
    PodcastViewModel_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers as the constructor and only forwards them; no provider is called
   * until get().
   */
  public static PodcastViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Podcast> downloadsPodcastProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PodcastViewModel_Factory(podcastRepositoryProvider, appConfigRepositoryProvider, downloadManagerProvider, playerManagerProvider, downloadsPodcastProvider, mAnalyticsManagerProvider);
  }

  /**
   * Runs only the constructor, so a caller using this directly must inject mAnalyticsManager
   * itself, as get() does.
   */
  public static PodcastViewModel newInstance(PodcastRepository podcastRepository,
      AppConfigRepository appConfigRepository, DownloadManager downloadManager,
      PlayerManager playerManager, Podcast downloadsPodcast) {
    return new PodcastViewModel(podcastRepository, appConfigRepository, downloadManager, playerManager, downloadsPodcast);
  }
}
