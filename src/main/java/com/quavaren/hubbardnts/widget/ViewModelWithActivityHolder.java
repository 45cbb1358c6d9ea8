package com.quavaren.hubbardnts.widget;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

/**
 * A view model that reaches its screen only through an {@link ActivityHolder}. The holder is set
 * by the holder's own constructor, and it drops the router when its owner is destroyed, so
 * {@link #getRouter()} returns null both before a holder is set and after the screen is gone.
 */
public abstract class ViewModelWithActivityHolder<T extends BaseRouter> extends ViewModel {

    protected ActivityHolder<T> mActivityHolder;

    void setActivityHolder(ActivityHolder<T> activityHolder) {
        mActivityHolder = activityHolder;
    }

    @Nullable
    protected T getRouter() {
        return mActivityHolder != null ? mActivityHolder.getRouter() : null;
    }
}
