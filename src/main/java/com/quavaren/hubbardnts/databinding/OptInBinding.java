/*
 * Declares the views and bindable variables of the opt_in layout (a switch and its label) and
 * provides static ways to inflate or bind it, while OptInBindingImpl supplies the setters and the
 * binding logic. The view model and opt-in box live in protected fields that the subclass setters
 * write and the getters return.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.auth.RegisterViewModel;
import com.quavaren.hubbardnts.data.AppConfig;

public abstract class OptInBinding extends ViewDataBinding {

    /**
     * Both view fields are assigned once, in the constructor, from the mapped views.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat checkBoxOptIn;

    @NonNull
    public final TextView textOptIn;

    // variables
    @Bindable
    protected RegisterViewModel mViewModel;
    @Bindable
    protected AppConfig.OptInBox mOptInBox;

    /**
     * _localFieldCount is the number of observer slots the subclass uses.
     */
    protected OptInBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat checkBoxOptIn, TextView textOptIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOptIn = checkBoxOptIn;
        this.textOptIn = textOptIn;
    }

    public abstract void setViewModel(@Nullable com.quavaren.hubbardnts.auth.RegisterViewModel viewModel);
    @Nullable
    public com.quavaren.hubbardnts.auth.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.quavaren.hubbardnts.data.AppConfig.OptInBox getOptInBox() {
        return mOptInBox;
    }

    public abstract void setOptInBox(@Nullable com.quavaren.hubbardnts.data.AppConfig.OptInBox OptInBox);

    @NonNull
    public static OptInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates opt_in with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OptInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the layout together with its binding, and the cast holds because
        // R.layout.opt_in's binding is an OptInBinding.
        return ((OptInBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbardnts.R.layout.opt_in, root, attachToRoot, component));
    }
    @NonNull
    public static OptInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OptInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new layout is left unattached.
        return ((OptInBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbardnts.R.layout.opt_in, null, false, component));
    }
    public static OptInBinding bind(@NonNull android.view.View view) {
        // Binds an opt_in view that is already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((OptInBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quavaren.hubbardnts.R.layout.opt_in));
    }
}
