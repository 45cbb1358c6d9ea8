/*
 * Supplies HubbardService.ErrorParser instances for Dagger. get() takes a Moshi from the provider
 * and passes it to newInstance, which runs the @Inject constructor. Each get() call builds a new
 * parser.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubbardService_ErrorParser_Factory implements Factory<HubbardService.ErrorParser> {
  private final Provider<Moshi> moshiProvider;

  public HubbardService_ErrorParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HubbardService.ErrorParser get() {
    return newInstance(moshiProvider.get());
  }

  public static HubbardService_ErrorParser_Factory create(Provider<Moshi> moshiProvider) {
    return new HubbardService_ErrorParser_Factory(moshiProvider);
  }

  public static HubbardService.ErrorParser newInstance(Moshi moshi) {
    return new HubbardService.ErrorParser(moshi);
  }
}
