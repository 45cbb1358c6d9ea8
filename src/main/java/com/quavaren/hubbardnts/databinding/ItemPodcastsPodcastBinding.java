/*
 * Declares the binding for the podcast list item layout. It holds the image and title views found
 * in that layout plus the bound Podcast, and offers static factories that inflate the layout or
 * attach to an existing view. Each inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.item_podcasts_podcast, using DataBindingUtil's default component unless
 * one is passed. Callers supply the Podcast through setItem, whose body in a subclass decides how
 * the views are refreshed.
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
import com.quavaren.hubbardnts.podcasts.data.Podcast;

public abstract class ItemPodcastsPodcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePodcastsPodcast;

  @NonNull
  public final TextView textPodcastsPodcastTitle;

  /**
   * The Podcast last passed to setItem; getItem returns it as is, and it stays null until set.
   */
  @Bindable
  protected Podcast mItem;

  /**
   * Receives the views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemPodcastsPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePodcastsPodcast, TextView textPodcastsPodcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePodcastsPodcast = imagePodcastsPodcast;
    this.textPodcastsPodcastTitle = textPodcastsPodcastTitle;
  }

  public abstract void setItem(@Nullable Podcast item);

  @Nullable
  public Podcast getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsPodcastBinding>inflateInternal(inflater, R.layout.item_podcasts_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout
    // parameters; the caller places getRoot() itself.
    return ViewDataBinding.<ItemPodcastsPodcastBinding>inflateInternal(inflater, R.layout.item_podcasts_podcast, null, false, component);
  }

  public static ItemPodcastsPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id, so the view must be the root of an
    // item_podcasts_podcast layout.
    return (ItemPodcastsPodcastBinding)bind(component, view, R.layout.item_podcasts_podcast);
  }
}
