/*
 * Sends both buttons of the reset-password alert dialog to the fragment view model's
 * onSaveConfirmed, which goes back through the router, so either button leaves the screen.
 */
package com.quavaren.hubbardnts.profile;

import com.jacobsmedia.view.AlertDialogFragment;

class ResetPasswordDialogListener implements AlertDialogFragment.AlertDialogFragmentListener {
    final ResetPasswordFragment resetPasswordFragment;

    ResetPasswordDialogListener(ResetPasswordFragment fragment) {
        resetPasswordFragment = fragment;
    }

    @Override
    public void onAlertDialogPositiveButton(AlertDialogFragment fragment) {
        // Reads the fragment's viewModel field at click time, so that field must be set before a
        // button can be pressed.
        resetPasswordFragment.viewModel.onSaveConfirmed();
    }

    @Override
    public void onAlertDialogNegativeButton(AlertDialogFragment fragment) {
        resetPasswordFragment.viewModel.onSaveConfirmed();
    }
}
