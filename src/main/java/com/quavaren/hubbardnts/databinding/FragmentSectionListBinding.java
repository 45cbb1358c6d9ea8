/*
 * Typed handle onto the fragment_section_list layout, a RecyclerView and a SwipeRefreshLayout,
 * plus the SectionFeedViewModel variable that drives them. Each static inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_section_list and returns the concrete subclass.
 * That subclass fills both view fields and implements setSectionFeedViewModel. Setting the view
 * model lets the subclass keep the swipe container's refreshing indicator in step with it.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.feed.SectionFeedViewModel;

@SuppressWarnings("unused")
public abstract class FragmentSectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Set by the subclass's setter and read back by getSectionFeedViewModel; null until a view model
   * is given.
   */
  @Bindable
  protected SectionFeedViewModel mSectionFeedViewModel;

  /**
   * _localFieldCount is the count of observed values the subclass tracks, and the subclass passes
   * one.
   */
  protected FragmentSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setSectionFeedViewModel(@Nullable SectionFeedViewModel sectionFeedViewModel);

  @Nullable
  public SectionFeedViewModel getSectionFeedViewModel() {
    return mSectionFeedViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one and delegate.
   */
  @NonNull
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentSectionListBinding>inflateInternal(inflater, R.layout.fragment_section_list, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_section_list; the cast assumes the view came from that
   * layout.
   */
  public static FragmentSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSectionListBinding)bind(component, view, R.layout.fragment_section_list);
  }
}
