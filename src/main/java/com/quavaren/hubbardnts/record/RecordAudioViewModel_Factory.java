/*
 * Builds RecordAudioViewModel instances behind Dagger's Factory interface. The constructor only
 * stores seven providers. get() asks each provider for one dependency and passes them all to
 * newInstance, which calls the view model constructor. create is a static route to the same
 * constructor, and newInstance lets a caller build the view model from dependencies it already
 * holds, with no providers involved.
 */
package com.quavaren.hubbardnts.record;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAudioViewModel_Factory implements Factory<RecordAudioViewModel> {
  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<RecordAudioManager> recordAudioManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  /**
   * Providers are only stored here; none is called until get() runs, so building the factory
   * resolves no dependency.
   */
  public RecordAudioViewModel_Factory(Provider<PlayerManager> playerManagerProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.recordAudioManagerProvider = recordAudioManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public RecordAudioViewModel get() {
    // Arguments go in the same order as newInstance's parameters. Whether each dependency is a new
    // object or a shared one is up to its provider, not this method. If a provider throws, the
    // view model is never built.
    return newInstance(playerManagerProvider.get(), recordAudioManagerProvider.get(), appConfigRepositoryProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get(), hubbardServiceProvider.get(), errorParserProvider.get());
  }

  public static RecordAudioViewModel_Factory create(
      Provider<PlayerManager> playerManagerProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    return new RecordAudioViewModel_Factory(playerManagerProvider, recordAudioManagerProvider, appConfigRepositoryProvider, analyticsManagerProvider, userRepositoryProvider, hubbardServiceProvider, errorParserProvider);
  }

  /**
   * Both get() and outside callers construct the view model through this method, so the seven
   * arguments are passed in one place and one order.
   */
  public static RecordAudioViewModel newInstance(PlayerManager playerManager,
      RecordAudioManager recordAudioManager, AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager, UserRepository userRepository,
      HubbardService hubbardService, HubbardService.ErrorParser errorParser) {
    return new RecordAudioViewModel(playerManager, recordAudioManager, appConfigRepository, analyticsManager, userRepository, hubbardService, errorParser);
  }
}
