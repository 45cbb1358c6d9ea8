/*
 * Declares the typed holder for the item_shows_load_more layout: a button, two plain views, and a
 * bindable ShowsViewModel item. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_shows_load_more, using DataBindingUtil's default component when none is
 * given. Subclasses implement setItem, which stores mItem for getItem.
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
import com.quavaren.hubbardnts.shows.ShowsViewModel;

/**
 * Binding for the item_shows_load_more row: a button between two lines. The item is the shows
 * view model, whose onLoadMore the button calls.
 */
public abstract class ItemShowsLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button loadMoreButton;

  /**
   * Typed only as View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View loadMoreLine1;

  @NonNull
  public final View loadMoreLine2;

  /**
   * Null until setItem is called; getItem returns the same reference.
   */
  @Bindable
  protected ShowsViewModel mItem;

  protected ItemShowsLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loadMoreButton, View loadMoreLine1, View loadMoreLine2) {
    // The subclass passes the number of observed local fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreButton = loadMoreButton;
    this.loadMoreLine1 = loadMoreLine1;
    this.loadMoreLine2 = loadMoreLine2;
  }

  public abstract void setItem(@Nullable ShowsViewModel item);

  @Nullable
  public ShowsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout params.
    return ViewDataBinding.<ItemShowsLoadMoreBinding>inflateInternal(inflater, R.layout.item_shows_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemShowsLoadMoreBinding>inflateInternal(inflater, R.layout.item_shows_load_more, null, false, component);
  }

  public static ItemShowsLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowsLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_shows_load_more layout, or the cast fails.
    return (ItemShowsLoadMoreBinding)bind(component, view, R.layout.item_shows_load_more);
  }
}
