/*
 * Declares the binding for the shows list layout. It holds the RecyclerView as a public field and
 * two bindable variables, a loading flag and a ShowsViewModel, each with a getter and an abstract
 * setter. Static factories inflate or bind R.layout.fragment_shows. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.shows.ShowsViewModel;

public abstract class FragmentShowsBinding extends ViewDataBinding {
  /**
   * Found by id rather than through a binding expression, so the binding pass never writes to it.
   */
  @NonNull
  public final RecyclerView listShows;

  /**
   * An ObservableBoolean, so the subclass can react when its value flips and not only when the
   * object is replaced.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ShowsViewModel mViewModel;

  protected FragmentShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listShows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listShows = listShows;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(@Nullable ShowsViewModel viewModel);

  @Nullable
  public ShowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, null, false, component);
  }

  @NonNull
  public static FragmentShowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_shows layout.
    return (FragmentShowsBinding)bind(component, view, R.layout.fragment_shows);
  }
}
