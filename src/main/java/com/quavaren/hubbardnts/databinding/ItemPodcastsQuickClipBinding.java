/*
 * Declares the binding for the quick-clip list item layout. It holds references to the layout's
 * divider, guideline, image and three text views, plus the bound QuickClip. The static inflate and
 * bind overloads all end in library calls keyed on R.layout.item_podcasts_quick_clip, and they use
 * DataBindingUtil's default component unless one is given. setItem is abstract: the subclass
 * registers the item for change notifications and maps its properties to the views.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;

public abstract class ItemPodcastsQuickClipBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach it, though the binding pass never writes to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelinePodcastsQuickClip;

  @NonNull
  public final ImageView imagePodcastsQuickClip;

  @NonNull
  public final TextView textPodcastsQuickClipCategory;

  @NonNull
  public final TextView textPodcastsQuickClipTitle;

  @NonNull
  public final TextView textPodcastsQuickClipsDescription;

  /**
   * Current QuickClip; null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected QuickClip mItem;

  /**
   * Parameters arrive in field order from the subclass, which picks each one out of the mapped
   * view array by index.
   */
  protected ItemPodcastsQuickClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guidelinePodcastsQuickClip, ImageView imagePodcastsQuickClip,
      TextView textPodcastsQuickClipCategory, TextView textPodcastsQuickClipTitle,
      TextView textPodcastsQuickClipsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelinePodcastsQuickClip = guidelinePodcastsQuickClip;
    this.imagePodcastsQuickClip = imagePodcastsQuickClip;
    this.textPodcastsQuickClipCategory = textPodcastsQuickClipCategory;
    this.textPodcastsQuickClipTitle = textPodcastsQuickClipTitle;
    this.textPodcastsQuickClipsDescription = textPodcastsQuickClipsDescription;
  }

  public abstract void setItem(@Nullable QuickClip item);

  @Nullable
  public QuickClip getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsQuickClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsQuickClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastsQuickClipBinding>inflateInternal(inflater, R.layout.item_podcasts_quick_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsQuickClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsQuickClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it; the caller adds getRoot() where it
    // is needed.
    return ViewDataBinding.<ItemPodcastsQuickClipBinding>inflateInternal(inflater, R.layout.item_podcasts_quick_clip, null, false, component);
  }

  public static ItemPodcastsQuickClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsQuickClipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_podcasts_quick_clip layout for the cast to this type to
    // hold.
    return (ItemPodcastsQuickClipBinding)bind(component, view, R.layout.item_podcasts_quick_clip);
  }
}
