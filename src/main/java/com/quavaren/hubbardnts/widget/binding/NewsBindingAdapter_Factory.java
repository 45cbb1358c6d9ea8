/*
 * Dagger factory for NewsBindingAdapter. get pulls a Context and an AppConfigRepository from their
 * providers on each call and passes them to newInstance. create wraps the two providers, and
 * newInstance calls the constructor directly with the same argument order.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.content.Context;

import com.quavaren.hubbardnts.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsBindingAdapter_Factory implements Factory<NewsBindingAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public NewsBindingAdapter_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public NewsBindingAdapter get() {
    // Builds a new adapter on every call; a single shared instance must come from whatever wraps
    // this factory.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get());
  }

  public static NewsBindingAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new NewsBindingAdapter_Factory(contextProvider, appConfigRepositoryProvider);
  }

  public static NewsBindingAdapter newInstance(Context context,
      AppConfigRepository appConfigRepository) {
    return new NewsBindingAdapter(context, appConfigRepository);
  }
}
