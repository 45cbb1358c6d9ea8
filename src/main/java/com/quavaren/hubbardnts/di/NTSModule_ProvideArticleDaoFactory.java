/*
 * Provides the ArticleDao binding by resolving an AppDatabase and passing it to the module's
 * provideArticleDao, rejecting a null result. It shares its AppDatabase input type with the
 * HeadlineDao factory.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.ArticleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideArticleDaoFactory implements Factory<ArticleDao> {
  private final NTSModule module;

  private final Provider<AppDatabase> dbProvider;

  public NTSModule_ProvideArticleDaoFactory(NTSModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleDao get() {
    // The database provider is asked on every call, and this class stores no DAO.
    return provideArticleDao(module, dbProvider.get());
  }

  public static NTSModule_ProvideArticleDaoFactory create(NTSModule module,
      Provider<AppDatabase> dbProvider) {
    return new NTSModule_ProvideArticleDaoFactory(module, dbProvider);
  }

  /**
   * Static form for a caller that already has the database; no provider is touched.
   */
  public static ArticleDao provideArticleDao(NTSModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleDao(db));
  }
}
