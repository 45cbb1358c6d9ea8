/*
 * Declares the list and swipe-container view handles and a bindable StoryFeedViewModel variable
 * for the fragment_headline_list layout. All inflate and bind overloads go through ViewDataBinding
 * with that layout id. Overloads that take no component use DataBindingUtil's default component.
 * setStoryFeedViewModel is left to the subclass, and getStoryFeedViewModel returns whatever the
 * subclass stored, which may be null.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.StoryFeedViewModel;

@SuppressWarnings("unused")
public abstract class FragmentHeadlineListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Written only by the subclass setter; nothing in this class changes it.
     */
    @Bindable
    protected StoryFeedViewModel mStoryFeedViewModel;

    /**
     * Only the two views with ids are passed in. The root container is kept by the subclass in its
     * own field.
     */
    protected FragmentHeadlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeContainer = swipeContainer;
    }

    public abstract void setStoryFeedViewModel(@Nullable StoryFeedViewModel storyFeedViewModel);

    @Nullable
    public StoryFeedViewModel getStoryFeedViewModel() {
        return mStoryFeedViewModel;
    }

    @NonNull
    public static FragmentHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentHeadlineListBinding>inflateInternal(inflater, R.layout.fragment_headline_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeadlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentHeadlineListBinding>inflateInternal(inflater, R.layout.fragment_headline_list, null, false, component);
    }

    public static FragmentHeadlineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadlineListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_headline_list.
        return (FragmentHeadlineListBinding)bind(component, view, R.layout.fragment_headline_list);
    }
}
