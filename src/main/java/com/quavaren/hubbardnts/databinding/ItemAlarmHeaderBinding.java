/*
 * Binds the item_alarm_header layout, exposing its title and description TextViews together with a
 * nullable String item. Static factories inflate the layout or attach to an existing view, always
 * through ViewDataBinding with R.layout.item_alarm_header. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills in the view fields through the
 * protected constructor and implements setItem.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

@SuppressWarnings("ALL")
public abstract class ItemAlarmHeaderBinding extends ViewDataBinding {

    /**
     * Both TextViews are final and assigned once in the constructor, which takes the description
     * before the title.
     */
    @NonNull
    public final TextView textAlarmHeaderDescription;

    @NonNull
    public final TextView textAlarmHeaderTitle;

    /**
     * Stored by the subclass setItem and returned unchanged by getItem; null until set.
     */
    @Bindable
    protected String mItem;

    protected ItemAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textAlarmHeaderDescription, TextView textAlarmHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAlarmHeaderDescription = textAlarmHeaderDescription;
        this.textAlarmHeaderTitle = textAlarmHeaderTitle;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root that the caller must add to
        // a parent itself.
        return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, null, false, component);
    }

    @NonNull
    public static ItemAlarmHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlarmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base bind resolves for this view under the item_alarm_header
        // layout id.
        return (ItemAlarmHeaderBinding) bind(component, view, R.layout.item_alarm_header);
    }
}
