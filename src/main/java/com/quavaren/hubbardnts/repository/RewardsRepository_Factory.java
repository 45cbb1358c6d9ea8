/*
 * Builds RewardsRepository instances for Dagger. One Provider is held for each constructor
 * argument, and get pulls a value from each in constructor order and hands them to newInstance.
 * The static create and newInstance methods let callers make a factory, or a repository directly,
 * without calling the constructor.
 */
package com.quavaren.hubbardnts.repository;

import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<LiveData<PingResult>> pingResultLiveDataProvider;

  public RewardsRepository_Factory(Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LiveData<PingResult>> pingResultLiveDataProvider) {
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.pingResultLiveDataProvider = pingResultLiveDataProvider;
  }

  /**
   * Every call reads each provider once and builds a new repository; this factory does no caching
   * of its own.
   */
  @Override
  public RewardsRepository get() {
    return newInstance(hubbardServiceProvider.get(), errorParserProvider.get(), appConfigRepositoryProvider.get(), pingResultLiveDataProvider.get());
  }

  public static RewardsRepository_Factory create(Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LiveData<PingResult>> pingResultLiveDataProvider) {
    return new RewardsRepository_Factory(hubbardServiceProvider, errorParserProvider, appConfigRepositoryProvider, pingResultLiveDataProvider);
  }

  /**
   * Takes plain values rather than providers, so a repository can be built without any Provider
   * setup.
   */
  public static RewardsRepository newInstance(HubbardService hubbardService,
      HubbardService.ErrorParser errorParser, AppConfigRepository appConfigRepository,
      LiveData<PingResult> pingResultLiveData) {
    return new RewardsRepository(hubbardService, errorParser, appConfigRepository, pingResultLiveData);
  }
}
