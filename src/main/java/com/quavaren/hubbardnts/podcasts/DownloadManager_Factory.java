/*
 * Dagger factory for the podcast DownloadManager. get asks the context and Moshi providers for
 * values on every call and hands them to newInstance, which calls the injected constructor. create
 * wraps the two providers, while newInstance builds directly from values already in hand.
 */
package com.quavaren.hubbardnts.podcasts;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DownloadManager get() {
    // Builds a new DownloadManager each time, whose constructor queries the platform and rewrites
    // preferences; reuse of one instance depends on the component that uses this factory.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new DownloadManager_Factory(contextProvider, moshiProvider);
  }

  public static DownloadManager newInstance(Context context, Moshi moshi) {
    return new DownloadManager(context, moshi);
  }
}
