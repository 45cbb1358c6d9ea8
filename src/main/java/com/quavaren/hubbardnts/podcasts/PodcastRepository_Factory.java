/*
 * Builds PodcastRepository instances as a Dagger Factory: each get() pulls a WordPressService and
 * a NewsRepository from the two stored providers and passes them, in that order, to the repository
 * constructor through newInstance.
 */
package com.quavaren.hubbardnts.podcasts;

import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.services.WordPressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<WordPressService> wordPressServiceProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public PodcastRepository_Factory(
      Provider<WordPressService> wordPressServiceProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.wordPressServiceProvider = wordPressServiceProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public PodcastRepository get() {
    // Both providers are queried on every call, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(
        wordPressServiceProvider.get(), newsRepositoryProvider.get());
  }

  public static PodcastRepository_Factory create(
      Provider<WordPressService> wordPressServiceProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new PodcastRepository_Factory(wordPressServiceProvider, newsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without providers.
   */
  public static PodcastRepository newInstance(
      WordPressService wordPressService, NewsRepository newsRepository) {
    return new PodcastRepository(wordPressService, newsRepository);
  }
}
