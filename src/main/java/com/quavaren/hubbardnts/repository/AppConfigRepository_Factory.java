/*
 * Supplies AppConfigRepository instances through Dagger's Factory interface. get() takes the
 * service and error parser from their providers and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.quavaren.hubbardnts.repository;

import com.quavaren.hubbardnts.services.HubbardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<HubbardService> hubbardServiceProvider;

  private final Provider<HubbardService.ErrorParser> errorParserProvider;

  public AppConfigRepository_Factory(Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    this.hubbardServiceProvider = hubbardServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Each call builds a new repository, and because that constructor calls loadAppConfig, each
    // call also starts its own config request.
    return newInstance(hubbardServiceProvider.get(), errorParserProvider.get());
  }

  public static AppConfigRepository_Factory create(
      Provider<HubbardService> hubbardServiceProvider,
      Provider<HubbardService.ErrorParser> errorParserProvider) {
    return new AppConfigRepository_Factory(hubbardServiceProvider, errorParserProvider);
  }

  public static AppConfigRepository newInstance(HubbardService hubbardService,
      HubbardService.ErrorParser errorParser) {
    return new AppConfigRepository(hubbardService, errorParser);
  }
}
