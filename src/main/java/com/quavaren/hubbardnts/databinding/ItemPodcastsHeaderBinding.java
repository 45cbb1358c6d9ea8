/*
 * Holds typed references to the views of the podcasts list header, which has tab labels with
 * arrows, sort options, dividers and a downloads icon with a count. It also carries three bound
 * variables: the list screen's view model, an observable link color and an observable download
 * count. As with the player item, the static inflate and bind methods all pass
 * R.layout.item_podcasts_header to ViewDataBinding. A concrete subclass implements the setters,
 * and the getters return the stored fields.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;

public abstract class ItemPodcastsHeaderBinding extends ViewDataBinding {
  /**
   * These three dividers are plain View instances, since nothing more specific than View is needed
   * for them.
   */
  @NonNull
  public final View dividerPodcastsSort;

  @NonNull
  public final View dividerPodcastsTabs1;

  @NonNull
  public final View dividerPodcastsTabs2;

  @NonNull
  public final ImageView imagePodcastsDownloadsIcon;

  @NonNull
  public final ImageView imagePodcastsExclusiveArrow;

  @NonNull
  public final ImageView imagePodcastsHeader;

  @NonNull
  public final ImageView imagePodcastsOnDemandArrow;

  @NonNull
  public final ImageView imagePodcastsQuickClipsArrow;

  @NonNull
  public final TextView textPodcastsDownloadsCount;

  @NonNull
  public final TextView textPodcastsDownloadsLabel;

  @NonNull
  public final TextView textPodcastsExclusiveTab;

  @NonNull
  public final TextView textPodcastsOnDemandTab;

  @NonNull
  public final TextView textPodcastsQuickClipsTab;

  @NonNull
  public final TextView textPodcastsSortBy;

  @NonNull
  public final TextView textPodcastsSortLatest;

  @NonNull
  public final TextView textPodcastsSortName;

  /**
   * Despite the name mItem, this holds a PodcastsViewModel for the whole list screen rather than a
   * single episode.
   */
  @Bindable
  protected PodcastsViewModel mItem;

  /**
   * Link color and download count are ObservableInt holders, so the header can update when the int
   * inside changes without a new holder being set.
   */
  @Bindable
  protected ObservableInt mLinkColor;

  @Bindable
  protected ObservableInt mDownloadCount;

  protected ItemPodcastsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPodcastsSort, View dividerPodcastsTabs1, View dividerPodcastsTabs2,
      ImageView imagePodcastsDownloadsIcon, ImageView imagePodcastsExclusiveArrow,
      ImageView imagePodcastsHeader, ImageView imagePodcastsOnDemandArrow,
      ImageView imagePodcastsQuickClipsArrow, TextView textPodcastsDownloadsCount,
      TextView textPodcastsDownloadsLabel, TextView textPodcastsExclusiveTab,
      TextView textPodcastsOnDemandTab, TextView textPodcastsQuickClipsTab,
      TextView textPodcastsSortBy, TextView textPodcastsSortLatest, TextView textPodcastsSortName) {
    // Only the binding component, root view and _localFieldCount go to ViewDataBinding; each view
    // argument is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPodcastsSort = dividerPodcastsSort;
    this.dividerPodcastsTabs1 = dividerPodcastsTabs1;
    this.dividerPodcastsTabs2 = dividerPodcastsTabs2;
    this.imagePodcastsDownloadsIcon = imagePodcastsDownloadsIcon;
    this.imagePodcastsExclusiveArrow = imagePodcastsExclusiveArrow;
    this.imagePodcastsHeader = imagePodcastsHeader;
    this.imagePodcastsOnDemandArrow = imagePodcastsOnDemandArrow;
    this.imagePodcastsQuickClipsArrow = imagePodcastsQuickClipsArrow;
    this.textPodcastsDownloadsCount = textPodcastsDownloadsCount;
    this.textPodcastsDownloadsLabel = textPodcastsDownloadsLabel;
    this.textPodcastsExclusiveTab = textPodcastsExclusiveTab;
    this.textPodcastsOnDemandTab = textPodcastsOnDemandTab;
    this.textPodcastsQuickClipsTab = textPodcastsQuickClipsTab;
    this.textPodcastsSortBy = textPodcastsSortBy;
    this.textPodcastsSortLatest = textPodcastsSortLatest;
    this.textPodcastsSortName = textPodcastsSortName;
  }

  /**
   * Abstract, with the property write left to the concrete binding; null is accepted here.
   */
  public abstract void setItem(@Nullable PodcastsViewModel item);

  @Nullable
  public PodcastsViewModel getItem() {
    return mItem;
  }

  /**
   * Takes the holder itself, not a color int; the number the views use is read from inside the
   * ObservableInt.
   */
  public abstract void setLinkColor(@Nullable ObservableInt linkColor);

  @Nullable
  public ObservableInt getLinkColor() {
    return mLinkColor;
  }

  public abstract void setDownloadCount(@Nullable ObservableInt downloadCount);

  @Nullable
  public ObservableInt getDownloadCount() {
    return mDownloadCount;
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, and then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_podcasts_header into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, null, false, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_podcasts_header; bind looks up the binding by that
    // layout id.
    return (ItemPodcastsHeaderBinding)bind(component, view, R.layout.item_podcasts_header);
  }
}
