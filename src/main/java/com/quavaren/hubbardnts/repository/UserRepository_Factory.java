/*
 * Builds UserRepository instances for Dagger from eight Providers, one for each constructor
 * argument. get reads each provider in constructor order and passes the values to newInstance,
 * which calls the constructor. create builds the factory from the same providers, and newInstance
 * builds a repository straight from values. Nothing is cached here, so each get call constructs a
 * new UserRepository.
 */
package com.quavaren.hubbardnts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  /**
   * The two String[] providers and the two String providers are told apart only by their position;
   * swapping same-typed arguments in the constructor or in create would still compile but would
   * feed the wrong values to the repository.
   */
  private final Provider<String[]> existingUserErrorMessagesProvider;

  private final Provider<String> correctExistingUserErrorMessageProvider;

  private final Provider<String[]> unknownUserErrorMessagesProvider;

  private final Provider<String> correctUnknownUserErrorMessageProvider;

  /**
   * This is the same kind of PingResult LiveData that RewardsRepository observes, passed through
   * unchanged.
   */
  private final Provider<LiveData<PingResult>> pingResultLiveDataProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<String[]> existingUserErrorMessagesProvider,
      Provider<String> correctExistingUserErrorMessageProvider,
      Provider<String[]> unknownUserErrorMessagesProvider,
      Provider<String> correctUnknownUserErrorMessageProvider,
      Provider<LiveData<PingResult>> pingResultLiveDataProvider) {
    this.contextProvider = contextProvider;
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.existingUserErrorMessagesProvider = existingUserErrorMessagesProvider;
    this.correctExistingUserErrorMessageProvider = correctExistingUserErrorMessageProvider;
    this.unknownUserErrorMessagesProvider = unknownUserErrorMessagesProvider;
    this.correctUnknownUserErrorMessageProvider = correctUnknownUserErrorMessageProvider;
    this.pingResultLiveDataProvider = pingResultLiveDataProvider;
  }

  /**
   * Reads all eight providers on every call, so any provider that builds a new value per call
   * gives each repository its own value.
   */
  @Override
  public UserRepository get() {
    return newInstance(contextProvider.get(), hubbardServiceProvider.get(), errorParserProvider.get(), existingUserErrorMessagesProvider.get(), correctExistingUserErrorMessageProvider.get(), unknownUserErrorMessagesProvider.get(), correctUnknownUserErrorMessageProvider.get(), pingResultLiveDataProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is read from them until get is called.
   */
  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider,
      Provider<String[]> existingUserErrorMessagesProvider,
      Provider<String> correctExistingUserErrorMessageProvider,
      Provider<String[]> unknownUserErrorMessagesProvider,
      Provider<String> correctUnknownUserErrorMessageProvider,
      Provider<LiveData<PingResult>> pingResultLiveDataProvider) {
    return new UserRepository_Factory(contextProvider, hubbardServiceProvider, errorParserProvider, existingUserErrorMessagesProvider, correctExistingUserErrorMessageProvider, unknownUserErrorMessagesProvider, correctUnknownUserErrorMessageProvider, pingResultLiveDataProvider);
  }

  /**
   * Passes the values through in the same order the constructor declares them, with nothing
   * checked or changed.
   */
  public static UserRepository newInstance(Context context, HubbardService hubbardService,
      HubbardService.ErrorParser errorParser, String[] existingUserErrorMessages,
      String correctExistingUserErrorMessage, String[] unknownUserErrorMessages,
      String correctUnknownUserErrorMessage, LiveData<PingResult> pingResultLiveData) {
    return new UserRepository(context, hubbardService, errorParser, existingUserErrorMessages, correctExistingUserErrorMessage, unknownUserErrorMessages, correctUnknownUserErrorMessage, pingResultLiveData);
  }
}
