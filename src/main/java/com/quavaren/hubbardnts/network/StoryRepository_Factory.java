/*
 * Supplies StoryRepository instances to Dagger from three providers: a Webservice, a StoryDao and
 * an Executor. get() asks each provider for a value in that order and passes all three to
 * newInstance, which calls the constructor; create builds the factory from the same providers.
 */
package com.quavaren.hubbardnts.network;

import com.quavaren.hubbardnts.feed.data.StoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<Webservice> webserviceProvider;

  /**
   * Its value is the second constructor argument, between the Webservice and the Executor.
   */
  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<Executor> executorProvider;

  public StoryRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<StoryDao> storyDaoProvider, Provider<Executor> executorProvider) {
    this.webserviceProvider = webserviceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public StoryRepository get() {
    // A new repository on every call; whether the three dependencies are shared depends on what
    // the providers return.
    return newInstance(webserviceProvider.get(), storyDaoProvider.get(), executorProvider.get());
  }

  public static StoryRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<StoryDao> storyDaoProvider, Provider<Executor> executorProvider) {
    return new StoryRepository_Factory(webserviceProvider, storyDaoProvider, executorProvider);
  }

  public static StoryRepository newInstance(Webservice webservice, StoryDao storyDao,
      Executor executor) {
    return new StoryRepository(webservice, storyDao, executor);
  }
}
