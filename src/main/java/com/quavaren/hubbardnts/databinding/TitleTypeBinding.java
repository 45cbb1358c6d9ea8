/*
 * Declares the binding class for the title_type layout. It holds the layout's TextView and a
 * nullable Title variable. Its static inflate and bind methods create instances through
 * ViewDataBinding's inflateInternal and bind, passing R.layout.title_type. The overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass supplies
 * setTitle, which stores the Title and schedules the rebind that fills recyclerTitle.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

@Keep
public abstract class TitleTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView recyclerTitle;
    @Bindable
    @Nullable
    protected com.quavaren.hubbardnts.feed.data.Title mTitle;

    protected TitleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recyclerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerTitle = recyclerTitle;
    }

    public abstract void setTitle(@Nullable com.quavaren.hubbardnts.feed.data.Title title);

    public @Nullable com.quavaren.hubbardnts.feed.data.Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static TitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<TitleTypeBinding>inflateInternal(inflater, R.layout.title_type, root, attachToRoot, component);
    }

    @NonNull
    public static TitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<TitleTypeBinding>inflateInternal(inflater, R.layout.title_type, null, false, component);
    }

    public static TitleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against the title_type layout id and casts the result to
        // this type.
        return (TitleTypeBinding)bind(component, view, R.layout.title_type);
    }
}
