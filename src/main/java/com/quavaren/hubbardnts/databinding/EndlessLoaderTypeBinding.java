/*
 * Gives typed access to the endless_loader_type layout through static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass builds the binding and
 * supplies setLoader. There are no public view fields, so the loader reference is the only state
 * the binding carries.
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

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.data.EndlessLoader;

/**
 * Binding for the loading row at the end of a paged list. The layout has no expressions; the
 * loader is only stored.
 */
public abstract class EndlessLoaderTypeBinding extends ViewDataBinding {
    /**
     * Only the subclass's setLoader writes this field, and getLoader reads it back.
     */
    @Bindable
    protected EndlessLoader mLoader;

    /**
     * No views are passed in, because the layout has none that need a field here.
     */
    protected EndlessLoaderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoader(@Nullable EndlessLoader loader);

    @Nullable
    public EndlessLoader getLoader() {
        // May be null, since setLoader accepts null.
        return mLoader;
    }

    @NonNull
    public static EndlessLoaderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EndlessLoaderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned view.
        return ViewDataBinding.<EndlessLoaderTypeBinding>inflateInternal(inflater, R.layout.endless_loader_type, root, attachToRoot, component);
    }

    @NonNull
    public static EndlessLoaderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EndlessLoaderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view.
        return ViewDataBinding.<EndlessLoaderTypeBinding>inflateInternal(inflater, R.layout.endless_loader_type, null, false, component);
    }

    public static EndlessLoaderTypeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EndlessLoaderTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a endless_loader_type layout.
        return (EndlessLoaderTypeBinding)bind(component, view, R.layout.endless_loader_type);
    }
}
