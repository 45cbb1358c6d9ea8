/*
 * Fills eleven fields of a MainActivity for Dagger. The constructor only stores the providers.
 * injectMembers later asks each provider for a value in a fixed order and assigns it through one
 * static method per field. Two of the values carry @Named qualifiers, "mainActivityRunning" and
 * "downloadsPodcast", so their bindings are matched by name as well as by type. Each static method
 * can also set its single field directly.
 */
package com.quavaren.hubbardnts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.player.PrerollManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Resolved through the "mainActivityRunning" qualifier, not by the MutableLiveData<Boolean> type
   * alone.
   */
  private final Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  /**
   * Resolved through the "downloadsPodcast" qualifier.
   */
  private final Provider<Podcast> mDownloadsPodcastProvider;

  /**
   * Supplies the dagger.android injector that routes injection requests to the injector registered
   * for each class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<PlayerManager> mPlayerManagerProvider;

  private final Provider<PodcastRepository> mPodcastRepositoryProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PrerollManager> mPrerollManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<Podcast> mDownloadsPodcastProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PlayerManager> mPlayerManagerProvider,
      Provider<PodcastRepository> mPodcastRepositoryProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PrerollManager> mPrerollManagerProvider) {
    // No provider is queried during construction, so building this injector has no side effects on
    // the bindings.
    this.mMainActivityRunningProvider = mMainActivityRunningProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mDownloadsPodcastProvider = mDownloadsPodcastProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPlayerManagerProvider = mPlayerManagerProvider;
    this.mPodcastRepositoryProvider = mPodcastRepositoryProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mPrerollManagerProvider = mPrerollManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<Podcast> mDownloadsPodcastProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PlayerManager> mPlayerManagerProvider,
      Provider<PodcastRepository> mPodcastRepositoryProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PrerollManager> mPrerollManagerProvider) {
    // Equivalent to the constructor, but typed as MembersInjector<MainActivity>.
    return new MainActivity_MembersInjector(mMainActivityRunningProvider, mUserRepositoryProvider, mDownloadsPodcastProvider, dispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mAnalyticsManagerProvider, mPicassoProvider, mPlayerManagerProvider, mPodcastRepositoryProvider, mDownloadManagerProvider, mPrerollManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The assignments run in order, and a provider that throws stops injection with the earlier
    // fields already set.
    injectMMainActivityRunning(instance, mMainActivityRunningProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMDownloadsPodcast(instance, mDownloadsPodcastProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPlayerManager(instance, mPlayerManagerProvider.get());
    injectMPodcastRepository(instance, mPodcastRepositoryProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMPrerollManager(instance, mPrerollManagerProvider.get());
  }

  /**
   * The qualifier on this method is metadata only. The body is a plain field write.
   */
  @Named("mainActivityRunning")
  public static void injectMMainActivityRunning(MainActivity instance,
      MutableLiveData<Boolean> mMainActivityRunning) {
    // Each method here writes the field directly, so every target field must be visible from this
    // package.
    instance.mMainActivityRunning = mMainActivityRunning;
  }

  public static void injectMUserRepository(MainActivity instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  @Named("downloadsPodcast")
  public static void injectMDownloadsPodcast(MainActivity instance, Podcast mDownloadsPodcast) {
    instance.mDownloadsPodcast = mDownloadsPodcast;
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is the injector the activity holds for dispatching to other Android components.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPicasso(MainActivity instance, Picasso mPicasso) {
    // The Picasso instance is whatever its provider returns, and it is assigned as is.
    instance.mPicasso = mPicasso;
  }

  public static void injectMPlayerManager(MainActivity instance, PlayerManager mPlayerManager) {
    instance.mPlayerManager = mPlayerManager;
  }

  public static void injectMPodcastRepository(MainActivity instance,
      PodcastRepository mPodcastRepository) {
    instance.mPodcastRepository = mPodcastRepository;
  }

  public static void injectMDownloadManager(MainActivity instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMPrerollManager(MainActivity instance,
      PrerollManager mPrerollManager) {
    // This is the last field set by injectMembers, so once this returns all eleven fields are set.
    instance.mPrerollManager = mPrerollManager;
  }
}
