/*
 * Supplies the StoryDao that NTSModule.providesStoryDao returns for an AppDatabase. get() resolves
 * the database from dbProvider on each call and passes it with the held module to a static helper.
 * The helper throws a NullPointerException if the module returns null. A DAO can only be produced
 * once the database binding can be satisfied.
 */
package com.quavaren.hubbardnts.di;

import com.quavaren.hubbardnts.feed.data.AppDatabase;
import com.quavaren.hubbardnts.feed.data.StoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvidesStoryDaoFactory implements Factory<StoryDao> {
  private final NTSModule module;

  private final Provider<AppDatabase> dbProvider;

  public NTSModule_ProvidesStoryDaoFactory(NTSModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StoryDao get() {
    return providesStoryDao(module, dbProvider.get());
  }

  public static NTSModule_ProvidesStoryDaoFactory create(NTSModule module,
      Provider<AppDatabase> dbProvider) {
    return new NTSModule_ProvidesStoryDaoFactory(module, dbProvider);
  }

  public static StoryDao providesStoryDao(NTSModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoryDao(db));
  }
}
