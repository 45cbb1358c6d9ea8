/*
 * Declares the alarm dialog layout's views as public fields: a time picker, a repeat label and one
 * checkable view per weekday. It also provides the static ways to get a binding for that layout.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work against R.layout.dialog_alarm.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.NestedTimePicker;

public abstract class DialogAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAlarmRepeat;

  @NonNull
  public final CheckedTextView textAlarmRepeatFriday;

  @NonNull
  public final CheckedTextView textAlarmRepeatMonday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSaturday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSunday;

  @NonNull
  public final CheckedTextView textAlarmRepeatThursday;

  @NonNull
  public final CheckedTextView textAlarmRepeatTuesday;

  @NonNull
  public final CheckedTextView textAlarmRepeatWednesday;

  @NonNull
  public final NestedTimePicker timeAlarmDialog;

  /**
   * Subclasses pass the views found in the layout in this parameter order; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected DialogAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAlarmRepeat, CheckedTextView textAlarmRepeatFriday,
      CheckedTextView textAlarmRepeatMonday, CheckedTextView textAlarmRepeatSaturday,
      CheckedTextView textAlarmRepeatSunday, CheckedTextView textAlarmRepeatThursday,
      CheckedTextView textAlarmRepeatTuesday, CheckedTextView textAlarmRepeatWednesday,
      NestedTimePicker timeAlarmDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlarmRepeat = textAlarmRepeat;
    this.textAlarmRepeatFriday = textAlarmRepeatFriday;
    this.textAlarmRepeatMonday = textAlarmRepeatMonday;
    this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
    this.textAlarmRepeatSunday = textAlarmRepeatSunday;
    this.textAlarmRepeatThursday = textAlarmRepeatThursday;
    this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
    this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
    this.timeAlarmDialog = timeAlarmDialog;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.dialog_alarm and returns the binding made for it.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, null, false, bindingComponent);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAlarmBinding>inflateInternal(inflater, R.layout.dialog_alarm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already-inflated view of this layout; the cast relies on the layout id identifying
    // this binding type.
    return (DialogAlarmBinding)bind(bindingComponent, view, R.layout.dialog_alarm);
  }
}
