/*
 * Dagger factory for PicasoBindingAdapter. get pulls Picasso from the provider and builds a new
 * adapter on each call; create wraps the provider, and newInstance calls the constructor directly.
 */
package com.quavaren.hubbardnts.widget.binding;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicasoBindingAdapter_Factory implements Factory<PicasoBindingAdapter> {
  private final Provider<Picasso> picassoProvider;

  public PicasoBindingAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PicasoBindingAdapter get() {
    return newInstance(picassoProvider.get());
  }

  public static PicasoBindingAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new PicasoBindingAdapter_Factory(picassoProvider);
  }

  public static PicasoBindingAdapter newInstance(Picasso picasso) {
    return new PicasoBindingAdapter(picasso);
  }
}
