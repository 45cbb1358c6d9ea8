/*
 * Dagger factory that builds NewsRepository from a service provider and an error-parser provider.
 * The create method wires the factory with both providers, and newInstance builds the repository
 * directly from ready instances.
 */
package com.quavaren.hubbardnts.repository;

import com.quavaren.hubbardnts.services.WordPressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<WordPressService> wordPressServiceProvider;

  private final Provider<WordPressService.ErrorParser> errorParserProvider;

  public NewsRepository_Factory(Provider<WordPressService> wordPressServiceProvider,
      Provider<WordPressService.ErrorParser> errorParserProvider) {
    this.wordPressServiceProvider = wordPressServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public NewsRepository get() {
    // Each call pulls from both providers and constructs a new repository; the singleton scope
    // decides how often this runs.
    return newInstance(wordPressServiceProvider.get(), errorParserProvider.get());
  }

  public static NewsRepository_Factory create(
      Provider<WordPressService> wordPressServiceProvider,
      Provider<WordPressService.ErrorParser> errorParserProvider) {
    return new NewsRepository_Factory(wordPressServiceProvider, errorParserProvider);
  }

  public static NewsRepository newInstance(WordPressService wordPressService,
      WordPressService.ErrorParser errorParser) {
    return new NewsRepository(wordPressService, errorParser);
  }
}
