/*
 * Creates RecordAudioManager instances from a Context provider. Each get() reads the provider and
 * constructs a new manager, so any sharing of one manager must come from scoping outside this
 * class.
 */
package com.quavaren.hubbardnts.record;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAudioManager_Factory implements Factory<RecordAudioManager> {
  private final Provider<Context> contextProvider;

  public RecordAudioManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordAudioManager get() {
    return newInstance(contextProvider.get());
  }

  public static RecordAudioManager_Factory create(Provider<Context> contextProvider) {
    return new RecordAudioManager_Factory(contextProvider);
  }

  public static RecordAudioManager newInstance(Context context) {
    return new RecordAudioManager(context);
  }
}
