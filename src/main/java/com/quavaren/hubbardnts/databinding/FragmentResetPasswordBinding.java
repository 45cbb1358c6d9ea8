/*
 * Exposes the reset-password screen's views as typed final fields and one bindable
 * ResetPasswordViewModel, and creates instances for the fragment_reset_password layout. The
 * inflate methods build a new view tree, while bind wraps a tree already inflated from that
 * layout. Every path goes through ViewDataBinding, which returns the concrete subclass that fills
 * the fields and implements setViewModel. The model starts out null, so callers set it after
 * creating the binding.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.profile.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonResetPasswordCancel;

  @NonNull
  public final Button buttonResetSave;

  @NonNull
  public final FrameLayout containerResetPasswordLoading;

  @NonNull
  public final ImageView imageResetPasswordIcon;

  @NonNull
  public final TextInputEditText inputResetConfirmNewPassword;

  @NonNull
  public final TextInputEditText inputResetNewPassword;

  @NonNull
  public final ProgressBar progressResetPassword;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView textResetCurrentEmail;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, or null before any
   * set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves for change tracking;
   * the views must be passed in parameter order, because two of the same type, such as two
   * TextViews, could be swapped without a compile error.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonResetPasswordCancel, Button buttonResetSave,
      FrameLayout containerResetPasswordLoading, ImageView imageResetPasswordIcon,
      TextInputEditText inputResetConfirmNewPassword, TextInputEditText inputResetNewPassword,
      ProgressBar progressResetPassword, TextView settingsTitle, TextView textResetCurrentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPasswordCancel = buttonResetPasswordCancel;
    this.buttonResetSave = buttonResetSave;
    this.containerResetPasswordLoading = containerResetPasswordLoading;
    this.imageResetPasswordIcon = imageResetPasswordIcon;
    this.inputResetConfirmNewPassword = inputResetConfirmNewPassword;
    this.inputResetNewPassword = inputResetNewPassword;
    this.progressResetPassword = progressResetPassword;
    this.settingsTitle = settingsTitle;
    this.textResetCurrentEmail = textResetCurrentEmail;
  }

  /**
   * The subclass both stores the model in mViewModel and schedules a rebind; writing mViewModel
   * directly would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers avoid the deprecated overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new views to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views come back detached and the caller must add getRoot() somewhere
    // itself.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_reset_password tree; the cast relies on
    // ViewDataBinding returning the binding class registered for that layout id.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
