/*
 * Builds ArticleRepository instances for Dagger from three providers. get() calls each provider on
 * every invocation and hands the results to the constructor, and newInstance builds a repository
 * directly from ready values. Because the constructor is package-private, code outside this
 * package can reach it only through these static methods.
 */
package com.quavaren.hubbardnts.network;

import com.quavaren.hubbardnts.feed.data.ArticleDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<Executor> executorProvider;

  public ArticleRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<Executor> executorProvider) {
    this.webserviceProvider = webserviceProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ArticleRepository get() {
    // Providers are read in constructor order: web service, then DAO, then executor.
    return newInstance(webserviceProvider.get(), articleDaoProvider.get(), executorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ArticleRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<Executor> executorProvider) {
    return new ArticleRepository_Factory(webserviceProvider, articleDaoProvider, executorProvider);
  }

  public static ArticleRepository newInstance(Webservice webService, ArticleDao articleDao,
      Executor executor) {
    return new ArticleRepository(webService, articleDao, executor);
  }
}
