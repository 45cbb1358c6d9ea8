/*
 * Provides a Podcast binding by passing a Context, resolved on each get(), to the module's
 * provideDownloadsPodcast. A null result is rejected.
 */
package com.quavaren.hubbardnts.di;

import android.content.Context;

import com.quavaren.hubbardnts.podcasts.data.Podcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_ProvideDownloadsPodcastFactory implements Factory<Podcast> {
  private final NTSModule module;

  private final Provider<Context> contextProvider;

  public NTSModule_ProvideDownloadsPodcastFactory(NTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Podcast get() {
    // The module method is called on every get(), so whether callers share one Podcast depends on
    // the module or on scoping outside this class.
    return provideDownloadsPodcast(module, contextProvider.get());
  }

  public static NTSModule_ProvideDownloadsPodcastFactory create(NTSModule module,
      Provider<Context> contextProvider) {
    return new NTSModule_ProvideDownloadsPodcastFactory(module, contextProvider);
  }

  /**
   * Direct form for a caller that already holds a Context; it applies the same null check as
   * get().
   */
  public static Podcast provideDownloadsPodcast(NTSModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsPodcast(context));
  }
}
