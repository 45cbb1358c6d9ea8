/*
 * Builds and holds the app's object graph. A Builder takes an Application and an NTSModule, and
 * initialize then fills a chain of Provider fields for HTTP, JSON, image loading, databases,
 * repositories and ViewModels. Most of these are wrapped in DoubleCheck, so the first get()
 * creates the object and every later get() returns that same object. The application, two
 * receivers and a video activity are filled directly by inject methods. MainActivity, three
 * services and twenty-four fragment classes are reached through DispatchingAndroidInjector maps
 * that turn a class into a subcomponent factory. initialize must finish before any get() or inject
 * call.
 */
package com.quavaren.hubbardnts.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.google.common.collect.ImmutableMap;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.AnalyticsManager_Factory;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.ConnectivityManager_Factory;
import com.quavaren.hubbardnts.HelpFragment;
import com.quavaren.hubbardnts.HelpFragment_MembersInjector;
import com.quavaren.hubbardnts.HelpViewModel;
import com.quavaren.hubbardnts.HelpViewModel_Factory;
import com.quavaren.hubbardnts.MainActivity;
import com.quavaren.hubbardnts.MainActivity_MembersInjector;
import com.quavaren.hubbardnts.MainViewModel;
import com.quavaren.hubbardnts.MainViewModel_Factory;
import com.quavaren.hubbardnts.MenuFragment;
import com.quavaren.hubbardnts.MenuFragment_MembersInjector;
import com.quavaren.hubbardnts.MenuViewModel;
import com.quavaren.hubbardnts.MenuViewModel_Factory;
import com.quavaren.hubbardnts.NTSApplication;
import com.quavaren.hubbardnts.NTSApplication_MembersInjector;
import com.quavaren.hubbardnts.NtsMediaCompanionService;
import com.quavaren.hubbardnts.NtsMediaCompanionService_MembersInjector;
import com.quavaren.hubbardnts.ViewModelFactory;
import com.quavaren.hubbardnts.ViewModelFactory_Factory;
import com.quavaren.hubbardnts.alarms.AlarmFragment;
import com.quavaren.hubbardnts.alarms.AlarmFragment_MembersInjector;
import com.quavaren.hubbardnts.alarms.AlarmReceiver;
import com.quavaren.hubbardnts.alarms.AlarmReceiver_MembersInjector;
import com.quavaren.hubbardnts.alarms.AlarmRepository;
import com.quavaren.hubbardnts.alarms.AlarmRepository_Factory;
import com.quavaren.hubbardnts.alarms.AlarmViewModel;
import com.quavaren.hubbardnts.alarms.AlarmViewModel_Factory;
import com.quavaren.hubbardnts.alarms.RebootReceiver;
import com.quavaren.hubbardnts.alarms.RebootReceiver_MembersInjector;
import com.quavaren.hubbardnts.alarms.data.AlarmsDatabase;
import com.quavaren.hubbardnts.auth.LoginFragment;
import com.quavaren.hubbardnts.auth.LoginFragment_MembersInjector;
import com.quavaren.hubbardnts.auth.LoginViewModel;
import com.quavaren.hubbardnts.auth.LoginViewModel_Factory;
import com.quavaren.hubbardnts.auth.RegisterFragment;
import com.quavaren.hubbardnts.auth.RegisterFragment_MembersInjector;
import com.quavaren.hubbardnts.auth.RegisterViewModel;
import com.quavaren.hubbardnts.auth.RegisterViewModel_Factory;
import com.quavaren.hubbardnts.auto.NtsMediaBrowserService;
import com.quavaren.hubbardnts.auto.NtsMediaBrowserService_MembersInjector;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.fcm.FcmRepository;
import com.quavaren.hubbardnts.fcm.FcmRepository_Factory;
import com.quavaren.hubbardnts.fcm.NtsRegistrationJobIntentService;
import com.quavaren.hubbardnts.fcm.NtsRegistrationJobIntentService_MembersInjector;
import com.quavaren.hubbardnts.feed.SavedArticleFragment;
import com.quavaren.hubbardnts.feed.SavedArticleFragment_MembersInjector;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel;
import com.quavaren.hubbardnts.feed.SavedArticleViewModel_Factory;
import com.quavaren.hubbardnts.feed.SectionFeedFragment;
import com.quavaren.hubbardnts.feed.SectionFeedFragment_MembersInjector;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel_Factory;
import com.quavaren.hubbardnts.feed.ShowStoryFragment;
import com.quavaren.hubbardnts.feed.ShowStoryFragment_MembersInjector;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel;
import com.quavaren.hubbardnts.feed.ShowStoryViewModel_Factory;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.feed.StoryFeedFragment_MembersInjector;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel_Factory;
import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.ArticleDao;
import com.quavaren.hubbardnts.feed.data.HeadlineDao;
import com.quavaren.hubbardnts.feed.data.StoryDao;
import com.quavaren.hubbardnts.network.ArticleRepository;
import com.quavaren.hubbardnts.network.ArticleRepository_Factory;
import com.quavaren.hubbardnts.network.HeadlineRepository;
import com.quavaren.hubbardnts.network.HeadlineRepository_Factory;
import com.quavaren.hubbardnts.network.LatestStoryRepository;
import com.quavaren.hubbardnts.network.LatestStoryRepository_Factory;
import com.quavaren.hubbardnts.network.PopularStoryRepository;
import com.quavaren.hubbardnts.network.PopularStoryRepository_Factory;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.network.StoryRepository_Factory;
import com.quavaren.hubbardnts.network.Webservice;
import com.quavaren.hubbardnts.notifications.NotificationsFragment;
import com.quavaren.hubbardnts.notifications.NotificationsFragment_MembersInjector;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel;
import com.quavaren.hubbardnts.notifications.NotificationsViewModel_Factory;
import com.quavaren.hubbardnts.player.PlayerFragment;
import com.quavaren.hubbardnts.player.PlayerFragment_MembersInjector;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.player.PlayerManager_Factory;
import com.quavaren.hubbardnts.player.PlayerViewModel;
import com.quavaren.hubbardnts.player.PlayerViewModel_Factory;
import com.quavaren.hubbardnts.player.PrerollManager;
import com.quavaren.hubbardnts.player.PrerollManager_Factory;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager_Factory;
import com.quavaren.hubbardnts.podcasts.PodcastFragment;
import com.quavaren.hubbardnts.podcasts.PodcastFragment_MembersInjector;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.PodcastRepository_Factory;
import com.quavaren.hubbardnts.podcasts.PodcastViewModel;
import com.quavaren.hubbardnts.podcasts.PodcastViewModel_Factory;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment;
import com.quavaren.hubbardnts.podcasts.PodcastsFragment_MembersInjector;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel_Factory;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment;
import com.quavaren.hubbardnts.popup.RewardPopUpDialogFragment_MembersInjector;
import com.quavaren.hubbardnts.profile.EditProfileFragment;
import com.quavaren.hubbardnts.profile.EditProfileFragment_MembersInjector;
import com.quavaren.hubbardnts.profile.EditProfileViewModel;
import com.quavaren.hubbardnts.profile.EditProfileViewModel_Factory;
import com.quavaren.hubbardnts.profile.ProfileFragment;
import com.quavaren.hubbardnts.profile.ProfileFragment_MembersInjector;
import com.quavaren.hubbardnts.profile.ProfileViewModel;
import com.quavaren.hubbardnts.profile.ProfileViewModel_Factory;
import com.quavaren.hubbardnts.profile.ResetPasswordFragment;
import com.quavaren.hubbardnts.profile.ResetPasswordFragment_MembersInjector;
import com.quavaren.hubbardnts.profile.ResetPasswordViewModel;
import com.quavaren.hubbardnts.profile.ResetPasswordViewModel_Factory;
import com.quavaren.hubbardnts.record.RecordAudioFragment;
import com.quavaren.hubbardnts.record.RecordAudioFragment_MembersInjector;
import com.quavaren.hubbardnts.record.RecordAudioManager;
import com.quavaren.hubbardnts.record.RecordAudioManager_Factory;
import com.quavaren.hubbardnts.record.RecordAudioViewModel;
import com.quavaren.hubbardnts.record.RecordAudioViewModel_Factory;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository_Factory;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.repository.NewsRepository_Factory;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository_Factory;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.repository.PrefsManager_Factory;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.RewardsRepository_Factory;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.repository.UserRepository_Factory;
import com.quavaren.hubbardnts.rewards.ContestFragment;
import com.quavaren.hubbardnts.rewards.ContestFragment_MembersInjector;
import com.quavaren.hubbardnts.rewards.RewardFragment;
import com.quavaren.hubbardnts.rewards.RewardFragment_MembersInjector;
import com.quavaren.hubbardnts.rewards.RewardsFragment;
import com.quavaren.hubbardnts.rewards.RewardsFragment_MembersInjector;
import com.quavaren.hubbardnts.search.SearchFragment;
import com.quavaren.hubbardnts.search.SearchFragment_MembersInjector;
import com.quavaren.hubbardnts.search.SearchViewModel;
import com.quavaren.hubbardnts.search.SearchViewModel_Factory;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.services.HubbardService_ErrorParser_Factory;
import com.quavaren.hubbardnts.services.OfflineCacheInterceptor;
import com.quavaren.hubbardnts.services.WordPressService;
import com.quavaren.hubbardnts.services.WordPressService_ErrorParser_Factory;
import com.quavaren.hubbardnts.settings.SettingsFragment;
import com.quavaren.hubbardnts.settings.SettingsFragment_MembersInjector;
import com.quavaren.hubbardnts.shows.ShowsFragment;
import com.quavaren.hubbardnts.shows.ShowsFragment_MembersInjector;
import com.quavaren.hubbardnts.shows.ShowsRepository;
import com.quavaren.hubbardnts.shows.ShowsRepository_Factory;
import com.quavaren.hubbardnts.shows.ShowsViewModel;
import com.quavaren.hubbardnts.shows.ShowsViewModel_Factory;
import com.quavaren.hubbardnts.video.PushVideoActivity;
import com.quavaren.hubbardnts.video.PushVideoActivity_MembersInjector;
import com.quavaren.hubbardnts.widget.binding.AlarmBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.AlarmBindingAdapter_Factory;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent;
import com.quavaren.hubbardnts.widget.binding.NTSDataBindingComponent_Factory;
import com.quavaren.hubbardnts.widget.binding.NewsBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.NewsBindingAdapter_Factory;
import com.quavaren.hubbardnts.widget.binding.PicasoBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.PicasoBindingAdapter_Factory;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Implements NTSComponent. All shared state lives in the Provider fields below, which are set once
 * by initialize and only read afterwards. The nested subcomponent classes are inner classes, so
 * they reach these fields through DaggerNTSComponent.this instead of holding copies. A value taken
 * from a memoized field is the same object for the whole lifetime of this component instance.
 */
public final class DaggerNTSComponent implements NTSComponent {
  /**
   * Each get() returns a new MainActivitySubcomponentFactory. This provider is the value for
   * MainActivity.class in both class-to-factory maps: the root map and the one built inside
   * MainActivitySubcomponentImpl. Every MainActivity injection therefore goes through a fresh
   * factory and a fresh subcomponent, while all the memoized bindings it reads stay shared.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Each get() returns a new companion-service factory. It is keyed by
   * NtsMediaCompanionService.class in both maps, so the service is injected from the root graph
   * whether the lookup starts at the application or at MainActivity.
   */
  private Provider<ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent.Factory>
      ntsMediaCompanionServiceSubcomponentFactoryProvider;

  /**
   * Same pattern as the companion-service provider: each get() returns a new browser-service
   * factory, keyed by NtsMediaBrowserService.class in both class-to-factory maps.
   */
  private Provider<ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent.Factory>
      ntsMediaBrowserServiceSubcomponentFactoryProvider;

  /**
   * Same pattern again for NtsRegistrationJobIntentService. Its subcomponent is the only consumer
   * of fcmRepositoryProvider in this component.
   */
  private Provider<ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent.Factory>
      ntsRegistrationJobIntentServiceSubcomponentFactoryProvider;

  /**
   * Memoized HTTP cache built from the context. The field is declared before getContextProvider
   * but assigned after it in initialize, because the cache factory captures the context provider
   * at creation time. If it were created first, it would capture a null field.
   */
  private Provider<Cache> getOkHttpCacheProvider;

  /**
   * Memoized Context obtained from NTSModule. Every Context-taking binding in this component reads
   * it, except the feed database, which is built from applicationProvider instead.
   */
  private Provider<Context> getContextProvider;

  /**
   * Not memoized, so a get() would yield a new interceptor each time. Its only consumer here is
   * the memoized OkHttpClient binding, so the client is built with whichever interceptor it
   * receives during that single construction.
   */
  private Provider<OfflineCacheInterceptor> getOfflineCacheInterceptorProvider;

  /**
   * One OkHttpClient per component, combining the memoized cache and the offline interceptor.
   * Picasso, the Volley RequestQueue, HubbardService, WordPressService and Webservice are all
   * built on it, so they share the same cache and interceptor chain.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Memoized Picasso built from the context and the shared HTTP client. The same instance reaches
   * MainActivity, MainViewModel, the registration service and every fragment that takes a Picasso.
   */
  private Provider<Picasso> getPicassoProvider;

  /**
   * Memoized binding adapter wrapping the shared Picasso. It is read only by the data-binding
   * component.
   */
  private Provider<PicasoBindingAdapter> picasoBindingAdapterProvider;

  /**
   * Single Moshi instance. The converter factory, both error parsers and DownloadManager all
   * receive it, so every JSON adapter registered in the module applies to all of them.
   */
  private Provider<Moshi> getMoshiProvider;

  /**
   * Memoized Moshi converter factory. It is passed into the HubbardService, WordPressService and
   * Webservice bindings together with the shared HTTP client.
   */
  private Provider<MoshiConverterFactory> getMoshiConverterFactoryProvider;

  /**
   * Memoized HubbardService. It feeds the app-config, user, shows, notification and rewards
   * repositories, RecordAudioViewModel and the registration service, always paired with
   * errorParserProvider.
   */
  private Provider<HubbardService> getHubbardServiceProvider;

  /**
   * Memoized error parser for HubbardService responses, built on the shared Moshi. Every consumer
   * of getHubbardServiceProvider also receives this parser.
   */
  private Provider<HubbardService.ErrorParser> errorParserProvider;

  /**
   * Memoized AppConfigRepository built from HubbardService and its error parser. It is the most
   * widely shared dependency here: binding adapters, managers, most ViewModels and several
   * fragments read this one instance.
   */
  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Memoized news binding adapter built from the context and the shared AppConfigRepository.
   */
  private Provider<NewsBindingAdapter> newsBindingAdapterProvider;

  /**
   * Not memoized: each get() yields a new alarm binding adapter. Its only reader is the memoized
   * NTSDataBindingComponent, which asks for it while being built.
   */
  private Provider<AlarmBindingAdapter> alarmBindingAdapterProvider;

  /**
   * Memoized data-binding component combining the Picasso, news and alarm adapters. NTSApplication
   * receives this single instance.
   */
  private Provider<NTSDataBindingComponent> nTSDataBindingComponentProvider;

  /**
   * Not memoized. Each get() asks the module again for the array of existing-user registration
   * error messages, using the shared context. The array goes to UserRepository together with the
   * single corrected message below.
   */
  private Provider<String[]> provideRegisterWithExistingUserErrorMessagesProvider;

  /**
   * Not memoized. It yields the replacement text for the existing-user error. The same module
   * method is also called directly by correctExistingUserErrorMessage.
   */
  private Provider<String> provideCorrectExistingUserErrorMessageProvider;

  /**
   * Not memoized. Each get() yields the login error messages for an unknown user, read through the
   * shared context.
   */
  private Provider<String[]> provideLoginUnknownUserErrorMessagesProvider;

  /**
   * Not memoized. It yields the replacement text for the unknown-user error.
   * correctUnknownUserErrorMessage calls the same module method directly.
   */
  private Provider<String> provideCorrectUnknownUserErrorMessageProvider;

  /**
   * Memoized read-only LiveData of PingResult from the module. UserRepository and
   * RewardsRepository receive this one object.
   */
  private Provider<LiveData<PingResult>> providePingResultProvider;

  /**
   * Memoized UserRepository, built from context, HubbardService, error parser, the four message
   * providers and the ping LiveData. MainActivity, services, many ViewModels and fragments all
   * share this instance.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Memoized Volley RequestQueue built on the shared OkHttpClient. It is injected into
   * NTSApplication and is the input of the ImageLoader binding.
   */
  private Provider<RequestQueue> getRequestQueueProvider;

  /**
   * Memoized Volley ImageLoader built from the single RequestQueue, and injected into
   * NTSApplication.
   */
  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * One Executor per component. It is shared by the alarm database, AlarmRepository and the
   * headline, article and story repositories.
   */
  private Provider<Executor> provideHttpExecutorProvider;

  /**
   * Memoized alarms database built with the context and the shared executor.
   */
  private Provider<AlarmsDatabase> provideAlarmDatabaseProvider;

  /**
   * Memoized AlarmRepository. Both broadcast receivers and AlarmViewModel receive this same
   * instance, so each of them works against one database handle.
   */
  private Provider<AlarmRepository> alarmRepositoryProvider;

  /**
   * Memoized preferences manager. It is read by AnalyticsManager, MainViewModel and
   * SettingsFragment.
   */
  private Provider<PrefsManager> prefsManagerProvider;

  /**
   * Memoized AnalyticsManager built from context, app config and prefs. Nearly every fragment,
   * both media services and several ViewModels share it.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Memoized preroll manager built from context and app config. It feeds every PlayerManager built
   * here and is injected into MainActivity.
   */
  private Provider<PrerollManager> prerollManagerProvider;

  /**
   * Memoized DownloadManager using the shared Moshi. Every PlayerManager, the podcast ViewModels,
   * MainActivity and the browser service see the same downloads state.
   */
  private Provider<DownloadManager> downloadManagerProvider;

  /**
   * Memoized MutableLiveData of Boolean. MainActivity and NtsMediaCompanionService receive the
   * same object, so a value one of them posts is what the other observes.
   */
  private Provider<MutableLiveData<Boolean>> provideMainActivityRunningProvider;

  /**
   * Memoized Podcast object built from the context. MainActivity and both podcast ViewModels
   * receive the same instance.
   */
  private Provider<Podcast> provideDownloadsPodcastProvider;

  /**
   * Not memoized. Each ViewModel that takes a ConnectivityManager gets a freshly constructed one
   * built on the shared context.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Memoized WordPressService on the shared client and converter. NewsRepository and
   * PodcastRepository both use it.
   */
  private Provider<WordPressService> provideWordPressServiceProvider;

  /**
   * Memoized error parser for WordPressService responses, built on the shared Moshi.
   */
  private Provider<WordPressService.ErrorParser> wordPressErrorParserProvider;

  /**
   * Memoized NewsRepository. PodcastRepository depends on it, which is why initialize assigns it
   * first.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Memoized PodcastRepository built from WordPressService and the shared NewsRepository.
   */
  private Provider<PodcastRepository> podcastRepositoryProvider;

  /**
   * Memoized Webservice on the shared client and converter. It backs the headline, article, story,
   * popular and latest repositories.
   */
  private Provider<Webservice> provideWebserviceProvider;

  /**
   * Holds the Application passed to the Builder. The same object is returned on every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized feed database built from applicationProvider rather than getContextProvider. The
   * headline, article and story DAOs all come from this one database.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Memoized headline DAO taken from the shared feed database.
   */
  private Provider<HeadlineDao> provideHeadlineDaoProvider;

  /**
   * Memoized HeadlineRepository combining Webservice, the headline DAO and the shared executor.
   */
  private Provider<HeadlineRepository> headlineRepositoryProvider;

  /**
   * Memoized article DAO taken from the shared feed database.
   */
  private Provider<ArticleDao> provideArticleDaoProvider;

  /**
   * Memoized ArticleRepository combining Webservice, the article DAO and the shared executor.
   */
  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Not memoized. Each get() constructs a new StoryFeedViewModel over the shared repositories and
   * a new ConnectivityManager. The same holds for every ViewModel provider field below that is
   * stored in the ViewModel map.
   */
  private Provider<StoryFeedViewModel> storyFeedViewModelProvider;

  /**
   * Not memoized. Each get() builds a new PlayerManager over the shared analytics, preroll,
   * app-config and download singletons. For example, creating MainViewModel and PlayerViewModel
   * yields two separate PlayerManagers.
   */
  private Provider<PlayerManager> playerManagerProvider;

  /**
   * Memoized ShowsRepository on HubbardService. It is used by PlayerViewModel, ShowsViewModel and
   * the companion service.
   */
  private Provider<ShowsRepository> showsRepositoryProvider;

  /**
   * Memoized MutableLiveData of PingResult, passed only to NotificationRepository. It is a
   * separate binding from providePingResultProvider.
   */
  private Provider<MutableLiveData<PingResult>> provideMutablePingResultProvider;

  /**
   * Not memoized. Each get() asks the module again for the sign-up notification text. Its readers
   * are NotificationRepository and NotificationsViewModel.
   */
  private Provider<String> provideSignUpNotificationTextProvider;

  /**
   * Memoized NotificationRepository. It depends on the shared UserRepository, so initialize must
   * assign userRepositoryProvider before creating it.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Not memoized. Each get() returns the player's show-title format string from the module, and it
   * is used only by PlayerViewModel.
   */
  private Provider<String> providePlayerShowTitleFormatProvider;

  /**
   * Not memoized. It builds PlayerViewModel from nine providers, one of which is the unscoped
   * PlayerManager factory.
   */
  private Provider<PlayerViewModel> playerViewModelProvider;

  /**
   * Memoized RewardsRepository. It shares the ping LiveData with UserRepository and is read by
   * MainViewModel and the two rewards fragments.
   */
  private Provider<RewardsRepository> rewardsRepositoryProvider;

  /**
   * Not memoized. It builds MainViewModel with its own PlayerManager and the shared Picasso.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ShowsViewModel> showsViewModelProvider;

  private Provider<PodcastsViewModel> podcastsViewModelProvider;

  private Provider<PodcastViewModel> podcastViewModelProvider;

  /**
   * Memoized story DAO from the feed database. It is the only input of StoryRepository besides
   * Webservice and the executor.
   */
  private Provider<StoryDao> providesStoryDaoProvider;

  /**
   * Memoized StoryRepository. It is shared by the show-story, menu, saved-article and profile
   * ViewModels.
   */
  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<ShowStoryViewModel> showStoryViewModelProvider;

  /**
   * Not memoized. Each get() creates a PopularStoryRepository over Webservice, which happens once
   * per SectionFeedViewModel built.
   */
  private Provider<PopularStoryRepository> popularStoryRepositoryProvider;

  /**
   * Not memoized. Like the popular repository, each SectionFeedViewModel gets its own
   * LatestStoryRepository.
   */
  private Provider<LatestStoryRepository> latestStoryRepositoryProvider;

  private Provider<SectionFeedViewModel> sectionFeedViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<SavedArticleViewModel> savedArticleViewModelProvider;

  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<HelpViewModel> helpViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<AlarmViewModel> alarmViewModelProvider;

  /**
   * Not memoized. Each RecordAudioViewModel gets a new RecordAudioManager built on the shared
   * context.
   */
  private Provider<RecordAudioManager> recordAudioManagerProvider;

  private Provider<RecordAudioViewModel> recordAudioViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  /**
   * Map from ViewModel class to its unscoped provider. The map holds providers rather than
   * instances, so building it creates no ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized ViewModelFactory over the class-to-provider map. MainActivity and the fragments that
   * take one all receive this single factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Memoized FcmRepository. Only the registration service subcomponent reads it.
   */
  private Provider<FcmRepository> fcmRepositoryProvider;

  /**
   * Private constructor, reached only through Builder.build(). It keeps the module in a field
   * because correctUnknownUserErrorMessage and correctExistingUserErrorMessage call into it after
   * initialize has returned.
   */
  private DaggerNTSComponent(NTSModule nTSModuleParam, Application applicationParam) {
    this.nTSModule = nTSModuleParam;
    initialize(nTSModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component. The returned Builder needs both application() and
   * ntsModule() before build() succeeds.
   */
  public static NTSComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Module kept for the two direct message helpers. initialize receives the same object as a
   * parameter.
   */
  private final NTSModule nTSModule;

  /**
   * Builds a new four-entry immutable map on each call: MainActivity and the three services, each
   * mapped to its subcomponent-factory provider. The raw Provider casts widen each specific
   * factory type to AndroidInjector.Factory so that all four fit one value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
        MainActivity.class,
        (Provider) mainActivitySubcomponentFactoryProvider,
        NtsMediaCompanionService.class,
        (Provider) ntsMediaCompanionServiceSubcomponentFactoryProvider,
        NtsMediaBrowserService.class,
        (Provider) ntsMediaBrowserServiceSubcomponentFactoryProvider,
        NtsRegistrationJobIntentService.class,
        (Provider) ntsRegistrationJobIntentServiceSubcomponentFactoryProvider);
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call, over the four-entry class map and an
   * empty String-keyed map, so lookup works only by class. NTSApplication receives the injector
   * built by this call.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Constructs a new PlayerManager on every call, without the DoubleCheck caching most bindings
   * use. MainActivity, PushVideoActivity and both media services each get their own instance,
   * built over the same shared analytics, preroll, app-config and download objects.
   */
  private PlayerManager playerManager() {
    return PlayerManager_Factory.newInstance(
        getContextProvider.get(),
        analyticsManagerProvider.get(),
        prerollManagerProvider.get(),
        appConfigRepositoryProvider.get(),
        downloadManagerProvider.get());
  }

  /**
   * Calls the module method directly with the shared context instead of going through
   * provideCorrectUnknownUserErrorMessageProvider. The string is recomputed on each LoginFragment
   * injection.
   */
  private String correctUnknownUserErrorMessage() {
    return NTSModule_ProvideCorrectUnknownUserErrorMessageFactory
        .provideCorrectUnknownUserErrorMessage(nTSModule, getContextProvider.get());
  }

  /**
   * Counterpart of the unknown-user helper for registration. The existing-user message is
   * recomputed on each RegisterFragment injection.
   */
  private String correctExistingUserErrorMessage() {
    return NTSModule_ProvideCorrectExistingUserErrorMessageFactory
        .provideCorrectExistingUserErrorMessage(nTSModule, getContextProvider.get());
  }

  /**
   * The raw Provider casts for the ViewModel map need the unchecked suppression. Assignment order
   * is dependency order: each factory's create call captures the current values of the fields it
   * is passed, so a provider must be assigned before anything that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NTSModule nTSModuleParam, final Application applicationParam) {
    // The four subcomponent-factory providers come first. They depend on no other field, and only
    // return new factory objects when asked.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.ntsMediaCompanionServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent.Factory get() {
            return new NtsMediaCompanionServiceSubcomponentFactory();
          }
        };
    this.ntsMediaBrowserServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent.Factory get() {
            return new NtsMediaBrowserServiceSubcomponentFactory();
          }
        };
    this.ntsRegistrationJobIntentServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent.Factory get() {
            return new NtsRegistrationJobIntentServiceSubcomponentFactory();
          }
        };
    // Context is assigned before the other bindings because most of them capture it.
    this.getContextProvider =
        DoubleCheck.provider(NTSModule_GetContextFactory.create(nTSModuleParam));
    // The cache provider can only be created after the context provider it captures.
    this.getOkHttpCacheProvider =
        DoubleCheck.provider(
            NTSModule_GetOkHttpCacheFactory.create(nTSModuleParam, getContextProvider));
    // Left unscoped, and assigned before the client that captures it.
    this.getOfflineCacheInterceptorProvider =
        NTSModule_GetOfflineCacheInterceptorFactory.create(
            nTSModuleParam, getContextProvider);
    // The client needs the cache and the interceptor, both assigned just above. Being memoized, it
    // is built once, on the first get() from any consumer.
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            NTSModule_GetOkHttpClientFactory.create(
                nTSModuleParam,
                getOkHttpCacheProvider,
                getOfflineCacheInterceptorProvider));
    // Picasso depends on the context and the client, which is why it is assigned only after both.
    this.getPicassoProvider =
        DoubleCheck.provider(
            NTSModule_GetPicassoFactory.create(
                nTSModuleParam, getContextProvider, getOkHttpClientProvider));
    this.picasoBindingAdapterProvider =
        DoubleCheck.provider(PicasoBindingAdapter_Factory.create(getPicassoProvider));
    // Moshi has no dependencies other than the module, so its place in the order only has to
    // precede the converter factory and the parsers.
    this.getMoshiProvider = DoubleCheck.provider(NTSModule_GetMoshiFactory.create(nTSModuleParam));
    this.getMoshiConverterFactoryProvider =
        DoubleCheck.provider(
            NTSModule_GetMoshiConverterFactoryFactory.create(
                nTSModuleParam, getMoshiProvider));
    // HubbardService is assigned after both the client and the converter factory it captures.
    this.getHubbardServiceProvider =
        DoubleCheck.provider(
            NTSModule_GetHubbardServiceFactory.create(
                nTSModuleParam, getOkHttpClientProvider, getMoshiConverterFactoryProvider));
    // The parser shares the Moshi instance that the converter factory wraps.
    this.errorParserProvider =
        DoubleCheck.provider(HubbardService_ErrorParser_Factory.create(getMoshiProvider));
    // App config is assigned here because the news binding adapter and most later bindings capture
    // it.
    this.appConfigRepositoryProvider =
        DoubleCheck.provider(
            AppConfigRepository_Factory.create(getHubbardServiceProvider, errorParserProvider));
    this.newsBindingAdapterProvider =
        DoubleCheck.provider(
            NewsBindingAdapter_Factory.create(getContextProvider, appConfigRepositoryProvider));
    // Left unscoped. It is evaluated only when the memoized data-binding component is first built.
    this.alarmBindingAdapterProvider =
        AlarmBindingAdapter_Factory.create(getContextProvider);
    // All three adapter providers are assigned above, as the data-binding component captures them.
    this.nTSDataBindingComponentProvider =
        DoubleCheck.provider(
            NTSDataBindingComponent_Factory.create(
                picasoBindingAdapterProvider, newsBindingAdapterProvider, alarmBindingAdapterProvider));
    // The four message providers are unscoped. Each is re-evaluated whenever its consumer asks,
    // and UserRepository, being memoized, asks only while it is built.
    this.provideRegisterWithExistingUserErrorMessagesProvider =
        NTSModule_ProvideRegisterWithExistingUserErrorMessagesFactory.create(
            nTSModuleParam, getContextProvider);
    this.provideCorrectExistingUserErrorMessageProvider =
        NTSModule_ProvideCorrectExistingUserErrorMessageFactory.create(
            nTSModuleParam, getContextProvider);
    this.provideLoginUnknownUserErrorMessagesProvider =
        NTSModule_ProvideLoginUnknownUserErrorMessagesFactory.create(
            nTSModuleParam, getContextProvider);
    this.provideCorrectUnknownUserErrorMessageProvider =
        NTSModule_ProvideCorrectUnknownUserErrorMessageFactory.create(
            nTSModuleParam, getContextProvider);
    // The ping LiveData must exist before UserRepository and RewardsRepository capture it.
    this.providePingResultProvider =
        DoubleCheck.provider(NTSModule_ProvidePingResultFactory.create(nTSModuleParam));
    // UserRepository captures nine providers, all assigned above this point.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(
                getContextProvider,
                getHubbardServiceProvider,
                errorParserProvider,
                provideRegisterWithExistingUserErrorMessagesProvider,
                provideCorrectExistingUserErrorMessageProvider,
                provideLoginUnknownUserErrorMessagesProvider,
                provideCorrectUnknownUserErrorMessageProvider,
                providePingResultProvider));
    // The RequestQueue is assigned before the ImageLoader that wraps it.
    this.getRequestQueueProvider =
        DoubleCheck.provider(
            NTSModule_GetRequestQueueFactory.create(
                nTSModuleParam, getContextProvider, getOkHttpClientProvider));
    this.getImageLoaderProvider =
        DoubleCheck.provider(
            NTSModule_GetImageLoaderFactory.create(nTSModuleParam, getRequestQueueProvider));
    // The executor is assigned before the alarm database, which is the first binding that captures
    // it.
    this.provideHttpExecutorProvider =
        DoubleCheck.provider(NTSModule_ProvideHttpExecutorFactory.create(nTSModuleParam));
    this.provideAlarmDatabaseProvider =
        DoubleCheck.provider(
            NTSModule_ProvideAlarmDatabaseFactory.create(
                nTSModuleParam, getContextProvider, provideHttpExecutorProvider));
    this.alarmRepositoryProvider =
        DoubleCheck.provider(
            AlarmRepository_Factory.create(
                getContextProvider, provideAlarmDatabaseProvider, provideHttpExecutorProvider));
    this.prefsManagerProvider =
        DoubleCheck.provider(PrefsManager_Factory.create(getContextProvider));
    // AnalyticsManager needs app config and prefs, both assigned just above.
    this.analyticsManagerProvider =
        DoubleCheck.provider(
            AnalyticsManager_Factory.create(
                getContextProvider, appConfigRepositoryProvider, prefsManagerProvider));
    this.prerollManagerProvider =
        DoubleCheck.provider(
            PrerollManager_Factory.create(getContextProvider, appConfigRepositoryProvider));
    // DownloadManager is assigned before the first PlayerManager factory and the podcast
    // ViewModels that capture it.
    this.downloadManagerProvider =
        DoubleCheck.provider(DownloadManager_Factory.create(getContextProvider, getMoshiProvider));
    this.provideMainActivityRunningProvider =
        DoubleCheck.provider(NTSModule_ProvideMainActivityRunningFactory.create(nTSModuleParam));
    this.provideDownloadsPodcastProvider =
        DoubleCheck.provider(
            NTSModule_ProvideDownloadsPodcastFactory.create(nTSModuleParam, getContextProvider));
    // Unscoped: every ViewModel that captures this provider constructs its own
    // ConnectivityManager.
    this.connectivityManagerProvider =
        ConnectivityManager_Factory.create(getContextProvider);
    this.provideWordPressServiceProvider =
        DoubleCheck.provider(
            NTSModule_ProvideWordPressServiceFactory.create(
                nTSModuleParam, getOkHttpClientProvider, getMoshiConverterFactoryProvider));
    this.wordPressErrorParserProvider =
        DoubleCheck.provider(WordPressService_ErrorParser_Factory.create(getMoshiProvider));
    // NewsRepository is assigned before PodcastRepository, which captures it.
    this.newsRepositoryProvider =
        DoubleCheck.provider(
            NewsRepository_Factory.create(
                provideWordPressServiceProvider, wordPressErrorParserProvider));
    this.podcastRepositoryProvider =
        DoubleCheck.provider(
            PodcastRepository_Factory.create(provideWordPressServiceProvider, newsRepositoryProvider));
    this.provideWebserviceProvider =
        DoubleCheck.provider(
            NTSModule_ProvideWebserviceFactory.create(
                nTSModuleParam, getOkHttpClientProvider, getMoshiConverterFactoryProvider));
    // The Application from the Builder is wrapped so the feed database can receive it as a
    // Provider. It is assigned just before the first binding that needs it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            NTSModule_ProvideAppDatabaseFactory.create(nTSModuleParam, applicationProvider));
    // The DAO providers capture the memoized database provider, so all three DAOs come from one
    // database instance.
    this.provideHeadlineDaoProvider =
        DoubleCheck.provider(
            NTSModule_ProvideHeadlineDaoFactory.create(nTSModuleParam, provideAppDatabaseProvider));
    this.headlineRepositoryProvider =
        DoubleCheck.provider(
            HeadlineRepository_Factory.create(
                provideWebserviceProvider, provideHeadlineDaoProvider, provideHttpExecutorProvider));
    this.provideArticleDaoProvider =
        DoubleCheck.provider(
            NTSModule_ProvideArticleDaoFactory.create(nTSModuleParam, provideAppDatabaseProvider));
    this.articleRepositoryProvider =
        DoubleCheck.provider(
            ArticleRepository_Factory.create(
                provideWebserviceProvider, provideArticleDaoProvider, provideHttpExecutorProvider));
    // First ViewModel provider. Its six dependencies, including the unscoped ConnectivityManager,
    // are all assigned above.
    this.storyFeedViewModelProvider =
        StoryFeedViewModel_Factory.create(
            connectivityManagerProvider,
            appConfigRepositoryProvider,
            newsRepositoryProvider,
            podcastRepositoryProvider,
            headlineRepositoryProvider,
            articleRepositoryProvider);
    // Provider form of the same construction as playerManager(). Being unscoped, each ViewModel
    // that takes it gets a separate PlayerManager.
    this.playerManagerProvider =
        PlayerManager_Factory.create(
            getContextProvider,
            analyticsManagerProvider,
            prerollManagerProvider,
            appConfigRepositoryProvider,
            downloadManagerProvider);
    this.showsRepositoryProvider =
        DoubleCheck.provider(
            ShowsRepository_Factory.create(getHubbardServiceProvider, errorParserProvider));
    // Separate memoized binding from providePingResultProvider, used only by
    // NotificationRepository.
    this.provideMutablePingResultProvider =
        DoubleCheck.provider(NTSModule_ProvideMutablePingResultFactory.create(nTSModuleParam));
    this.provideSignUpNotificationTextProvider =
        NTSModule_ProvideSignUpNotificationTextFactory.create(
            nTSModuleParam, getContextProvider);
    // NotificationRepository depends on UserRepository, which is why userRepositoryProvider is
    // assigned earlier.
    this.notificationRepositoryProvider =
        DoubleCheck.provider(
            NotificationRepository_Factory.create(
                getContextProvider,
                userRepositoryProvider,
                getHubbardServiceProvider,
                errorParserProvider,
                provideMutablePingResultProvider,
                provideSignUpNotificationTextProvider));
    this.providePlayerShowTitleFormatProvider =
        NTSModule_ProvidePlayerShowTitleFormatFactory.create(
            nTSModuleParam, getContextProvider);
    // PlayerViewModel needs notification, shows and podcast repositories, all assigned above.
    this.playerViewModelProvider =
        PlayerViewModel_Factory.create(
            appConfigRepositoryProvider,
            connectivityManagerProvider,
            playerManagerProvider,
            showsRepositoryProvider,
            userRepositoryProvider,
            notificationRepositoryProvider,
            providePlayerShowTitleFormatProvider,
            podcastRepositoryProvider,
            analyticsManagerProvider);
    // RewardsRepository captures the same ping LiveData given to UserRepository.
    this.rewardsRepositoryProvider =
        DoubleCheck.provider(
            RewardsRepository_Factory.create(
                getHubbardServiceProvider,
                errorParserProvider,
                appConfigRepositoryProvider,
                providePingResultProvider));
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            appConfigRepositoryProvider,
            connectivityManagerProvider,
            playerManagerProvider,
            userRepositoryProvider,
            prefsManagerProvider,
            rewardsRepositoryProvider,
            notificationRepositoryProvider,
            getPicassoProvider);
    this.showsViewModelProvider =
        ShowsViewModel_Factory.create(
            showsRepositoryProvider, appConfigRepositoryProvider, playerManagerProvider);
    this.podcastsViewModelProvider =
        PodcastsViewModel_Factory.create(
            podcastRepositoryProvider,
            appConfigRepositoryProvider,
            downloadManagerProvider,
            provideDownloadsPodcastProvider,
            playerManagerProvider);
    this.podcastViewModelProvider =
        PodcastViewModel_Factory.create(
            podcastRepositoryProvider,
            appConfigRepositoryProvider,
            downloadManagerProvider,
            playerManagerProvider,
            provideDownloadsPodcastProvider,
            analyticsManagerProvider);
    // The story DAO comes from the same feed database as the headline and article DAOs.
    this.providesStoryDaoProvider =
        DoubleCheck.provider(
            NTSModule_ProvidesStoryDaoFactory.create(nTSModuleParam, provideAppDatabaseProvider));
    this.storyRepositoryProvider =
        DoubleCheck.provider(
            StoryRepository_Factory.create(
                provideWebserviceProvider, providesStoryDaoProvider, provideHttpExecutorProvider));
    this.showStoryViewModelProvider =
        ShowStoryViewModel_Factory.create(
            connectivityManagerProvider,
            appConfigRepositoryProvider,
            playerManagerProvider,
            downloadManagerProvider,
            podcastRepositoryProvider,
            storyRepositoryProvider,
            newsRepositoryProvider);
    // These two are unscoped, so each SectionFeedViewModel built gets fresh popular and latest
    // repositories.
    this.popularStoryRepositoryProvider =
        PopularStoryRepository_Factory.create(provideWebserviceProvider);
    this.latestStoryRepositoryProvider =
        LatestStoryRepository_Factory.create(provideWebserviceProvider);
    this.sectionFeedViewModelProvider =
        SectionFeedViewModel_Factory.create(
            connectivityManagerProvider,
            appConfigRepositoryProvider,
            newsRepositoryProvider,
            popularStoryRepositoryProvider,
            latestStoryRepositoryProvider);
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(storyRepositoryProvider, appConfigRepositoryProvider);
    this.savedArticleViewModelProvider =
        SavedArticleViewModel_Factory.create(
            connectivityManagerProvider,
            appConfigRepositoryProvider,
            storyRepositoryProvider,
            newsRepositoryProvider);
    this.notificationsViewModelProvider =
        NotificationsViewModel_Factory.create(
            provideSignUpNotificationTextProvider,
            notificationRepositoryProvider,
            userRepositoryProvider,
            playerManagerProvider,
            analyticsManagerProvider,
            appConfigRepositoryProvider);
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(userRepositoryProvider, appConfigRepositoryProvider);
    this.registerViewModelProvider =
        RegisterViewModel_Factory.create(userRepositoryProvider, appConfigRepositoryProvider);
    this.helpViewModelProvider =
        HelpViewModel_Factory.create(
            appConfigRepositoryProvider, connectivityManagerProvider, userRepositoryProvider);
    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(
            userRepositoryProvider, storyRepositoryProvider, appConfigRepositoryProvider);
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(userRepositoryProvider, appConfigRepositoryProvider);
    // AlarmViewModel takes only the shared AlarmRepository, the same instance the two receivers
    // get.
    this.alarmViewModelProvider =
        AlarmViewModel_Factory.create(alarmRepositoryProvider);
    this.recordAudioManagerProvider =
        RecordAudioManager_Factory.create(getContextProvider);
    this.recordAudioViewModelProvider =
        RecordAudioViewModel_Factory.create(
            playerManagerProvider,
            recordAudioManagerProvider,
            appConfigRepositoryProvider,
            analyticsManagerProvider,
            userRepositoryProvider,
            getHubbardServiceProvider,
            errorParserProvider);
    // SearchViewModel needs only NewsRepository.
    this.searchViewModelProvider = SearchViewModel_Factory.create(newsRepositoryProvider);
    this.resetPasswordViewModelProvider =
        ResetPasswordViewModel_Factory.create(
            userRepositoryProvider, appConfigRepositoryProvider);
    // The map must be built after all twenty ViewModel providers exist, since it captures them.
    // Twenty puts, matching the builder size of 20. For example, a request for MenuViewModel.class
    // finds menuViewModelProvider, whose get() builds a MenuViewModel from the shared
    // StoryRepository and AppConfigRepository.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(20)
            .put(
                StoryFeedViewModel.class,
                (Provider) storyFeedViewModelProvider)
            .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(ShowsViewModel.class, (Provider) showsViewModelProvider)
            .put(PodcastsViewModel.class, (Provider) podcastsViewModelProvider)
            .put(PodcastViewModel.class, (Provider) podcastViewModelProvider)
            .put(ShowStoryViewModel.class, (Provider) showStoryViewModelProvider)
            .put(SectionFeedViewModel.class, (Provider) sectionFeedViewModelProvider)
            .put(MenuViewModel.class, (Provider) menuViewModelProvider)
            .put(
                SavedArticleViewModel.class,
                (Provider) savedArticleViewModelProvider)
            .put(
                NotificationsViewModel.class,
                (Provider) notificationsViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
            .put(HelpViewModel.class, (Provider) helpViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
            .put(AlarmViewModel.class, (Provider) alarmViewModelProvider)
            .put(RecordAudioViewModel.class, (Provider) recordAudioViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(
                ResetPasswordViewModel.class,
                (Provider) resetPasswordViewModelProvider)
            .build();
    // The ViewModelFactory is memoized, but the ViewModels behind it are not. Whether instances
    // are reused is up to the factory and its callers, not this component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                mapOfClassOfAndProviderOfViewModelProvider));
    // Last assignment; nothing else in initialize captures this provider.
    this.fcmRepositoryProvider =
        DoubleCheck.provider(FcmRepository_Factory.create(getContextProvider));
  }

  /**
   * Delegates to injectNTSApplication. The injected instance it returns is discarded here.
   */
  @Override
  public void inject(NTSApplication application) {
    injectNTSApplication(application);
  }

  /**
   * Delegates to injectAlarmReceiver, which sets one field.
   */
  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  /**
   * Delegates to injectRebootReceiver, which sets the same shared AlarmRepository.
   */
  @Override
  public void inject(RebootReceiver rebootReceiver) {
    injectRebootReceiver(rebootReceiver);
  }

  /**
   * Delegates to injectPushVideoActivity, which sets one new PlayerManager.
   */
  @Override
  public void inject(PushVideoActivity pushVideoActivity) {
    injectPushVideoActivity(pushVideoActivity);
  }

  /**
   * Passes a new dispatcher over the four root entries and the component itself, so the
   * application can later route MainActivity and service injection and call the other inject
   * methods. It also passes the shared data-binding component, UserRepository, RequestQueue and
   * ImageLoader. The first call triggers creation of each memoized object it touches.
   */
  private NTSApplication injectNTSApplication(NTSApplication instance) {
    NTSApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    NTSApplication_MembersInjector.injectNtsComponent(instance, this);
    NTSApplication_MembersInjector.injectNtsDataBindingComponent(
        instance, nTSDataBindingComponentProvider.get());
    NTSApplication_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    NTSApplication_MembersInjector.injectRequestQueue(
        instance, getRequestQueueProvider.get());
    NTSApplication_MembersInjector.injectImageLoader(
        instance, getImageLoaderProvider.get());
    return instance;
  }

  /**
   * The receiver gets the memoized AlarmRepository, the same object RebootReceiver and
   * AlarmViewModel use.
   */
  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectMAlarmRepository(
        instance, alarmRepositoryProvider.get());
    return instance;
  }

  /**
   * Same single field as AlarmReceiver, from the same memoized provider.
   */
  private RebootReceiver injectRebootReceiver(RebootReceiver instance) {
    RebootReceiver_MembersInjector.injectMAlarmRepository(
        instance, alarmRepositoryProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new PlayerManager through playerManager(), separate from the one
   * MainActivity holds.
   */
  private PushVideoActivity injectPushVideoActivity(PushVideoActivity instance) {
    PushVideoActivity_MembersInjector.injectPlayerManager(instance, playerManager());
    return instance;
  }

  /**
   * Factory for the MainActivity subcomponent. It holds no state, so a new one per lookup behaves
   * the same as a reused one.
   */
  private final class MainActivitySubcomponentFactory
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for the companion-service subcomponent. A null service throws NullPointerException at
   * checkNotNull.
   */
  private final class NtsMediaCompanionServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeNtsMediaCompanionService
          .NtsMediaCompanionServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent
        create(NtsMediaCompanionService service) {
      Preconditions.checkNotNull(service);
      return new NtsMediaCompanionServiceSubcomponentImpl(service);
    }
  }

  /**
   * Factory for the browser-service subcomponent, with the same null check.
   */
  private final class NtsMediaBrowserServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeNtsMediaBrowserService
          .NtsMediaBrowserServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent
        create(NtsMediaBrowserService service) {
      Preconditions.checkNotNull(service);
      return new NtsMediaBrowserServiceSubcomponentImpl(service);
    }
  }

  /**
   * Factory for the registration-service subcomponent, with the same null check.
   */
  private final class NtsRegistrationJobIntentServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeNtsRegistrationJobIntentService
          .NtsRegistrationJobIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent
        create(NtsRegistrationJobIntentService service) {
      Preconditions.checkNotNull(service);
      return new NtsRegistrationJobIntentServiceSubcomponentImpl(service);
    }
  }

  /**
   * Subcomponent for one MainActivity. Its only fields are twenty-four fragment-factory providers.
   * It injects the activity from root bindings plus a dispatcher that resolves both root and
   * fragment classes.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent.Factory>
        storyFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory>
        playerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent.Factory>
        showsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent.Factory>
        podcastsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent.Factory>
        podcastFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent.Factory>
        showStoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent.Factory>
        sectionFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>
        menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent.Factory>
        savedArticleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>
        notificationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>
        registerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>
        helpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory>
        rewardsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent.Factory>
        rewardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent.Factory>
        contestFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent.Factory>
        alarmFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRecordAudioFragment.RecordAudioFragmentSubcomponent.Factory>
        recordAudioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRewardPopUpDialogFragment.RewardPopUpDialogFragmentSubcomponent.Factory>
        rewardPopUpDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>
        searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>
        resetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent's state is the fragment-factory providers set by initialize, which must
     * finish before inject is called.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);
    }

    /**
     * Builds a new 28-entry map on each call: the 4 root entries taken from the enclosing
     * component plus 24 fragment entries. Because the root entries are included, the activity's
     * dispatcher also resolves MainActivity and the three services.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              28)
          .put(
              MainActivity.class,
              (Provider) DaggerNTSComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              NtsMediaCompanionService.class,
              (Provider) DaggerNTSComponent.this.ntsMediaCompanionServiceSubcomponentFactoryProvider)
          .put(
              NtsMediaBrowserService.class,
              (Provider) DaggerNTSComponent.this.ntsMediaBrowserServiceSubcomponentFactoryProvider)
          .put(
              NtsRegistrationJobIntentService.class,
              (Provider)
                  DaggerNTSComponent.this.ntsRegistrationJobIntentServiceSubcomponentFactoryProvider)
          .put(
              StoryFeedFragment.class,
              (Provider) storyFeedFragmentSubcomponentFactoryProvider)
          .put(
              PlayerFragment.class,
              (Provider) playerFragmentSubcomponentFactoryProvider)
          .put(ShowsFragment.class, (Provider) showsFragmentSubcomponentFactoryProvider)
          .put(PodcastsFragment.class, (Provider) podcastsFragmentSubcomponentFactoryProvider)
          .put(PodcastFragment.class, (Provider) podcastFragmentSubcomponentFactoryProvider)
          .put(ShowStoryFragment.class, (Provider) showStoryFragmentSubcomponentFactoryProvider)
          .put(
              SectionFeedFragment.class,
              (Provider) sectionFeedFragmentSubcomponentFactoryProvider)
          .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
          .put(
              SavedArticleFragment.class,
              (Provider) savedArticleFragmentSubcomponentFactoryProvider)
          .put(
              NotificationsFragment.class,
              (Provider) notificationsFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .put(
              RegisterFragment.class,
              (Provider) registerFragmentSubcomponentFactoryProvider)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
          .put(
              ProfileFragment.class,
              (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              RewardsFragment.class,
              (Provider) rewardsFragmentSubcomponentFactoryProvider)
          .put(RewardFragment.class, (Provider) rewardFragmentSubcomponentFactoryProvider)
          .put(ContestFragment.class, (Provider) contestFragmentSubcomponentFactoryProvider)
          .put(
              SettingsFragment.class,
              (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(
              EditProfileFragment.class,
              (Provider) editProfileFragmentSubcomponentFactoryProvider)
          .put(AlarmFragment.class, (Provider) alarmFragmentSubcomponentFactoryProvider)
          .put(
              RecordAudioFragment.class,
              (Provider) recordAudioFragmentSubcomponentFactoryProvider)
          .put(
              RewardPopUpDialogFragment.class,
              (Provider) rewardPopUpDialogFragmentSubcomponentFactoryProvider)
          .put(
              SearchFragment.class,
              (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(
              ResetPasswordFragment.class,
              (Provider) resetPasswordFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * New dispatcher on each call over the 28-entry map, with no String keys. The MainActivity
     * injected by injectMainActivity receives it. For example, given a ShowsFragment, the
     * dispatcher looks up ShowsFragment.class, calls that provider's get() for a new
     * ShowsFragmentSubcomponentFactory, creates a subcomponent, and injects the view model factory
     * and analytics manager.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only creates the twenty-four anonymous fragment-factory providers. Each get() returns a new
     * factory, and none of them depends on another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      this.storyFeedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent.Factory
                get() {
              return new StoryFeedFragmentSubcomponentFactory();
            }
          };
      this.playerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory get() {
              return new PlayerFragmentSubcomponentFactory();
            }
          };
      this.showsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent.Factory get() {
              return new ShowsFragmentSubcomponentFactory();
            }
          };
      this.podcastsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent.Factory
                get() {
              return new PodcastsFragmentSubcomponentFactory();
            }
          };
      this.podcastFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent.Factory
                get() {
              return new PodcastFragmentSubcomponentFactory();
            }
          };
      this.showStoryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent.Factory
                get() {
              return new ShowStoryFragmentSubcomponentFactory();
            }
          };
      this.sectionFeedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent.Factory
                get() {
              return new SectionFeedFragmentSubcomponentFactory();
            }
          };
      this.menuFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent.Factory get() {
              return new MenuFragmentSubcomponentFactory();
            }
          };
      this.savedArticleFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent.Factory
                get() {
              return new SavedArticleFragmentSubcomponentFactory();
            }
          };
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory
                get() {
              return new NotificationsFragmentSubcomponentFactory();
            }
          };
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
      this.registerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory
                get() {
              return new RegisterFragmentSubcomponentFactory();
            }
          };
      this.helpFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
              return new HelpFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory
                get() {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      this.rewardsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory
                get() {
              return new RewardsFragmentSubcomponentFactory();
            }
          };
      this.rewardFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent.Factory
                get() {
              return new RewardFragmentSubcomponentFactory();
            }
          };
      this.contestFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent.Factory
                get() {
              return new ContestFragmentSubcomponentFactory();
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory
                get() {
              return new SettingsFragmentSubcomponentFactory();
            }
          };
      this.editProfileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent.Factory
                get() {
              return new EditProfileFragmentSubcomponentFactory();
            }
          };
      this.alarmFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent.Factory
                get() {
              return new AlarmFragmentSubcomponentFactory();
            }
          };
      this.recordAudioFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRecordAudioFragment.RecordAudioFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRecordAudioFragment
                    .RecordAudioFragmentSubcomponent.Factory
                get() {
              return new RecordAudioFragmentSubcomponentFactory();
            }
          };
      this.rewardPopUpDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRewardPopUpDialogFragment.RewardPopUpDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRewardPopUpDialogFragment
                    .RewardPopUpDialogFragmentSubcomponent.Factory
                get() {
              return new RewardPopUpDialogFragmentSubcomponentFactory();
            }
          };
      this.searchFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory
                get() {
              return new SearchFragmentSubcomponentFactory();
            }
          };
      this.resetPasswordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_BindResetPasswordFragment
                    .ResetPasswordFragmentSubcomponent.Factory
                get() {
              return new ResetPasswordFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Delegates to injectMainActivity; the returned instance is discarded.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets eleven fields, all but two from root memoized providers. The exceptions are a new
     * dispatcher from this subcomponent and a new PlayerManager. The running flag set here is the
     * same object the companion service receives.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMMainActivityRunning(
          instance, DaggerNTSComponent.this.provideMainActivityRunningProvider.get());
      MainActivity_MembersInjector.injectMUserRepository(
          instance, DaggerNTSComponent.this.userRepositoryProvider.get());
      MainActivity_MembersInjector.injectMDownloadsPodcast(
          instance, DaggerNTSComponent.this.provideDownloadsPodcastProvider.get());
      // Uses this subcomponent's dispatcher, so fragments attached to the activity can be resolved
      // through the 28-entry map.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMAnalyticsManager(
          instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
      MainActivity_MembersInjector.injectMPicasso(instance, DaggerNTSComponent.this.getPicassoProvider.get());
      // A new PlayerManager built just for this activity. It is distinct from the ones held by the
      // media services and by ViewModels.
      MainActivity_MembersInjector.injectMPlayerManager(instance, playerManager());
      MainActivity_MembersInjector.injectMPodcastRepository(
          instance, DaggerNTSComponent.this.podcastRepositoryProvider.get());
      MainActivity_MembersInjector.injectMDownloadManager(
          instance, DaggerNTSComponent.this.downloadManagerProvider.get());
      MainActivity_MembersInjector.injectMPrerollManager(
          instance, DaggerNTSComponent.this.prerollManagerProvider.get());
      return instance;
    }

    /**
     * Builds a stateless StoryFeedFragment subcomponent. A null fragment throws
     * NullPointerException first; each of the other fragment factories below follows the same
     * pattern.
     */
    private final class StoryFeedFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent
          create(StoryFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoryFeedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PlayerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent create(
          PlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShowsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent create(
          ShowsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShowsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PodcastsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent create(
          PodcastsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PodcastsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PodcastFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent create(
          PodcastFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PodcastFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShowStoryFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent
          create(ShowStoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShowStoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SectionFeedFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSectionFeedFragment
            .SectionFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent
          create(SectionFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SectionFeedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MenuFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent create(
          MenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SavedArticleFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSavedArticleFragment
            .SavedArticleFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent
          create(SavedArticleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SavedArticleFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NotificationsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationsFragment
            .NotificationsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent
          create(NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent create(
          RegisterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HelpFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent create(
          HelpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RewardsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent create(
          RewardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RewardsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RewardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent create(
          RewardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RewardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContestFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent create(
          ContestFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ContestFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
          create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeEditProfileFragment
            .EditProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileFragment.EditProfileFragmentSubcomponent
          create(EditProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AlarmFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent create(
          AlarmFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AlarmFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RecordAudioFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRecordAudioFragment
            .RecordAudioFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRecordAudioFragment.RecordAudioFragmentSubcomponent
          create(RecordAudioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecordAudioFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RewardPopUpDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRewardPopUpDialogFragment
            .RewardPopUpDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRewardPopUpDialogFragment
              .RewardPopUpDialogFragmentSubcomponent
          create(RewardPopUpDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RewardPopUpDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SearchFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent create(
          SearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentFactory
        implements FragmentBuildersModule_BindResetPasswordFragment
            .ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent
          create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no fields. Injection reads only root bindings, so two fragments of the same class
     * receive the same factory and analytics manager.
     */
    private final class StoryFeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStoryFeedFragment.StoryFeedFragmentSubcomponent {

      private StoryFeedFragmentSubcomponentImpl(StoryFeedFragment fragment) {
      }

      @Override
      public void inject(StoryFeedFragment fragment) {
        injectStoryFeedFragment(fragment);
      }

      /**
       * Sets the shared ViewModelFactory and AnalyticsManager. StoryFeedViewModel instances come
       * later, through the factory.
       */
      private StoryFeedFragment injectStoryFeedFragment(StoryFeedFragment instance) {
        StoryFeedFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        StoryFeedFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class PlayerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePlayerFragment.PlayerFragmentSubcomponent {

      private PlayerFragmentSubcomponentImpl(PlayerFragment fragment) {
      }

      @Override
      public void inject(PlayerFragment fragment) {
        injectPlayerFragment(fragment);
      }

      /**
       * PlayerFragment gets the shared factory and analytics manager. Its PlayerViewModel, built
       * through the factory, carries its own PlayerManager.
       */
      private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
        PlayerFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        PlayerFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class ShowsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShowsFragment.ShowsFragmentSubcomponent {

      private ShowsFragmentSubcomponentImpl(ShowsFragment fragment) {
      }

      @Override
      public void inject(ShowsFragment fragment) {
        injectShowsFragment(fragment);
      }

      /**
       * The same two fields as StoryFeedFragment, from the same memoized providers.
       */
      private ShowsFragment injectShowsFragment(ShowsFragment instance) {
        ShowsFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        ShowsFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class PodcastsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePodcastsFragment.PodcastsFragmentSubcomponent {

      private PodcastsFragmentSubcomponentImpl(PodcastsFragment fragment) {
      }

      @Override
      public void inject(PodcastsFragment fragment) {
        injectPodcastsFragment(fragment);
      }

      /**
       * The same two fields as the other feed fragments.
       */
      private PodcastsFragment injectPodcastsFragment(PodcastsFragment instance) {
        PodcastsFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        PodcastsFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class PodcastFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePodcastFragment.PodcastFragmentSubcomponent {

      private PodcastFragmentSubcomponentImpl(PodcastFragment fragment) {
      }

      @Override
      public void inject(PodcastFragment fragment) {
        injectPodcastFragment(fragment);
      }

      /**
       * PodcastFragment receives only the ViewModelFactory, with no analytics manager.
       */
      private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
        PodcastFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ShowStoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShowStoryFragment.ShowStoryFragmentSubcomponent {

      private ShowStoryFragmentSubcomponentImpl(ShowStoryFragment fragment) {
      }

      @Override
      public void inject(ShowStoryFragment fragment) {
        injectShowStoryFragment(fragment);
      }

      /**
       * Adds the shared Picasso to the factory and analytics fields.
       */
      private ShowStoryFragment injectShowStoryFragment(ShowStoryFragment instance) {
        ShowStoryFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        ShowStoryFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        ShowStoryFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class SectionFeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSectionFeedFragment.SectionFeedFragmentSubcomponent {

      private SectionFeedFragmentSubcomponentImpl(SectionFeedFragment fragment) {
      }

      @Override
      public void inject(SectionFeedFragment fragment) {
        injectSectionFeedFragment(fragment);
      }

      /**
       * The same three fields as ShowStoryFragment.
       */
      private SectionFeedFragment injectSectionFeedFragment(SectionFeedFragment instance) {
        SectionFeedFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        SectionFeedFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        SectionFeedFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class MenuFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMenuFragment.MenuFragmentSubcomponent {

      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SavedArticleFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSavedArticleFragment.SavedArticleFragmentSubcomponent {

      private SavedArticleFragmentSubcomponentImpl(SavedArticleFragment fragment) {
      }

      @Override
      public void inject(SavedArticleFragment fragment) {
        injectSavedArticleFragment(fragment);
      }

      /**
       * Factory and analytics manager only.
       */
      private SavedArticleFragment injectSavedArticleFragment(SavedArticleFragment instance) {
        SavedArticleFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        SavedArticleFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class NotificationsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {

      private NotificationsFragmentSubcomponentImpl(NotificationsFragment fragment) {
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * Factory and Picasso, with no analytics manager.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        NotificationsFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        NotificationsFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {

      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Besides the shared objects, sets the unknown-user message through the helper. The module
       * computes that message anew on each injection.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        LoginFragment_MembersInjector.injectPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        LoginFragment_MembersInjector.injectUnknownUserErrorMessage(
            instance, DaggerNTSComponent.this.correctUnknownUserErrorMessage());
        return instance;
      }
    }

    private final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {

      private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      /**
       * Mirrors LoginFragment, but with the existing-user message from its own helper.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        RegisterFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        RegisterFragment_MembersInjector.injectPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        RegisterFragment_MembersInjector.injectExistingUserErrorMessage(
            instance, DaggerNTSComponent.this.correctExistingUserErrorMessage());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent {

      private HelpFragmentSubcomponentImpl(HelpFragment fragment) {
      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      /**
       * Factory and analytics manager.
       */
      private HelpFragment injectHelpFragment(HelpFragment instance) {
        HelpFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        HelpFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Also gets NewsRepository directly, the same instance the ViewModels use.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectMNewsRepository(
            instance, DaggerNTSComponent.this.newsRepositoryProvider.get());
        ProfileFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        ProfileFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class RewardsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent {

      private RewardsFragmentSubcomponentImpl(RewardsFragment fragment) {
      }

      @Override
      public void inject(RewardsFragment fragment) {
        injectRewardsFragment(fragment);
      }

      /**
       * No ViewModelFactory. The fragment receives the app-config, user and rewards repositories,
       * analytics and Picasso directly.
       */
      private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
        RewardsFragment_MembersInjector.injectMAppConfigRepository(
            instance, DaggerNTSComponent.this.appConfigRepositoryProvider.get());
        RewardsFragment_MembersInjector.injectMUserRepository(
            instance, DaggerNTSComponent.this.userRepositoryProvider.get());
        RewardsFragment_MembersInjector.injectMRewardsRepository(
            instance, DaggerNTSComponent.this.rewardsRepositoryProvider.get());
        RewardsFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        RewardsFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class RewardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRewardFragment.RewardFragmentSubcomponent {

      private RewardFragmentSubcomponentImpl(RewardFragment fragment) {
      }

      @Override
      public void inject(RewardFragment fragment) {
        injectRewardFragment(fragment);
      }

      /**
       * The same five fields and sources as RewardsFragment.
       */
      private RewardFragment injectRewardFragment(RewardFragment instance) {
        RewardFragment_MembersInjector.injectMAppConfigRepository(
            instance, DaggerNTSComponent.this.appConfigRepositoryProvider.get());
        RewardFragment_MembersInjector.injectMUserRepository(
            instance, DaggerNTSComponent.this.userRepositoryProvider.get());
        RewardFragment_MembersInjector.injectMRewardsRepository(
            instance, DaggerNTSComponent.this.rewardsRepositoryProvider.get());
        RewardFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        RewardFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class ContestFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContestFragment.ContestFragmentSubcomponent {

      private ContestFragmentSubcomponentImpl(ContestFragment fragment) {
      }

      @Override
      public void inject(ContestFragment fragment) {
        injectContestFragment(fragment);
      }

      /**
       * Only the analytics manager is set.
       */
      private ContestFragment injectContestFragment(ContestFragment instance) {
        ContestFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {

      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Sets app config, user repository, prefs manager and analytics, all from memoized
       * providers.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectMAppConfigRepository(
            instance, DaggerNTSComponent.this.appConfigRepositoryProvider.get());
        SettingsFragment_MembersInjector.injectMUserRepository(
            instance, DaggerNTSComponent.this.userRepositoryProvider.get());
        SettingsFragment_MembersInjector.inject_prefsManager(
            instance, DaggerNTSComponent.this.prefsManagerProvider.get());
        SettingsFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class EditProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeEditProfileFragment
            .EditProfileFragmentSubcomponent {

      private EditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }

      /**
       * Factory and analytics manager.
       */
      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        EditProfileFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        EditProfileFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class AlarmFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAlarmFragment.AlarmFragmentSubcomponent {

      private AlarmFragmentSubcomponentImpl(AlarmFragment fragment) {
      }

      @Override
      public void inject(AlarmFragment fragment) {
        injectAlarmFragment(fragment);
      }

      /**
       * Factory and analytics. AlarmViewModel, built through the factory, uses the shared
       * AlarmRepository.
       */
      private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
        AlarmFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        AlarmFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class RecordAudioFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRecordAudioFragment
            .RecordAudioFragmentSubcomponent {

      private RecordAudioFragmentSubcomponentImpl(RecordAudioFragment fragment) {
      }

      @Override
      public void inject(RecordAudioFragment fragment) {
        injectRecordAudioFragment(fragment);
      }

      /**
       * Factory and analytics. RecordAudioViewModel, built through the factory, gets its own
       * RecordAudioManager.
       */
      private RecordAudioFragment injectRecordAudioFragment(RecordAudioFragment instance) {
        RecordAudioFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        RecordAudioFragment_MembersInjector.injectMAnalyticsManager(
            instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class RewardPopUpDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRewardPopUpDialogFragment
            .RewardPopUpDialogFragmentSubcomponent {

      private RewardPopUpDialogFragmentSubcomponentImpl(RewardPopUpDialogFragment fragment) {
      }

      @Override
      public void inject(RewardPopUpDialogFragment fragment) {
        injectRewardPopUpDialogFragment(fragment);
      }

      /**
       * App config and Picasso only.
       */
      private RewardPopUpDialogFragment injectRewardPopUpDialogFragment(
          RewardPopUpDialogFragment instance) {
        RewardPopUpDialogFragment_MembersInjector.injectMAppConfigRepository(
            instance, DaggerNTSComponent.this.appConfigRepositoryProvider.get());
        RewardPopUpDialogFragment_MembersInjector.injectMPicasso(
            instance, DaggerNTSComponent.this.getPicassoProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {

      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl
        implements FragmentBuildersModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {

      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      /**
       * Sets the ViewModelFactory through injectViewModelFactory, the name this fragment's
       * injector uses.
       */
      private ResetPasswordFragment injectResetPasswordFragment(
          ResetPasswordFragment instance) {
        ResetPasswordFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerNTSComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Stateless subcomponent for the companion service, created by its factory for each injection
   * request.
   */
  private final class NtsMediaCompanionServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeNtsMediaCompanionService.NtsMediaCompanionServiceSubcomponent {

    private NtsMediaCompanionServiceSubcomponentImpl(NtsMediaCompanionService service) {
    }

    @Override
    public void inject(NtsMediaCompanionService service) {
      injectNtsMediaCompanionService(service);
    }

    /**
     * Sets the running flag shared with MainActivity, a new PlayerManager, and the memoized user,
     * notification and shows repositories.
     */
    private NtsMediaCompanionService injectNtsMediaCompanionService(
        NtsMediaCompanionService instance) {
      NtsMediaCompanionService_MembersInjector.injectMMainActivityRunning(
          instance, DaggerNTSComponent.this.provideMainActivityRunningProvider.get());
      NtsMediaCompanionService_MembersInjector.injectPlayerManager(instance, playerManager());
      NtsMediaCompanionService_MembersInjector.injectUserRepository(
          instance, DaggerNTSComponent.this.userRepositoryProvider.get());
      NtsMediaCompanionService_MembersInjector.injectNotificationRepository(
          instance, DaggerNTSComponent.this.notificationRepositoryProvider.get());
      NtsMediaCompanionService_MembersInjector.injectShowsRepository(
          instance, DaggerNTSComponent.this.showsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for the media browser service.
   */
  private final class NtsMediaBrowserServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeNtsMediaBrowserService.NtsMediaBrowserServiceSubcomponent {

    private NtsMediaBrowserServiceSubcomponentImpl(NtsMediaBrowserService service) {
    }

    @Override
    public void inject(NtsMediaBrowserService service) {
      injectNtsMediaBrowserService(service);
    }

    /**
     * Sets the shared podcast repository, download manager and analytics, plus a new
     * PlayerManager.
     */
    private NtsMediaBrowserService injectNtsMediaBrowserService(
        NtsMediaBrowserService instance) {
      NtsMediaBrowserService_MembersInjector.injectMPodcastRepository(
          instance, DaggerNTSComponent.this.podcastRepositoryProvider.get());
      NtsMediaBrowserService_MembersInjector.injectMPlayerManager(instance, playerManager());
      NtsMediaBrowserService_MembersInjector.injectMDownloadManager(
          instance, DaggerNTSComponent.this.downloadManagerProvider.get());
      NtsMediaBrowserService_MembersInjector.injectMAnalyticsManager(
          instance, DaggerNTSComponent.this.analyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for the registration service.
   */
  private final class NtsRegistrationJobIntentServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeNtsRegistrationJobIntentService.NtsRegistrationJobIntentServiceSubcomponent {

    private NtsRegistrationJobIntentServiceSubcomponentImpl(NtsRegistrationJobIntentService service) {
    }

    @Override
    public void inject(NtsRegistrationJobIntentService service) {
      injectNtsRegistrationJobIntentService(service);
    }

    /**
     * Sets the shared FcmRepository, HubbardService with its error parser, and Picasso.
     */
    private NtsRegistrationJobIntentService injectNtsRegistrationJobIntentService(
        NtsRegistrationJobIntentService instance) {
      NtsRegistrationJobIntentService_MembersInjector.injectFcmRepository(
          instance, DaggerNTSComponent.this.fcmRepositoryProvider.get());
      NtsRegistrationJobIntentService_MembersInjector.injectHubbardService(
          instance, DaggerNTSComponent.this.getHubbardServiceProvider.get());
      NtsRegistrationJobIntentService_MembersInjector.injectErrorParser(
          instance, DaggerNTSComponent.this.errorParserProvider.get());
      NtsRegistrationJobIntentService_MembersInjector.injectPicasso(
          instance, DaggerNTSComponent.this.getPicassoProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. A setter called twice keeps the last value, and a null
   * argument throws NullPointerException at once.
   */
  private static final class Builder implements NTSComponent.Builder {
    private NTSModule nTSModule;

    private Application application;

    /**
     * Stores the Application that later backs applicationProvider and the feed database.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Stores the module whose factory methods supply most bindings.
     */
    @Override
    public Builder ntsModule(NTSModule nTSModule) {
      this.nTSModule = Preconditions.checkNotNull(nTSModule);
      return this;
    }

    /**
     * Fails with an exception naming the missing type if either input was never set. Otherwise it
     * returns a new component, whose initialize runs in the constructor.
     */
    @Override
    public NTSComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(nTSModule, NTSModule.class);
      return new DaggerNTSComponent(nTSModule, application);
    }
  }
}
