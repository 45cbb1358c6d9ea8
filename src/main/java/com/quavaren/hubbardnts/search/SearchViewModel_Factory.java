/*
 * Dagger factory that builds a SearchViewModel, pulling a NewsRepository from its provider each
 * time get is called.
 */
package com.quavaren.hubbardnts.search;

import com.quavaren.hubbardnts.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public SearchViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call builds a new SearchViewModel with a repository taken fresh from the provider.
    return newInstance(newsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new SearchViewModel_Factory(newsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static SearchViewModel newInstance(NewsRepository newsRepository) {
    return new SearchViewModel(newsRepository);
  }
}
