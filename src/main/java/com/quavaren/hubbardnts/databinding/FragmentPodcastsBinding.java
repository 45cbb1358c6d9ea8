/*
 * Typed binding for the podcast list layout, R.layout.fragment_podcasts. It has the same shape as
 * the episode list binding but with a PodcastsViewModel. It exposes the RecyclerView and its
 * SwipeRefreshLayout as final fields, and holds a loading ObservableBoolean and the view model as
 * bindable state. A subclass must implement the two setters so that they store the value and
 * rebind. The static factories either inflate the layout or attach to an existing view, and each
 * reaches ViewDataBinding with this layout id.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.podcasts.PodcastsViewModel;

public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcasts;

  @NonNull
  public final SwipeRefreshLayout refreshPodcasts;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected PodcastsViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * objects from it.
   */
  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPodcasts, SwipeRefreshLayout refreshPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
    this.refreshPodcasts = refreshPodcasts;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the returned object already has its views
    // mapped.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_podcasts.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
