package com.quavaren.hubbardnts.util;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData subclass that essentially forces single event calls.
 * If there are multiple observers only one will receive change notifications.
 *
 * @param <T> data type
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = SingleLiveEvent.class.getSimpleName();

    /**
     * Create a SingeLiveEvent with the provided value and set.
     *
     * @param value The initial value to set.
     * @param <T>   The type of the value (if possible).  Can still override when assigning result.
     * @return A new SingleLiveEvent.
     */
    public static <T> SingleLiveEvent<T> create(T value) {
        SingleLiveEvent<T> orig = new SingleLiveEvent<>();
        // The value is pending before anyone observes, so the first observer to become active
        // receives it.
        orig.setValue(value);
        return orig;
    }

    /**
     * Set by every setValue and cleared by the first delivery, so each value reaches at most one
     * observer call.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        // Only warns; extra observers are still registered but compete for the single pending
        // flag.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // A re-subscribing observer also gets nothing, since the flag was already cleared.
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

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public void call() {
        // Delivers null as a bare signal.
        setValue(null);
    }
}
