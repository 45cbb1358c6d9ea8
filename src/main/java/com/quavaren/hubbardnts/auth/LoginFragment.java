/*
 * Builds the sign-in screen from a data-binding layout and connects it to a LoginViewModel made by
 * the injected factory. Text watchers tell the view model to drop field errors as the user types.
 * Observers turn the view model's LiveData into field errors, toasts and dialogs. An error text
 * equal to the injected unknown-user message gets a dialog that leads on to registration. The
 * newInstance arguments set the complete-registration flag and decide whether the forgot-password
 * dialog opens on first creation, and the binding only exists between onCreateView and
 * onDestroyView.
 */
package com.quavaren.hubbardnts.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.databinding.FragmentLoginBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.util.ClearErrorTextWatcher;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sign-in screen: e-mail and password, Facebook and Twitter, forgot password and the way to
 * registration. A listen-and-win entry waiting for the sign-in shows its banner on top.
 */
public class LoginFragment extends Fragment implements Injectable {

    /**
     * Argument key whose boolean is handed to LoginViewModel.setCompleteRegistration each time the
     * view is created.
     */
    private static final String ARG_FROM_CHK = "FROM_CHK";
    /**
     * Opens the forgot-password question as soon as the screen is first shown.
     */
    private static final String ARG_FORGOT_PASSWORD = "PHONE_NUMBER_FLOW";

    /**
     * Used in onViewCreated to build the view model, so injection has to be done before the view
     * is created.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Loads the listen-and-win banner image in showListenAndWinBanner.
     */
    @Inject
    Picasso picasso;

    /**
     * The text UserRepository puts in place of the server's unknown-user messages.
     */
    @Inject
    @Named("correctUnknownUserErrorMessage")
    String unknownUserErrorMessage;

    /**
     * Scoped to this fragment by ViewModelProvider, so the same instance comes back when only the
     * view is recreated.
     */
    private LoginViewModel mViewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentLoginBinding mBinding;

    /**
     * Both flags go into the arguments Bundle, which the framework restores with the fragment; for
     * example newInstance(true, false) marks the registration as one to complete and leaves the
     * forgot-password dialog closed.
     */
    public static LoginFragment newInstance(boolean fromChk, boolean isPhoneNumberFlow) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle(2);
        args.putBoolean(ARG_FROM_CHK, fromChk);
        args.putBoolean(ARG_FORGOT_PASSWORD, isPhoneNumberFlow);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentLoginBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers tied to the view's lifecycle owner stop with the view, so a recreated view
        // does not stack extra observers on the longer-lived view model.
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(LoginViewModel.class);
        Activity activity = requireActivity();
        // The host activity must implement MainRouter, or this cast throws ClassCastException; the
        // new object is not kept in a field.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);
        Bundle args = requireArguments();
        mViewModel.setCompleteRegistration(args.getBoolean(ARG_FROM_CHK));

        mBinding.setViewModel(mViewModel);
        // Wraps the LiveData in observables that the layout's binding expressions can follow.
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));
        mBinding.setLinkColor(new LiveDataObservableInt(owner, mViewModel.getLinkColor()));

        // Typing clears only this field's empty-value error in the view model; the observers below
        // then take the message off the layout.
        mBinding.inputLoginEmail.addTextChangedListener(new ClearErrorTextWatcher() {
            @Override
            protected void clearError() {
                mViewModel.clearEmptyEmailError();
            }
        });
        mBinding.inputLoginPassword.addTextChangedListener(new ClearErrorTextWatcher() {
            @Override
            protected void clearError() {
                mViewModel.clearEmptyPasswordError();
            }
        });
        mViewModel.isEmptyEmailError().observe(owner, error ->
                showError(mBinding.tilLoginEmail, error, R.string.login_error_empty_email));
        mViewModel.isEmptyPasswordError().observe(owner, error ->
                showError(mBinding.tilLoginPassword, error, R.string.login_error_empty_password));

        // Only a true value shows the toast; false or null does nothing.
        mViewModel.isError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.login_error, Toast.LENGTH_LONG).show();
            }
        });
        mViewModel.getErrorMessage().observe(owner, this::showErrorMessage);
        mViewModel.isRecoverPasswordError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.login_forgot_password_error, Toast.LENGTH_LONG).show();
            }
        });
        // Null is skipped; any other text opens an information dialog with a single OK button.
        mViewModel.getRecoverPasswordMessage().observe(owner, message -> {
            if (message != null) {
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.login_forgot_password_title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });

        mBinding.buttonLoginForgotPassword.setOnClickListener(v -> showForgotPasswordDialog());
        // The listen-and-win fields are read once here, so the banner shows what the view model
        // holds when the view is created.
        showListenAndWinBanner(picasso, mViewModel.getListenAndWinFields(), mBinding.imageDmrBanner,
                mBinding.textDmrTitle, mBinding.textDmrMessage);

        // savedInstanceState is null only on first creation, so recreating the fragment after a
        // rotation does not open the dialog again.
        if (savedInstanceState == null && args.getBoolean(ARG_FORGOT_PASSWORD)) {
            showForgotPasswordDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen logs another view.
        mAnalyticsManager.onScreenView("Login");
    }

    @Override
    public void onDestroyView() {
        // Dropped before super so the binding's views are no longer held once the view is
        // destroyed.
        mBinding = null;
        super.onDestroyView();
    }

    private void showErrorMessage(@Nullable String message) {
        if (message == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(message);
        // Exact string equality with the injected text decides; any other message, even one worded
        // slightly differently, gets a plain OK dialog.
        if (message.equals(unknownUserErrorMessage)) {
            // The account does not exist: offer registration along the same path.
            builder.setPositiveButton(R.string.login_register_button,
                    (dialog, which) -> mViewModel.onUnknownUserAcknowledged())
                    .setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    private void showForgotPasswordDialog() {
        final EditText email = new EditText(requireContext());
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        email.setHint(R.string.login_email_hint);
        email.setText(mViewModel.getEmail());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_forgot_password_title)
                .setMessage(R.string.login_forgot_password_message)
                .setView(email)
                .setPositiveButton(R.string.login_forgot_password_send, (dialog, which) -> {
                    String address = email.getText().toString().trim();
                    if (address.length() > 0) {
                        mViewModel.onForgotPasswordClick(address);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The banner of a listen-and-win entry waiting for sign-in or registration; hidden without one.
     */
    static void showListenAndWinBanner(Picasso picasso, @Nullable Reward.ListenAndWinFields fields,
                                       ImageView banner, TextView title, TextView message) {
        // Title and message follow only whether fields exist, while the image also needs a banner
        // URL, so fields without one show text and hide the image; static so RegisterFragment can
        // reuse it.
        int visibility = fields != null ? View.VISIBLE : View.GONE;
        title.setVisibility(visibility);
        message.setVisibility(visibility);
        banner.setVisibility(fields != null && fields.getRegistrationBanner() != null ? View.VISIBLE : View.GONE);
        if (fields != null) {
            title.setText(fields.getRegistrationTitle());
            message.setText(fields.getRegistrationDescription());
            if (fields.getRegistrationBanner() != null) {
                picasso.load(fields.getRegistrationBanner()).into(banner);
            }
        }
    }

    /**
     * Boolean.TRUE.equals treats null like false, which clears the layout's error.
     */
    private void showError(TextInputLayout layout, Boolean error, int message) {
        layout.setError(Boolean.TRUE.equals(error) ? getString(message) : null);
    }
}
