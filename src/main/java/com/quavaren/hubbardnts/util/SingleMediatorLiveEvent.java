/*
 * Wraps each registered observer so that it fires only when it can clear a pending flag, which
 * setValue raises before passing the value on. The first wrapper to clear the flag takes the
 * value. Other wrappers, and a redelivery when the owner starts again, find the flag already
 * clear.
 */
package com.quavaren.hubbardnts.util;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The MediatorLiveData counterpart of {@link SingleLiveEvent}: each value set, from a source or
 * directly, reaches at most one observer call.
 *
 * @param <T> data type
 */
public class SingleMediatorLiveEvent<T> extends MediatorLiveData<T> {
    private static final String TAG = SingleMediatorLiveEvent.class.getSimpleName();

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet checks and clears in one step, so two wrapped observers can never
                // both take the same value.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
