/*
 * Mirrors a LiveData<Boolean> into a data-binding boolean while the owner's lifecycle is active,
 * treating null as false.
 */
package com.quavaren.hubbardnts.util;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableBoolean extends ObservableBoolean {
    public LiveDataObservableBoolean(LifecycleOwner owner, LiveData<Boolean> liveData) {
        liveData.observe(owner, value -> set(value != null && value));
    }
}
