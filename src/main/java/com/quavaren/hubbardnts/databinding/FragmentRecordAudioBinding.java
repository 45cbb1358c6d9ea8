/*
 * Typed binding for the audio recording layout, R.layout.fragment_record_audio. It exposes nine
 * views as final fields: title, directions, time and record label texts, the record, send and
 * preview controls, a loading container and a progress bar. The only bindable variable is a
 * RecordAudioViewModel, whose abstract setter a subclass must implement to store it and rebind.
 * The static inflate and bind overloads route through ViewDataBinding with this layout id, and the
 * forms without a component pass the default one.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.record.RecordAudioViewModel;

public abstract class FragmentRecordAudioBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView buttonRecordAudioPreview;

  @NonNull
  public final ImageButton buttonRecordAudioRecord;

  @NonNull
  public final Button buttonRecordAudioSend;

  @NonNull
  public final FrameLayout containerRecordAudioLoading;

  @NonNull
  public final ProgressBar progressRecordAudio;

  @NonNull
  public final TextView textRecordAudioDirections;

  @NonNull
  public final TextView textRecordAudioRecord;

  @NonNull
  public final TextView textRecordAudioTime;

  @NonNull
  public final TextView textRecordAudioTitle;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected RecordAudioViewModel mViewModel;

  /**
   * Every view comes already resolved from the inflated layout, and the order of the parameters
   * fixes which view lands in which field.
   */
  protected FragmentRecordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRecordAudioPreview, ImageButton buttonRecordAudioRecord,
      Button buttonRecordAudioSend, FrameLayout containerRecordAudioLoading,
      ProgressBar progressRecordAudio, TextView textRecordAudioDirections,
      TextView textRecordAudioRecord, TextView textRecordAudioTime,
      TextView textRecordAudioTitle) {
    // Stores the binding component and root, and reserves _localFieldCount observable slots before
    // the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecordAudioPreview = buttonRecordAudioPreview;
    this.buttonRecordAudioRecord = buttonRecordAudioRecord;
    this.buttonRecordAudioSend = buttonRecordAudioSend;
    this.containerRecordAudioLoading = containerRecordAudioLoading;
    this.progressRecordAudio = progressRecordAudio;
    this.textRecordAudioDirections = textRecordAudioDirections;
    this.textRecordAudioRecord = textRecordAudioRecord;
    this.textRecordAudioTime = textRecordAudioTime;
    this.textRecordAudioTitle = textRecordAudioTitle;
  }

  public abstract void setViewModel(@Nullable RecordAudioViewModel viewModel);

  @Nullable
  public RecordAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding holds the views of the newly inflated fragment_record_audio tree.
    return ViewDataBinding.<FragmentRecordAudioBinding>inflateInternal(inflater, R.layout.fragment_record_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view comes back detached and its layout params come
    // from no container.
    return ViewDataBinding.<FragmentRecordAudioBinding>inflateInternal(inflater, R.layout.fragment_record_audio, null, false, component);
  }

  public static FragmentRecordAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentRecordAudioBinding requires view to have been inflated from
    // fragment_record_audio.
    return (FragmentRecordAudioBinding)bind(component, view, R.layout.fragment_record_audio);
  }
}
