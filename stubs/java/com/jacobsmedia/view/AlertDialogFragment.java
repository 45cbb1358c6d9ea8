// Stand-in for the com.jacobsmedia.view library, which no registry serves: a small working
// replacement written from its callers. A dialog fragment showing a title, a message and up to
// two buttons, which reports the button pressed to an AlertDialogFragmentListener.
package com.jacobsmedia.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class AlertDialogFragment extends AppCompatDialogFragment {

    public interface AlertDialogFragmentListener {
        void onAlertDialogPositiveButton(AlertDialogFragment fragment);

        void onAlertDialogNegativeButton(AlertDialogFragment fragment);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    private AlertDialogFragmentListener mListener;

    /**
     * A null title or message is left out; a null negativeButton gives a dialog with only the
     * positive button.
     */
    public static AlertDialogFragment newInstance(@Nullable CharSequence title, @Nullable CharSequence message,
                                                  @NonNull CharSequence positiveButton,
                                                  @Nullable CharSequence negativeButton) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_MESSAGE, message);
        args.putCharSequence(ARG_POSITIVE, positiveButton);
        args.putCharSequence(ARG_NEGATIVE, negativeButton);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held by this instance only; a fragment re-created by the system has none
     * until it is set again.
     */
    public void setAlertDialogFragmentListener(@Nullable AlertDialogFragmentListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence title = args.getCharSequence(ARG_TITLE);
        if (title != null) {
            builder.setTitle(title);
        }
        CharSequence message = args.getCharSequence(ARG_MESSAGE);
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE), (dialog, which) -> {
            if (mListener != null) {
                mListener.onAlertDialogPositiveButton(this);
            }
        });
        CharSequence negative = args.getCharSequence(ARG_NEGATIVE);
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onAlertDialogNegativeButton(this);
                }
            });
        }
        return builder.create();
    }
}
