/*
 * Dagger factory for NTSDataBindingComponent. It stores one provider per constructor dependency.
 * get pulls an image, a news and an alarm adapter from them and passes them through newInstance,
 * while create and newInstance let generated code build either the factory or the object directly.
 */
package com.quavaren.hubbardnts.widget.binding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NTSDataBindingComponent_Factory
    implements Factory<NTSDataBindingComponent> {
  private final Provider<PicasoBindingAdapter> picasoBindingAdapterProvider;

  private final Provider<NewsBindingAdapter> newsBindingAdapterProvider;

  private final Provider<AlarmBindingAdapter> alarmBindingAdapterProvider;

  public NTSDataBindingComponent_Factory(
      Provider<PicasoBindingAdapter> picasoBindingAdapterProvider,
      Provider<NewsBindingAdapter> newsBindingAdapterProvider,
      Provider<AlarmBindingAdapter> alarmBindingAdapterProvider) {
    this.picasoBindingAdapterProvider = picasoBindingAdapterProvider;
    this.newsBindingAdapterProvider = newsBindingAdapterProvider;
    this.alarmBindingAdapterProvider = alarmBindingAdapterProvider;
  }

  @Override
  public NTSDataBindingComponent get() {
    // The providers are queried in constructor argument order on every call; whether the same
    // adapters come back depends on how the providers are scoped.
    return newInstance(picasoBindingAdapterProvider.get(), newsBindingAdapterProvider.get(), alarmBindingAdapterProvider.get());
  }

  public static NTSDataBindingComponent_Factory create(
      Provider<PicasoBindingAdapter> picasoBindingAdapterProvider,
      Provider<NewsBindingAdapter> newsBindingAdapterProvider,
      Provider<AlarmBindingAdapter> alarmBindingAdapterProvider) {
    return new NTSDataBindingComponent_Factory(picasoBindingAdapterProvider, newsBindingAdapterProvider, alarmBindingAdapterProvider);
  }

  public static NTSDataBindingComponent newInstance(PicasoBindingAdapter picasoBindingAdapter,
      NewsBindingAdapter newsBindingAdapter, AlarmBindingAdapter alarmBindingAdapter) {
    // Argument order matches the constructor: image adapter, news adapter, alarm adapter.
    return new NTSDataBindingComponent(picasoBindingAdapter, newsBindingAdapter, alarmBindingAdapter);
  }
}
