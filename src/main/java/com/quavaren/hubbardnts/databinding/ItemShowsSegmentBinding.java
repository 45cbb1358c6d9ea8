/*
 * Declares the binding contract for the show-segment row: eight views (segment and circle images,
 * top and bottom lines, and time, am/pm, name and description texts), the link-color and show
 * variables with getters, and factories. The concrete binding implements both setters and keeps
 * the views updated. inflate reads R.layout.item_shows_segment through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil's default component.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.data.Show;

/**
 * View fields are final and set once by the constructor; variables are protected so they change
 * only through the setters.
 */
public abstract class ItemShowsSegmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageShowsSegment;

  @NonNull
  public final ImageView imageShowsSegmentCircle;

  @NonNull
  public final View lineShowsSegmentBottom;

  @NonNull
  public final View lineShowsSegmentTop;

  @NonNull
  public final TextView textShowsSegmentAmPm;

  @NonNull
  public final TextView textShowsSegmentDescription;

  @NonNull
  public final TextView textShowsSegmentName;

  @NonNull
  public final TextView textShowsSegmentTime;

  /**
   * Held as an ObservableInt so the segment time colouring can follow value changes without
   * another setLinkColor call.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  @Bindable
  protected Show mItem;

  /**
   * _localFieldCount is the number of Observable slots the base class tracks for this layout.
   */
  protected ItemShowsSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShowsSegment, ImageView imageShowsSegmentCircle, View lineShowsSegmentBottom,
      View lineShowsSegmentTop, TextView textShowsSegmentAmPm, TextView textShowsSegmentDescription,
      TextView textShowsSegmentName, TextView textShowsSegmentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShowsSegment = imageShowsSegment;
    this.imageShowsSegmentCircle = imageShowsSegmentCircle;
    this.lineShowsSegmentBottom = lineShowsSegmentBottom;
    this.lineShowsSegmentTop = lineShowsSegmentTop;
    this.textShowsSegmentAmPm = textShowsSegmentAmPm;
    this.textShowsSegmentDescription = textShowsSegmentDescription;
    this.textShowsSegmentName = textShowsSegmentName;
    this.textShowsSegmentTime = textShowsSegmentTime;
  }

  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    // Returns the last value passed to the setter, or null before any set.
    return mLinkColor;
  }

  public abstract void setItem(@Nullable Show item);

  @Nullable
  public Show getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowsSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no default component set, the concrete binding's component check fails at construction,
    // because it needs the image-view adapter.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShowsSegmentBinding>inflateInternal(inflater, R.layout.item_shows_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemShowsSegmentBinding>inflateInternal(inflater, R.layout.item_shows_segment, null, false, component);
  }

  @NonNull
  public static ItemShowsSegmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_shows_segment.
    return (ItemShowsSegmentBinding)bind(component, view, R.layout.item_shows_segment);
  }
}
