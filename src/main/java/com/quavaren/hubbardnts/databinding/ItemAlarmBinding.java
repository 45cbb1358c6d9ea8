/*
 * Declares the binding type for the item_alarm layout: it holds the time, repeat, enable switch,
 * edit icon and divider views. Its two variables are an Alarm (item) and an AlarmViewModel, and
 * the subclass provides the setters. The static inflate and bind methods create or attach an
 * instance for R.layout.item_alarm.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.AlarmViewModel;
import com.quavaren.hubbardnts.alarms.data.Alarm;

public abstract class ItemAlarmBinding extends ViewDataBinding {

    /**
     * A view with an id but no binding expression.
     */
    public final View dividerAlarmItem;
    public final ImageView imageAlarmItemEdit;
    /**
     * Checked state follows the alarm's enabled value; user toggles go to the view model.
     */
    public final Switch switchAlarmItemEnabled;
    public final TextView textAlarmItemRepeat;
    public final TextView textAlarmItemTime;

    /**
     * The alarm row's data. Assigned only through the subclass's setItem.
     */
    @Bindable
    protected Alarm mItem;
    /**
     * Receives the row's toggle and edit actions. Assigned only through setViewModel.
     */
    @Bindable
    protected AlarmViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the subclass's bindings array. The local field
     * count sizes the observer slots (two in the subclass).
     */
    protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerAlarmItem, ImageView imageAlarmItemEdit, Switch switchAlarmItemEnabled,
        TextView textAlarmItemRepeat, TextView textAlarmItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAlarmItem = dividerAlarmItem;
        this.imageAlarmItemEdit = imageAlarmItemEdit;
        this.switchAlarmItemEnabled = switchAlarmItemEnabled;
        this.textAlarmItemRepeat = textAlarmItemRepeat;
        this.textAlarmItemTime = textAlarmItemTime;
    }

    /**
     * Implemented by the subclass, which also registers the Alarm for change notifications.
     */
    public abstract void setItem(@Nullable Alarm item);

    @Nullable
    public Alarm getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which registers the view model in observer slot 1.
     */
    public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

    @Nullable
    public AlarmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the view is inflated unattached.
        return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
    }

    @NonNull
    public static ItemAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.item_alarm.
        return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
    }
}
