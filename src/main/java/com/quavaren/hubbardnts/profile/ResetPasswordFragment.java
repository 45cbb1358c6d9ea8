/*
 * Runs the reset-password form through ResetPasswordViewModel with data binding. The view model's
 * validation flags put errors on the new-password and confirm inputs, a non-null error message
 * opens an alert, and a true saved flag opens a child AlertDialogFragment tagged TAG_SAVED_DIALOG.
 * The dialog's listener is a ResetPasswordDialogListener built with this fragment, which reads the
 * package-private viewModel field. A new dialog gets its listener when it is created, and one
 * restored by the child fragment manager gets it again in onViewCreated.
 */
package com.quavaren.hubbardnts.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.jacobsmedia.view.AlertDialogFragment;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentResetPasswordBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import javax.inject.Inject;

/**
 * Sets a new password for the signed-in user. Once the server accepts it, a dialog confirms the
 * change and either answer leaves the screen (ResetPasswordDialogListener).
 */
public class ResetPasswordFragment extends Fragment implements Injectable {

    /**
     * Used both to find a restored dialog and to avoid showing a second one.
     */
    private static final String TAG_SAVED_DIALOG = "RESET_PASSWORD_SAVED";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Read by ResetPasswordDialogListener.
     */
    ResetPasswordViewModel viewModel;

    private FragmentResetPasswordBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Scoped to this fragment, so form state and results outlive a recreated view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
        Activity activity = requireActivity();
        // Throws ClassCastException if the host activity does not implement MainRouter.
        new ActivityHolder<>(owner, viewModel, activity, (MainRouter) activity);
        // The binding reads LiveData, so it needs an owner to observe with.
        mBinding.setLifecycleOwner(owner);
        mBinding.setViewModel(viewModel);

        // The empty and short flags both write to the new-password input, so the one that fires
        // last sets the text shown.
        viewModel.isEmptyNewPasswordError().observe(owner, error ->
                showError(mBinding.inputResetNewPassword, error, R.string.reset_password_error_empty));
        viewModel.isShortPasswordError().observe(owner, error ->
                showError(mBinding.inputResetNewPassword, error, R.string.reset_password_error_short));
        viewModel.isEmptyConfirmPasswordError().observe(owner, error ->
                showError(mBinding.inputResetConfirmNewPassword, error, R.string.reset_password_error_empty_confirm));
        viewModel.isMismatchPasswordError().observe(owner, error ->
                showError(mBinding.inputResetConfirmNewPassword, error, R.string.reset_password_error_mismatch));
        // Null means there is no error; an empty message falls back to the generic reset error
        // string, and any other text is shown as it is.
        viewModel.getErrorMessage().observe(owner, message -> {
            if (message != null) {
                new AlertDialog.Builder(requireContext())
                        .setMessage(message.length() > 0 ? message : getString(R.string.reset_password_error))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        // A dialog restored with the screen needs its listener again.
        AlertDialogFragment restored = (AlertDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_SAVED_DIALOG);
        if (restored != null) {
            restored.setAlertDialogFragmentListener(new ResetPasswordDialogListener(this));
        }
        viewModel.isSaved().observe(owner, saved -> {
            // The tag lookup stops a second dialog when isSaved is true again, for example when
            // the view is recreated while the first dialog is still in the child manager.
            if (Boolean.TRUE.equals(saved) && getChildFragmentManager().findFragmentByTag(TAG_SAVED_DIALOG) == null) {
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(null,
                        getString(R.string.reset_password_saved), getString(android.R.string.ok), null);
                dialog.setAlertDialogFragmentListener(new ResetPasswordDialogListener(this));
                dialog.show(getChildFragmentManager(), TAG_SAVED_DIALOG);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the old view tree while it sits on the back stack
        // without a view.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Only a true flag sets an error; false or null leaves the input unchanged.
     */
    private void showError(EditText input, Boolean error, int message) {
        if (Boolean.TRUE.equals(error)) {
            input.setError(getString(message));
        }
    }
}
