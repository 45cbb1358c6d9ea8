/*
 * Gives typed access to the eight views of the stream-on list layout (a title, a container, five
 * item texts and a button) and holds six bindable values: five QuickClip entries and a list
 * interaction listener. Each value has an abstract setter left to the concrete binding and a
 * getter that returns only what was last stored, null before any set. Static factories inflate
 * this layout or attach to an existing view, and the layout id selects the concrete binding.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.StoryFeedFragment;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;

public abstract class ItemStreamOnListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStreamOnAll;

  @NonNull
  public final ConstraintLayout containerStreamOnItems;

  @NonNull
  public final TextView textStreamOnItem1;

  @NonNull
  public final TextView textStreamOnItem2;

  @NonNull
  public final TextView textStreamOnItem3;

  @NonNull
  public final TextView textStreamOnItem4;

  @NonNull
  public final TextView textStreamOnItem5;

  @NonNull
  public final TextView textStreamOnTitle;

  /**
   * This class only stores the five clips and maps none of them to a view; any of them may be
   * null.
   */
  @Bindable
  protected QuickClip mItem;

  @Bindable
  protected QuickClip mItem2;

  @Bindable
  protected QuickClip mItem3;

  @Bindable
  protected QuickClip mItem4;

  @Bindable
  protected QuickClip mItem5;

  /**
   * Null until setListener is called; getListener only returns the stored value.
   */
  @Bindable
  protected StoryFeedFragment.OnListFragmentInteractionListener mListener;

  /**
   * Views arrive already found, in the same order as the fields; _localFieldCount tells the base
   * how many observable fields it tracks.
   */
  protected ItemStreamOnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStreamOnAll, ConstraintLayout containerStreamOnItems,
      TextView textStreamOnItem1, TextView textStreamOnItem2, TextView textStreamOnItem3,
      TextView textStreamOnItem4, TextView textStreamOnItem5, TextView textStreamOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStreamOnAll = buttonStreamOnAll;
    this.containerStreamOnItems = containerStreamOnItems;
    this.textStreamOnItem1 = textStreamOnItem1;
    this.textStreamOnItem2 = textStreamOnItem2;
    this.textStreamOnItem3 = textStreamOnItem3;
    this.textStreamOnItem4 = textStreamOnItem4;
    this.textStreamOnItem5 = textStreamOnItem5;
    this.textStreamOnTitle = textStreamOnTitle;
  }

  /**
   * Setters are abstract, so storing the value and scheduling a rebind is up to the concrete
   * binding.
   */
  public abstract void setItem(@Nullable QuickClip item);

  @Nullable
  public QuickClip getItem() {
    return mItem;
  }

  public abstract void setItem2(@Nullable QuickClip item2);

  @Nullable
  public QuickClip getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable QuickClip item3);

  @Nullable
  public QuickClip getItem3() {
    return mItem3;
  }

  public abstract void setItem4(@Nullable QuickClip item4);

  @Nullable
  public QuickClip getItem4() {
    return mItem4;
  }

  public abstract void setItem5(@Nullable QuickClip item5);

  @Nullable
  public QuickClip getItem5() {
    return mItem5;
  }

  public abstract void setListener(@Nullable StoryFeedFragment.OnListFragmentInteractionListener listener);

  @Nullable
  public StoryFeedFragment.OnListFragmentInteractionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemStreamOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreamOnListBinding>inflateInternal(inflater, R.layout.item_stream_on_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<ItemStreamOnListBinding>inflateInternal(inflater, R.layout.item_stream_on_list, null, false, component);
  }

  public static ItemStreamOnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStreamOnListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view or creates one; the cast holds because the
    // layout id selects this binding type.
    return (ItemStreamOnListBinding)bind(component, view, R.layout.item_stream_on_list);
  }
}
