/*
 * Mirrors a LiveData number into a data-binding float while the owner's lifecycle is active,
 * converting it with floatValue.
 */
package com.quavaren.hubbardnts.util;

import androidx.databinding.ObservableFloat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableFloat extends ObservableFloat {
    public LiveDataObservableFloat(LifecycleOwner owner, LiveData<? extends Number> liveData) {
        this(owner, liveData, 0f);
    }

    /**
     * A null value sets defaultValue, which is 0 for the two-argument constructor.
     */
    public LiveDataObservableFloat(LifecycleOwner owner, LiveData<? extends Number> liveData, float defaultValue) {
        liveData.observe(owner, value -> set(value == null ? defaultValue : value.floatValue()));
    }
}
