/*
 * Declares the typed handle for fragment_alarm. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, and the concrete subclass fills the list field and implements
 * setViewModel. The AlarmViewModel is held here for getViewModel; only the subclass writes it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.AlarmViewModel;

/**
 * Binding for the fragment_alarm layout: the list of alarms with its header, add button and
 * footer rows.
 */
public abstract class FragmentAlarmBinding extends ViewDataBinding {
  /**
   * Looked up by its id; the subclass takes it from slot 1 of the mapped array.
   */
  @NonNull
  public final RecyclerView listAlarms;

  /**
   * Written by the subclass's setViewModel; the layout shows nothing from it.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  protected FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listAlarms) {
    // Only one view is passed in, because the list is the only view the layout exposes.
    super(_bindingComponent, _root, _localFieldCount);
    this.listAlarms = listAlarms;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    // May be null, since setViewModel accepts null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the returned view.
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the fragment attaches the returned root itself.
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
  }

  public static FragmentAlarmBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of a fragment_alarm layout for this cast to hold.
    return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
  }
}
