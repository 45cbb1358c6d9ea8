/*
 * Provides the AppDatabase binding from the Application, which is resolved on each get() and
 * passed to the module's provideAppDatabase. Unlike the alarm database factory, it takes an
 * Application rather than a Context and needs no Executor. Its output type feeds both the
 * ArticleDao and HeadlineDao factories.
 */
package com.quavaren.hubbardnts.di;

import android.app.Application;

import com.quavaren.hubbardnts.feed.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final NTSModule module;

  private final Provider<Application> appProvider;

  public NTSModule_ProvideAppDatabaseFactory(NTSModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, appProvider.get());
  }

  public static NTSModule_ProvideAppDatabaseFactory create(NTSModule module,
      Provider<Application> appProvider) {
    return new NTSModule_ProvideAppDatabaseFactory(module, appProvider);
  }

  /**
   * A null database from the module becomes a NullPointerException here.
   */
  public static AppDatabase provideAppDatabase(NTSModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(app));
  }
}
