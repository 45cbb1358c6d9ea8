/*
 * Builds LatestStoryRepository instances for Dagger. get() takes a Webservice from the provider on
 * each call and passes it through newInstance to the constructor. Nothing is cached here, so every
 * get() creates a new repository.
 */
package com.quavaren.hubbardnts.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestStoryRepository_Factory implements Factory<LatestStoryRepository> {
  private final Provider<Webservice> webserviceProvider;

  public LatestStoryRepository_Factory(Provider<Webservice> webserviceProvider) {
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public LatestStoryRepository get() {
    return newInstance(webserviceProvider.get());
  }

  public static LatestStoryRepository_Factory create(Provider<Webservice> webserviceProvider) {
    return new LatestStoryRepository_Factory(webserviceProvider);
  }

  public static LatestStoryRepository newInstance(Webservice webservice) {
    return new LatestStoryRepository(webservice);
  }
}
