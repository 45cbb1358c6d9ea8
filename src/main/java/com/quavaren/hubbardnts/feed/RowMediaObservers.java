package com.quavaren.hubbardnts.feed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The feed adapters' media observers, one per row binding: observing for a rebound row removes
 * the observer its earlier item left, so an old image load no longer lands in the reused row.
 */
class RowMediaObservers {
    private final Map<ViewDataBinding, Runnable> mRemovers = new HashMap<>();

    <M> void observe(LifecycleOwner owner, ViewDataBinding binding, LiveData<M> data, Observer<M> observer) {
        Runnable previous = mRemovers.put(binding, () -> data.removeObserver(observer));
        if (previous != null) previous.run();
        data.observe(owner, observer);
    }
}
