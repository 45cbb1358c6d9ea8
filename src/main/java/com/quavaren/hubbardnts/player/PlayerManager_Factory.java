/*
 * Builds PlayerManager instances for Dagger from five Providers: Context, AnalyticsManager,
 * PrerollManager, AppConfigRepository and DownloadManager. create only stores the providers. get
 * resolves all five at call time and passes them to newInstance, which calls the PlayerManager
 * constructor. Whether the dependencies are shared or fresh depends on what each Provider returns,
 * not on this factory.
 */
package com.quavaren.hubbardnts.player;

import android.content.Context;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerManager_Factory implements Factory<PlayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PrerollManager> prerollManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public PlayerManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PrerollManager> prerollManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prerollManagerProvider = prerollManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public PlayerManager get() {
    // Every get() call builds a new PlayerManager. The arguments follow the constructor order:
    // context, analytics, preroll, app config, download.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), prerollManagerProvider.get(), appConfigRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static PlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PrerollManager> prerollManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new PlayerManager_Factory(contextProvider, analyticsManagerProvider, prerollManagerProvider, appConfigRepositoryProvider, downloadManagerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a PlayerManager without any
   * providers.
   */
  public static PlayerManager newInstance(Context context, AnalyticsManager analyticsManager,
      PrerollManager prerollManager, AppConfigRepository appConfigRepository,
      DownloadManager downloadManager) {
    return new PlayerManager(context, analyticsManager, prerollManager, appConfigRepository, downloadManager);
  }
}
