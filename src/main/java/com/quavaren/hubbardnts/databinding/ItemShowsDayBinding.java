/*
 * Declares the typed holder for the item_shows_day layout: one TextView and a bindable Calendar
 * item. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_shows_day, using DataBindingUtil's default component unless a component is passed.
 * The concrete subclass implements setItem, which stores mItem for getItem.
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

import java.util.Calendar;

/**
 * Binding for the item_shows_day row, the day heading above that day's shows. The item is a
 * calendar on that day.
 */
public abstract class ItemShowsDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textShowsDay;

  /**
   * Set only through the subclass's setItem, and null until then.
   */
  @Bindable
  protected Calendar mItem;

  protected ItemShowsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textShowsDay) {
    // _localFieldCount counts the observed local fields; the Calendar is not watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.textShowsDay = textShowsDay;
  }

  public abstract void setItem(@Nullable Calendar item);

  @Nullable
  public Calendar getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemShowsDayBinding>inflateInternal(inflater, R.layout.item_shows_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<ItemShowsDayBinding>inflateInternal(inflater, R.layout.item_shows_day, null, false, component);
  }

  public static ItemShowsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowsDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_shows_day layout, or the cast fails.
    return (ItemShowsDayBinding)bind(component, view, R.layout.item_shows_day);
  }
}
