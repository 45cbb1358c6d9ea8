/*
 * Declares the binding contract for the on-air-now row: seven view references, four bindable
 * variables (link color, current show, podcast-playing flag and view model) with getters, and
 * static factories. The concrete binding implements the abstract setters, storing into the
 * protected fields and scheduling a rebind. The inflate overloads parse
 * R.layout.item_shows_on_air_now through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.ShowsViewModel;
import com.quavaren.hubbardnts.shows.data.Show;

/**
 * View fields are final and filled once from the subclass's mapped bindings array; variables are
 * protected so that only the setters change them.
 */
public abstract class ItemShowsOnAirNowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerShowsPlayLiveStream;

  @NonNull
  public final ImageView imageShowsOnAirNow;

  @NonNull
  public final TextView textShowsOnAirComingUp;

  @NonNull
  public final TextView textShowsOnAirNowLabel;

  @NonNull
  public final TextView textShowsOnAirTime;

  @NonNull
  public final TextView textShowsOnAirTitle;

  @NonNull
  public final TextView textShowsPlayLiveStream;

  /**
   * Held as an ObservableInt so the play-icon tint can follow value changes without another
   * setLinkColor call.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  @Bindable
  protected Show mItem;

  /**
   * The implementation shows the play-live-stream container only while this holds true.
   */
  @Bindable
  protected ObservableBoolean mPlayingPodcast;

  @Bindable
  protected ShowsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many Observable slots to track for this layout.
   */
  protected ItemShowsOnAirNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerShowsPlayLiveStream, ImageView imageShowsOnAirNow,
      TextView textShowsOnAirComingUp, TextView textShowsOnAirNowLabel, TextView textShowsOnAirTime,
      TextView textShowsOnAirTitle, TextView textShowsPlayLiveStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerShowsPlayLiveStream = containerShowsPlayLiveStream;
    this.imageShowsOnAirNow = imageShowsOnAirNow;
    this.textShowsOnAirComingUp = textShowsOnAirComingUp;
    this.textShowsOnAirNowLabel = textShowsOnAirNowLabel;
    this.textShowsOnAirTime = textShowsOnAirTime;
    this.textShowsOnAirTitle = textShowsOnAirTitle;
    this.textShowsPlayLiveStream = textShowsPlayLiveStream;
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

  public abstract void setPlayingPodcast(@Nullable ObservableBoolean playingPodcast);

  @Nullable
  public ObservableBoolean getPlayingPodcast() {
    return mPlayingPodcast;
  }

  public abstract void setViewModel(@Nullable ShowsViewModel viewModel);

  @Nullable
  public ShowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowsOnAirNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no default component has been set, constructing the concrete binding fails its component
    // check, because that binding needs the image-view adapter.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsOnAirNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemShowsOnAirNowBinding>inflateInternal(inflater, R.layout.item_shows_on_air_now, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsOnAirNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsOnAirNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemShowsOnAirNowBinding>inflateInternal(inflater, R.layout.item_shows_on_air_now, null, false, component);
  }

  @NonNull
  public static ItemShowsOnAirNowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsOnAirNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shows_on_air_now.
    return (ItemShowsOnAirNowBinding)bind(component, view, R.layout.item_shows_on_air_now);
  }
}
