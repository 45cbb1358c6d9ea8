/*
 * Dagger factory for WordPressService.ErrorParser: get() takes a Moshi from the provider on each
 * call and passes it to the constructor through newInstance, while create wraps a provider for
 * wiring into the graph.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordPressService_ErrorParser_Factory implements Factory<WordPressService.ErrorParser> {
  private final Provider<Moshi> moshiProvider;

  public WordPressService_ErrorParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WordPressService.ErrorParser get() {
    return newInstance(moshiProvider.get());
  }

  public static WordPressService_ErrorParser_Factory create(Provider<Moshi> moshiProvider) {
    return new WordPressService_ErrorParser_Factory(moshiProvider);
  }

  public static WordPressService.ErrorParser newInstance(Moshi moshi) {
    return new WordPressService.ErrorParser(moshi);
  }
}
