/*
 * Holds an Activity and a router until a lifecycle owner is destroyed, registering itself as that
 * owner's observer in the constructor and handing itself to the optional holder owner.
 */
package com.quavaren.hubbardnts.widget;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHolder<T extends BaseRouter> implements DefaultLifecycleObserver {

    private Activity activity;
    private T router;

    public ActivityHolder(@NonNull LifecycleOwner lifecycleOwner, @Nullable ViewModelWithActivityHolder<T> holderOwner, @NonNull Activity activity, @NonNull T router) {
        this.router = router;
        this.activity  = activity;
        if (holderOwner != null) {
            holderOwner.setActivityHolder(this);
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Both references are dropped here, so after the owner is destroyed getActivity and
        // getRouter return null.
        activity = null;
        router = null;
    }

    public T getRouter() {
        return router;
    }

    public Activity getActivity() {
        return activity;
    }
}
