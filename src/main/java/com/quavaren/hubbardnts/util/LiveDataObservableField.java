/*
 * Mirrors each LiveData value, null included, into a data-binding field while the owner's
 * lifecycle is active.
 */
package com.quavaren.hubbardnts.util;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableField<T> extends ObservableField<T> {
    public LiveDataObservableField(LifecycleOwner owner, LiveData<T> liveData) {
        liveData.observe(owner, this::set);
    }
}
