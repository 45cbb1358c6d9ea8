/*
 * Mirrors a LiveData number into a data-binding int while the owner's lifecycle is active, using
 * intValue, so a Double 2.9 becomes 2.
 */
package com.quavaren.hubbardnts.util;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableInt extends ObservableInt {
    public LiveDataObservableInt(LifecycleOwner owner, LiveData<? extends Number> liveData) {
        this(owner, liveData, 0);
    }

    /**
     * A null value sets defaultValue, which is 0 for the two-argument constructor.
     */
    public LiveDataObservableInt(LifecycleOwner owner, LiveData<? extends Number> liveData, int defaultValue) {
        liveData.observe(owner, value -> set(value == null ? defaultValue : value.intValue()));
    }
}
