/*
 * Exposes the five contest-screen views and a bindable contest value, while a concrete subclass
 * supplies setContest and the actual view updates. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_contest, and the shorter forms add DataBindingUtil's
 * default component.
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
import com.quavaren.hubbardnts.data.Contest;

/**
 * Base type for the contest layout binding: the five views with ids and the one contest variable.
 */
public abstract class FragmentContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView contestDetails;

  @NonNull
  public final TextView contestDetailsLabel;

  @NonNull
  public final TextView contestEnds;

  @NonNull
  public final ImageView contestImage;

  @NonNull
  public final TextView contestName;

  /**
   * getContest reads this back; it stays null until a subclass's setContest stores a value.
   */
  @Bindable
  protected Contest mContest;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks. Each view argument is stored once into its final field.
   */
  protected FragmentContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contestDetails, TextView contestDetailsLabel, TextView contestEnds,
      ImageView contestImage, TextView contestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestDetails = contestDetails;
    this.contestDetailsLabel = contestDetailsLabel;
    this.contestEnds = contestEnds;
    this.contestImage = contestImage;
    this.contestName = contestName;
  }

  public abstract void setContest(@Nullable Contest contest);

  @Nullable
  public Contest getContest() {
    return mContest;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, null, false, component);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout id tells ViewDataBinding
    // which binding class to build, and the cast narrows it to this type.
    return (FragmentContestBinding)bind(component, view, R.layout.fragment_contest);
  }
}
