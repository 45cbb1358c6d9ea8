/*
 * Builds the registration form on a RegisterViewModel made by the injected factory, following the
 * same pattern as the sign-in screen. Each input is paired through watchError with an error
 * LiveData, a message and a clearing callback. The gender toggles mirror the view model's gender
 * constant in both directions, and the opt-in switches are rebuilt whenever the view model's list
 * changes. The newInstance arguments set the complete-registration flag and can start Facebook or
 * Twitter registration, but only when the fragment is first created. An error equal to the
 * injected existing-user text offers signing in instead.
 */
package com.quavaren.hubbardnts.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.databinding.FragmentRegisterBinding;
import com.quavaren.hubbardnts.databinding.OptInBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.util.ClearErrorTextWatcher;
import com.quavaren.hubbardnts.util.DateTextWatcher;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.util.PhoneTextWatcher;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Registration: e-mail form (the complete form when a reward asks for it), Facebook and Twitter
 * registration that pre-fill the form, gender, and one switch per opt-in box of the app config.
 */
public class RegisterFragment extends Fragment implements Injectable {

    /**
     * Its boolean is passed to RegisterViewModel.setCompleteRegistration each time the view is
     * created.
     */
    private static final String ARG_FROM_CHK = "FROM_CHK";
    /**
     * These two keys ask for Facebook or Twitter registration to start on first creation; if both
     * are set, only Facebook is tried.
     */
    private static final String ARG_TRY_FACEBOOK = "TRY_FACEBOOK";
    private static final String ARG_TRY_TWITTER = "TRY_TWITTER";

    /**
     * Used in onViewCreated to build the view model, so injection must be done before the view is
     * created.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Loads the listen-and-win banner image through the shared LoginFragment helper.
     */
    @Inject
    Picasso picasso;

    /**
     * The text UserRepository puts in place of the server's already-registered messages.
     */
    @Inject
    @Named("correctExistingUserErrorMessage")
    String existingUserErrorMessage;

    /**
     * Scoped to this fragment, so the same instance comes back when only the view is recreated.
     */
    private RegisterViewModel mViewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentRegisterBinding mBinding;

    /**
     * For example, newInstance(false, false, true) starts Twitter registration once, on first
     * creation only.
     */
    public static RegisterFragment newInstance(boolean fromChk, boolean tryFacebook, boolean tryTwitter) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle(3);
        args.putBoolean(ARG_FROM_CHK, fromChk);
        args.putBoolean(ARG_TRY_FACEBOOK, tryFacebook);
        args.putBoolean(ARG_TRY_TWITTER, tryTwitter);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentRegisterBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers tied to the view's lifecycle stop with it, so recreated views do not stack
        // observers on the view model.
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(RegisterViewModel.class);
        Activity activity = requireActivity();
        // The host activity must implement MainRouter, or this cast throws ClassCastException; the
        // new object is not kept in a field.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);
        Bundle args = requireArguments();
        mViewModel.setCompleteRegistration(args.getBoolean(ARG_FROM_CHK));

        mBinding.setViewModel(mViewModel);
        // Observing isLoading is also what runs the navigation and the social pre-fill.
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));
        mBinding.setLinkColor(new LiveDataObservableInt(owner, mViewModel.getLinkColor()));
        // These observables expose the three registration modes to the layout's binding
        // expressions.
        mBinding.setCompleteRegistration(new LiveDataObservableBoolean(owner, mViewModel.isCompleteRegistration()));
        mBinding.setFacebookRegistration(new LiveDataObservableBoolean(owner, mViewModel.isFacebookRegistration()));
        mBinding.setTwitterRegistration(new LiveDataObservableBoolean(owner, mViewModel.isTwitterRegistration()));

        // Each emission rebuilds the opt-in switches from scratch; see showOptIns.
        mViewModel.getOptInList().observe(owner, this::showOptIns);

        // The toggle is set from the view model before the listener is attached, so this first
        // check does not call setGender back.
        mBinding.groupRegisterGender.check(genderToggle(mViewModel.getGender()));
        mBinding.groupRegisterGender.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the male and female toggles is stored as GENDER_OTHER.
            if (checkedId == R.id.toggle_register_male) {
                mViewModel.setGender(RegisterViewModel.GENDER_MALE);
            } else if (checkedId == R.id.toggle_register_female) {
                mViewModel.setGender(RegisterViewModel.GENDER_FEMALE);
            } else {
                mViewModel.setGender(RegisterViewModel.GENDER_OTHER);
            }
        });
        mBinding.inputRegisterDateOfBirth.addTextChangedListener(new DateTextWatcher(mBinding.inputRegisterDateOfBirth));
        mBinding.inputRegisterPhone.addTextChangedListener(new PhoneTextWatcher(mBinding.inputRegisterPhone));

        // Each call pairs an input and its layout with one error LiveData, its message text and
        // the view-model method that clears it.
        watchError(owner, mBinding.inputRegisterFirstName, mBinding.tilRegisterFirstName,
                mViewModel.isEmptyFirstNameError(), R.string.register_error_empty_first_name,
                mViewModel::clearEmptyFirstNameError);
        watchError(owner, mBinding.inputRegisterLastName, mBinding.tilRegisterLastName,
                mViewModel.isEmptyLastNameError(), R.string.register_error_empty_last_name,
                mViewModel::clearEmptyLastNameError);
        watchError(owner, mBinding.inputRegisterEmail, mBinding.tilRegisterEmail,
                mViewModel.isEmptyEmailError(), R.string.register_error_empty_email,
                mViewModel::clearEmptyEmailError);
        watchError(owner, mBinding.inputRegisterPassword, mBinding.tilRegisterPassword,
                mViewModel.isEmptyPasswordError(), R.string.register_error_empty_password,
                mViewModel::clearEmptyPasswordError);
        // Confirm password carries two errors on one layout, empty and mismatched; each watcher
        // takes off only its own message, and any edit runs both clear callbacks.
        watchError(owner, mBinding.inputRegisterConfirmPassword, mBinding.tilRegisterConfirmPassword,
                mViewModel.isEmptyConfirmPasswordError(), R.string.register_error_empty_confirm_password,
                mViewModel::clearEmptyConfirmPasswordError);
        watchError(owner, mBinding.inputRegisterConfirmPassword, mBinding.tilRegisterConfirmPassword,
                mViewModel.isMismatchedPasswordError(), R.string.register_error_mismatched_password,
                mViewModel::clearMismatchedPasswordError);
        watchError(owner, mBinding.inputRegisterAddress, mBinding.tilRegisterAddress,
                mViewModel.isEmptyAddressError(), R.string.register_error_empty_address,
                mViewModel::clearEmptyAddressError);
        watchError(owner, mBinding.inputRegisterCity, mBinding.tilRegisterCity,
                mViewModel.isEmptyCityError(), R.string.register_error_empty_city,
                mViewModel::clearEmptyCityError);
        watchError(owner, mBinding.inputRegisterState, mBinding.tilRegisterState,
                mViewModel.isEmptyStateError(), R.string.register_error_empty_state,
                mViewModel::clearEmptyStateError);
        watchError(owner, mBinding.inputRegisterZipCode, mBinding.tilRegisterZipCode,
                mViewModel.isEmptyZipCodeError(), R.string.register_error_empty_zip_code,
                mViewModel::clearEmptyZipCodeError);
        // Date of birth likewise has an empty and an invalid error sharing one layout.
        watchError(owner, mBinding.inputRegisterDateOfBirth, mBinding.tilRegisterDateOfBirth,
                mViewModel.isEmptyDateOfBirthError(), R.string.register_error_empty_date_of_birth,
                mViewModel::clearEmptyDateOfBirthError);
        watchError(owner, mBinding.inputRegisterDateOfBirth, mBinding.tilRegisterDateOfBirth,
                mViewModel.isInvalidDateOfBirth(), R.string.error_invalid_date_of_birth,
                mViewModel::clearInvalidDateOfBirth);
        watchError(owner, mBinding.inputRegisterPhone, mBinding.tilRegisterPhone,
                mViewModel.isEmptyPhoneError(), R.string.register_error_empty_phone,
                mViewModel::clearEmptyPhoneError);

        // Only a true value shows the toast; false or null does nothing.
        mViewModel.isError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.register_error, Toast.LENGTH_LONG).show();
            }
        });
        // Null is skipped; other texts open a dialog, with a sign-in choice for the existing-user
        // message.
        mViewModel.getErrorMessage().observe(owner, this::showErrorMessage);

        // A fixed explanation dialog; nothing is sent to the view model.
        mBinding.buttonRegisterWhy.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setMessage(R.string.register_why_message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
        // Same banner logic as the sign-in screen: text when fields exist, image only with a
        // banner URL.
        LoginFragment.showListenAndWinBanner(picasso, mViewModel.getListenAndWinFields(), mBinding.imageDmrBanner,
                mBinding.textDmrTitle, mBinding.textDmrMessage);

        // Only on first creation, so a rotation does not start social registration again.
        if (savedInstanceState == null) {
            if (args.getBoolean(ARG_TRY_FACEBOOK)) {
                mViewModel.onRegisterWithFacebookClick();
            } else if (args.getBoolean(ARG_TRY_TWITTER)) {
                mViewModel.onRegisterWithTwitterClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen logs another view.
        mAnalyticsManager.onScreenView("Register");
    }

    @Override
    public void onDestroyView() {
        // Dropped before super so the binding's views are no longer held after the view is
        // destroyed.
        mBinding = null;
        super.onDestroyView();
    }

    private void showOptIns(@Nullable List<AppConfig.OptInBox> boxes) {
        // Emptied first so repeated emissions do not stack switches; a null list leaves the
        // container empty.
        mBinding.containerRegisterItems.removeAllViews();
        if (boxes != null) {
            LayoutInflater inflater = getLayoutInflater();
            for (AppConfig.OptInBox box : boxes) {
                OptInBinding optIn = OptInBinding.inflate(inflater, mBinding.containerRegisterItems, false);
                optIn.setViewModel(mViewModel);
                optIn.setOptInBox(box);
                // Binds the switch to its box now rather than on the next frame, so it is complete
                // when added to the container.
                optIn.executePendingBindings();
                mBinding.containerRegisterItems.addView(optIn.getRoot());
            }
        }
    }

    private void showErrorMessage(@Nullable String message) {
        if (message == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(message);
        // Exact string equality with the injected text decides; any other message gets a plain OK
        // dialog.
        if (message.equals(existingUserErrorMessage)) {
            // The account exists already: offer signing in instead.
            builder.setPositiveButton(R.string.register_login_button, (dialog, which) -> mViewModel.onLoginClick())
                    .setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    /**
     * Any value besides GENDER_MALE and GENDER_FEMALE selects the other toggle, matching how the
     * listener stores unknown ids.
     */
    private static int genderToggle(int gender) {
        switch (gender) {
            case RegisterViewModel.GENDER_MALE:
                return R.id.toggle_register_male;
            case RegisterViewModel.GENDER_FEMALE:
                return R.id.toggle_register_female;
            default:
                return R.id.toggle_register_other;
        }
    }

    /**
     * Shows message on layout while the error is set; typing in input clears it.
     */
    private void watchError(LifecycleOwner owner, EditText input, TextInputLayout layout,
                            LiveData<Boolean> error, int message, Runnable clear) {
        // A false value clears the layout only when it shows this watcher's own message. Example:
        // the mismatched-password message is on the confirm layout when the empty-confirm error
        // emits false; the texts differ, so the mismatch stays visible.
        error.observe(owner, isError -> {
            if (Boolean.TRUE.equals(isError)) {
                layout.setError(getString(message));
            } else if (getString(message).equals(layout.getError() == null ? null : layout.getError().toString())) {
                layout.setError(null);
            }
        });
        // Each call adds its own watcher, so an input watched twice runs both clear callbacks on
        // every edit.
        input.addTextChangedListener(new ClearErrorTextWatcher() {
            @Override
            protected void clearError() {
                clear.run();
            }
        });
    }
}
