/*
 * Provides the HeadlineDao binding by resolving an AppDatabase and passing it to the module's
 * provideHeadlineDao. It takes the same database input type as the ArticleDao factory.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.HeadlineDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideHeadlineDaoFactory implements Factory<HeadlineDao> {
  private final NTSModule module;

  private final Provider<AppDatabase> dbProvider;

  public NTSModule_ProvideHeadlineDaoFactory(NTSModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HeadlineDao get() {
    // The database provider is called on every get(), and this class keeps no DAO.
    return provideHeadlineDao(module, dbProvider.get());
  }

  public static NTSModule_ProvideHeadlineDaoFactory create(NTSModule module,
      Provider<AppDatabase> dbProvider) {
    return new NTSModule_ProvideHeadlineDaoFactory(module, dbProvider);
  }

  /**
   * Static form for a caller holding the database already. A null DAO becomes a
   * NullPointerException.
   */
  public static HeadlineDao provideHeadlineDao(NTSModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadlineDao(db));
  }
}
