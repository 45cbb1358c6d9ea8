/*
 * Builds HeadlineRepository instances for Dagger from providers of the web service, HeadlineDao
 * and Executor. Each get() pulls one value from every provider and passes them to the
 * package-private constructor through newInstance, which other code can also call with ready
 * values.
 */
package com.quavaren.hubbardnts.network;

import com.quavaren.hubbardnts.feed.data.HeadlineDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HeadlineRepository_Factory implements Factory<HeadlineRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<HeadlineDao> headlineDaoProvider;

  private final Provider<Executor> executorProvider;

  public HeadlineRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<HeadlineDao> headlineDaoProvider, Provider<Executor> executorProvider) {
    this.webserviceProvider = webserviceProvider;
    this.headlineDaoProvider = headlineDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public HeadlineRepository get() {
    // Resolves the three providers in constructor order each time it is called.
    return newInstance(webserviceProvider.get(), headlineDaoProvider.get(), executorProvider.get());
  }

  /**
   * Only records the providers; none of them is asked for a value until get().
   */
  public static HeadlineRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<HeadlineDao> headlineDaoProvider, Provider<Executor> executorProvider) {
    return new HeadlineRepository_Factory(webserviceProvider, headlineDaoProvider, executorProvider);
  }

  public static HeadlineRepository newInstance(Webservice webService, HeadlineDao headlineDao,
      Executor executor) {
    return new HeadlineRepository(webService, headlineDao, executor);
  }
}
