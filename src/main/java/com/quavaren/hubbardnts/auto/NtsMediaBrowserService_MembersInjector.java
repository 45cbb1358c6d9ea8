/*
 * Fills the four injected fields of NtsMediaBrowserService from four providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call asks every provider once and passes the value to a static setter.
 */
package com.quavaren.hubbardnts.auto;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NtsMediaBrowserService_MembersInjector
    implements MembersInjector<NtsMediaBrowserService> {
  private final Provider<PodcastRepository> mPodcastRepositoryProvider;

  private final Provider<PlayerManager> mPlayerManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public NtsMediaBrowserService_MembersInjector(
      Provider<PodcastRepository> mPodcastRepositoryProvider,
      Provider<PlayerManager> mPlayerManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mPodcastRepositoryProvider = mPodcastRepositoryProvider;
    this.mPlayerManagerProvider = mPlayerManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NtsMediaBrowserService> create(
      Provider<PodcastRepository> mPodcastRepositoryProvider,
      Provider<PlayerManager> mPlayerManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new NtsMediaBrowserService_MembersInjector(
        mPodcastRepositoryProvider,
        mPlayerManagerProvider,
        mDownloadManagerProvider,
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(NtsMediaBrowserService instance) {
    // Each get() may return a new or a shared instance, depending on how the provider is scoped.
    injectMPodcastRepository(instance, mPodcastRepositoryProvider.get());
    injectMPlayerManager(instance, mPlayerManagerProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * These setters write the service's package-private fields directly, which is why this class
   * sits in the service's package.
   */
  public static void injectMPodcastRepository(
      NtsMediaBrowserService instance, PodcastRepository mPodcastRepository) {
    instance.mPodcastRepository = mPodcastRepository;
  }

  public static void injectMPlayerManager(
      NtsMediaBrowserService instance, PlayerManager mPlayerManager) {
    instance.mPlayerManager = mPlayerManager;
  }

  public static void injectMDownloadManager(
      NtsMediaBrowserService instance, DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMAnalyticsManager(
      NtsMediaBrowserService instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
