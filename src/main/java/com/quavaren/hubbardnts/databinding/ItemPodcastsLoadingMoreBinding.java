/*
 * Declares the binding type for the item_podcasts_loading_more layout: it exposes the layout's
 * ProgressBar and holds a String item whose setter a subclass supplies. The static inflate and
 * bind methods build an instance either from a LayoutInflater or from a view that is already
 * inflated. They all pass the layout resource id to the data binding library.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;

public abstract class ItemPodcastsLoadingMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressPodcastsLoadingMore;

  /**
   * Holds the value passed to setItem; getItem returns it as stored, and it is null until set.
   */
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemPodcastsLoadingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressPodcastsLoadingMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPodcastsLoadingMore = progressPodcastsLoadingMore;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemPodcastsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPodcastsLoadingMoreBinding)ViewDataBinding.<ItemPodcastsLoadingMoreBinding>inflateInternal(inflater, R.layout.item_podcasts_loading_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view itself.
   */
  @NonNull
  public static ItemPodcastsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPodcastsLoadingMoreBinding)ViewDataBinding.<ItemPodcastsLoadingMoreBinding>inflateInternal(inflater, R.layout.item_podcasts_loading_more, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component; the cast
   * assumes the view came from item_podcasts_loading_more.
   */
  public static ItemPodcastsLoadingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsLoadingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPodcastsLoadingMoreBinding)bind(component, view, R.layout.item_podcasts_loading_more);
  }
}
