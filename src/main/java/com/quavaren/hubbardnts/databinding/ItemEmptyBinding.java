/*
 * Declares the binding for a layout with one text view that shows an item string, plus the static
 * ways to create it. The inflate overloads build the view from item_empty and the bind overloads
 * attach to a view already inflated from it. The forms without a component argument use
 * DataBindingUtil's default component, and setItem is left to the subclass.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.R;

public abstract class ItemEmptyBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.annotation.Nullable
  @androidx.databinding.Bindable
  protected java.lang.String mItem;

  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView textItemEmpty;

  /**
   * index is the number of observed objects the subclass may register, and the text view is handed
   * in already found by the subclass.
   */
  protected ItemEmptyBinding(@Nullable Object data, @NonNull View root, int index, @NonNull TextView textItemEmpty) {
    super(data, root, index);
    this.textItemEmpty = textItemEmpty;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached.
    return (ItemEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, null, false, bindingComponent);
  }

  public static ItemEmptyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ItemEmptyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Returns the binding tied to this view for item_empty; the cast assumes the view was inflated
    // from that layout.
    return (ItemEmptyBinding)bind(bindingComponent, view, R.layout.item_empty);
  }
}
