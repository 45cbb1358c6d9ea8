/*
 * Supplies PopularStoryRepository instances to Dagger. Each get() reads a Webservice from the
 * provider and passes it through newInstance to the constructor, so every call yields a new
 * repository and nothing is cached.
 */
package com.quavaren.hubbardnts.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularStoryRepository_Factory implements Factory<PopularStoryRepository> {
  private final Provider<Webservice> webserviceProvider;

  public PopularStoryRepository_Factory(Provider<Webservice> webserviceProvider) {
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public PopularStoryRepository get() {
    return newInstance(webserviceProvider.get());
  }

  public static PopularStoryRepository_Factory create(Provider<Webservice> webserviceProvider) {
    return new PopularStoryRepository_Factory(webserviceProvider);
  }

  public static PopularStoryRepository newInstance(Webservice webservice) {
    return new PopularStoryRepository(webservice);
  }
}
