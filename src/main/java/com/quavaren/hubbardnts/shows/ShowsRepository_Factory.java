/*
 * Dagger factory for ShowsRepository: get() takes a HubbardService and its ErrorParser from the
 * providers and passes them to the constructor through newInstance. The factory itself creates a
 * new repository on every get(), so reuse of a single instance depends on the @Singleton scoping
 * around it.
 */
package com.quavaren.hubbardnts.shows;

import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsRepository_Factory implements Factory<ShowsRepository> {
  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  public ShowsRepository_Factory(Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ShowsRepository get() {
    return newInstance(hubbardServiceProvider.get(), errorParserProvider.get());
  }

  public static ShowsRepository_Factory create(Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    return new ShowsRepository_Factory(hubbardServiceProvider, errorParserProvider);
  }

  public static ShowsRepository newInstance(HubbardService hubbardService,
      HubbardService.ErrorParser errorParser) {
    return new ShowsRepository(hubbardService, errorParser);
  }
}
