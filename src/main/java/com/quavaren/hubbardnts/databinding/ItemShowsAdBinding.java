/*
 * Declares the typed holder for the item_shows_ad layout: it exposes only the root FrameLayout and
 * has no bindable variables. Every static inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_shows_ad, which selects the concrete binding class.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

/**
 * Binding for the banner ad row. The root FrameLayout receives the ad view at run time, and its
 * layout params are set by the adapters.
 */
public abstract class ItemShowsAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerShowsAd;

    /**
     * _localFieldCount is the number of observed local fields; the concrete subclass passes 0.
     */
    protected ItemShowsAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerShowsAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerShowsAd = containerShowsAd;
    }

    @NonNull
    public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies the layout params.
        return ViewDataBinding.<ItemShowsAdBinding>inflateInternal(inflater, R.layout.item_shows_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowsAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller must add the returned root and give it layout params.
        return ViewDataBinding.<ItemShowsAdBinding>inflateInternal(inflater, R.layout.item_shows_ad, null, false, component);
    }

    /**
     * Uses the default component; a view from any other layout fails the cast below.
     */
    public static ItemShowsAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowsAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_shows_ad layout.
        return (ItemShowsAdBinding)bind(component, view, R.layout.item_shows_ad);
    }
}
