/*
 * Declares the binding for the profile "more" item layout, which has a single button and a bound
 * ProfileViewModel. The static inflate and bind overloads delegate to the library with
 * R.layout.item_profile_more, using the default binding component unless one is given. setItem is
 * abstract; the subclass wires the button's click to the view model.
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
import com.quavaren.hubbardnts.profile.ProfileViewModel;

public abstract class ItemProfileMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProfileMore;

  /**
   * The view model last handed to setItem; null until then, and getItem returns it as is.
   */
  @Bindable
  protected ProfileViewModel mItem;

  /**
   * Receives the button that the subclass found in the inflated layout.
   */
  protected ItemProfileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProfileMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProfileMore = buttonProfileMore;
  }

  public abstract void setItem(@Nullable ProfileViewModel item);

  @Nullable
  public ProfileViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileMoreBinding>inflateInternal(inflater, R.layout.item_profile_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places getRoot().
    return ViewDataBinding.<ItemProfileMoreBinding>inflateInternal(inflater, R.layout.item_profile_more, null, false, component);
  }

  public static ItemProfileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the root of an item_profile_more layout.
    return (ItemProfileMoreBinding)bind(component, view, R.layout.item_profile_more);
  }
}
