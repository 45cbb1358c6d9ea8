/*
 * Dagger factory for AlarmBindingAdapter. get asks the Context provider on each call and builds a
 * new adapter through newInstance; create only wraps the provider, and newInstance calls the
 * constructor directly.
 */
package com.quavaren.hubbardnts.widget.binding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmBindingAdapter_Factory implements Factory<AlarmBindingAdapter> {
  private final Provider<Context> contextProvider;

  public AlarmBindingAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmBindingAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AlarmBindingAdapter_Factory create(Provider<Context> contextProvider) {
    return new AlarmBindingAdapter_Factory(contextProvider);
  }

  public static AlarmBindingAdapter newInstance(Context context) {
    return new AlarmBindingAdapter(context);
  }
}
