/*
 * Declares the binding type for the item_alarm_add_button layout: it holds the add button view and
 * an AlarmViewModel variable. The static inflate and bind methods create or attach an instance for
 * that layout id, and a subclass provides setItem.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.AlarmViewModel;

public abstract class ItemAlarmAddButtonBinding extends ViewDataBinding {

    /**
     * The add button view, handed in by the subclass constructor from its mapped views.
     */
    public final Button buttonAlarmFooterAdd;

    /**
     * Assigned only through the subclass's setItem, which also triggers the rebind.
     */
    @Bindable
    protected AlarmViewModel mItem;

    /**
     * The local field count tells the base class how many observable variables the subclass can
     * register.
     */
    protected ItemAlarmAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonAlarmFooterAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAlarmFooterAdd = buttonAlarmFooterAdd;
    }

    public abstract void setItem(@Nullable AlarmViewModel item);

    @Nullable
    public AlarmViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAlarmAddButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and delegate to
        // the deprecated forms that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmAddButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlarmAddButtonBinding>inflateInternal(inflater, R.layout.item_alarm_add_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmAddButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated unattached (attachToRoot false).
        return ViewDataBinding.<ItemAlarmAddButtonBinding>inflateInternal(inflater, R.layout.item_alarm_add_button, null, false, component);
    }

    @NonNull
    public static ItemAlarmAddButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_alarm_add_button.
        return (ItemAlarmAddButtonBinding)bind(component, view, R.layout.item_alarm_add_button);
    }
}
