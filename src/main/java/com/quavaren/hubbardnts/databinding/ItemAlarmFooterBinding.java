/*
 * Binds the item_alarm_footer layout to a nullable String item and exposes its one ImageView to
 * callers. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_alarm_footer. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. What assigning the item does is left to the concrete
 * subclass, while getItem just reads the protected field.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

@SuppressWarnings("ALL")
public abstract class ItemAlarmFooterBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass resolves, and final, so it cannot be
     * swapped after construction.
     */
    @NonNull
    public final ImageView imageAlarmFooter;

    /**
     * Written by the subclass setItem and read back unchanged by getItem; null until a value is
     * stored.
     */
    @Bindable
    protected String mItem;

    protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageAlarmFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAlarmFooter = imageAlarmFooter;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers never have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no parent layout params.
        return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, null, false, component);
    }

    @NonNull
    public static ItemAlarmFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for the binding of this view under the item_alarm_footer layout id
        // and casts the result to this type.
        return (ItemAlarmFooterBinding) bind(component, view, R.layout.item_alarm_footer);
    }
}
