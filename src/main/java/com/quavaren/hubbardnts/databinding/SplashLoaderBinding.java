/*
 * Declares the one progress bar of the splash_loader layout and provides static methods to inflate
 * a new instance or bind an existing view. The layout declares no bindable variables.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SplashLoaderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar splashScreenProgressBar;

    /**
     * The progress bar is fixed when the binding is constructed and never reassigned.
     */
    protected SplashLoaderBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, ProgressBar splashScreenProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashScreenProgressBar = splashScreenProgressBar;
    }

    @NonNull
    public static SplashLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for splash_loader is a SplashLoaderBinding.
        return ((SplashLoaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbardnts.R.layout.splash_loader, root, attachToRoot, component));
    }
    @NonNull
    public static SplashLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is false and the layout is returned unattached.
        return ((SplashLoaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbardnts.R.layout.splash_loader, null, false, component));
    }
    public static SplashLoaderBinding bind(@NonNull android.view.View view) {
        // Wraps a splash_loader view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashLoaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((SplashLoaderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quavaren.hubbardnts.R.layout.splash_loader));
    }
}
