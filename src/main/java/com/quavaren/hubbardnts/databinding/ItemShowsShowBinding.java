/*
 * Gives typed access to the four views of the show row layout and to the Show it displays, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Both paths go through the data binding library, keyed by the layout id, to one concrete binding.
 * Setting the show through setItem is what makes the views update; getItem only reads the stored
 * field.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.data.Show;

/**
 * The view fields are final and filled once by the constructor, so a binding stays tied to the one
 * view tree it was made for.
 */
public abstract class ItemShowsShowBinding extends ViewDataBinding {
  /**
   * Holds the last show passed to setItem and stays null until then; the concrete setter writes it
   * before scheduling a rebind.
   */
  @Bindable
  protected Show mItem;

  @NonNull
  public final ImageView imageShowsShow;

  @NonNull
  public final TextView textShowsSegmentDescription;

  @NonNull
  public final TextView textShowsShowName;

  @NonNull
  public final TextView textShowsShowTime;

  protected ItemShowsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShowsShow, TextView textShowsSegmentDescription, TextView textShowsShowName,
      TextView textShowsShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShowsShow = imageShowsShow;
    this.textShowsSegmentDescription = textShowsSegmentDescription;
    this.textShowsShowName = textShowsShowName;
    this.textShowsShowTime = textShowsShowTime;
  }

  public abstract void setItem(@Nullable Show item);

  @Nullable
  public Show getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which must be set, because the concrete binding refuses
    // a component that cannot supply its image adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowsShowBinding>inflateInternal(inflater, R.layout.item_shows_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row with no parent layout params;
    // the caller adds it to a container.
    return ViewDataBinding.<ItemShowsShowBinding>inflateInternal(inflater, R.layout.item_shows_show, null, false, component);
  }

  public static ItemShowsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowsShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view or creates one; the cast holds because the
    // layout id selects this binding type.
    return (ItemShowsShowBinding)bind(component, view, R.layout.item_shows_show);
  }
}
