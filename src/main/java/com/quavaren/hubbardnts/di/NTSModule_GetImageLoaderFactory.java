/*
 * Produces a Volley ImageLoader by taking a RequestQueue from its provider and passing it to the
 * module's getImageLoader. A null from the module becomes a NullPointerException rather than
 * reaching an injection site.
 */
package com.quavaren.hubbardnts.di;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NTSModule_GetImageLoaderFactory implements Factory<ImageLoader> {
  private final NTSModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  public NTSModule_GetImageLoaderFactory(NTSModule module,
      Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ImageLoader get() {
    // The queue provider is asked afresh on every call, and this class keeps no ImageLoader
    // between calls.
    return getImageLoader(module, requestQueueProvider.get());
  }

  public static NTSModule_GetImageLoaderFactory create(NTSModule module,
      Provider<RequestQueue> requestQueueProvider) {
    return new NTSModule_GetImageLoaderFactory(module, requestQueueProvider);
  }

  /**
   * Direct route for a caller that already has a RequestQueue; create plus get() is the
   * provider-based route.
   */
  public static ImageLoader getImageLoader(NTSModule instance, RequestQueue requestQueue) {
    return Preconditions.checkNotNullFromProvides(instance.getImageLoader(requestQueue));
  }
}
