/*
 * Binds the profile form to a view model scoped to this fragment. Most fields go through data
 * binding, while gender, date of birth and phone are wired by hand. The reward id from the
 * arguments is passed to the view model on every view creation. One-shot signals from the view
 * model appear as a field error, toasts, or OK dialogs. Gender syncs both ways: the view model's
 * value checks a toggle, and any checked change writes a gender constant back. The hosting
 * activity must implement MainRouter, because it is cast to that type.
 */
package com.quavaren.hubbardnts.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentEditProfileBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.util.ClearErrorTextWatcher;
import com.quavaren.hubbardnts.util.DateTextWatcher;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.util.PhoneTextWatcher;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import javax.inject.Inject;

/**
 * The profile form: names, e-mail, date of birth, gender, address and phone, plus photo upload and
 * removal and the way to a new password. Opened from a reward, it asks for the complete profile
 * that reward needs and goes back to the reward after saving.
 */
public class EditProfileFragment extends Fragment implements Injectable {

    private static final String ARG_REWARD_ID = "REWARD_ID";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private EditProfileViewModel mViewModel;
    private FragmentEditProfileBinding mBinding;

    /**
     * rewardId 0 means the form was not opened for a reward.
     */
    public static EditProfileFragment newInstance(int rewardId) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle(1);
        args.putInt(ARG_REWARD_ID, rewardId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEditProfileBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(EditProfileViewModel.class);
        Activity activity = requireActivity();
        // The cast throws ClassCastException if the activity is not a MainRouter.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);
        // Called on each view creation, including after recreation, with the id from the
        // arguments; 0 means no reward.
        mViewModel.setReward(requireArguments().getInt(ARG_REWARD_ID));

        mBinding.setViewModel(mViewModel);
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));
        mBinding.setLinkColor(new LiveDataObservableInt(owner, mViewModel.getLinkColor()));

        // Observing the gender is also what copies the signed-in user into the form.
        mViewModel.getGenderLiveData().observe(owner, gender -> {
            if (gender != null) {
                mBinding.groupEditProfileGender.check(genderToggle(gender));
            }
        });
        mBinding.groupEditProfileGender.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than male or female, including a cleared selection, sets
            // GENDER_OTHER.
            if (checkedId == R.id.toggle_edit_profile_male) {
                mViewModel.setGender(EditProfileViewModel.GENDER_MALE);
            } else if (checkedId == R.id.toggle_edit_profile_female) {
                mViewModel.setGender(EditProfileViewModel.GENDER_FEMALE);
            } else {
                mViewModel.setGender(EditProfileViewModel.GENDER_OTHER);
            }
        });

        // Two watchers on the same field: DateTextWatcher handles the typed text, and the second
        // one clears the invalid-date flag whenever the text changes, which removes the error set
        // below.
        mBinding.inputEditProfileDateOfBirth.addTextChangedListener(new DateTextWatcher(mBinding.inputEditProfileDateOfBirth));
        mBinding.inputEditProfileDateOfBirth.addTextChangedListener(new ClearErrorTextWatcher() {
            @Override
            protected void clearError() {
                mViewModel.clearInvalidDateOfBirth();
            }
        });
        // PhoneTextWatcher is attached to the phone field the same way as the date watcher.
        mBinding.editProfilePhone.addTextChangedListener(new PhoneTextWatcher(mBinding.editProfilePhone));
        // The error shows only while the flag is true. False or null clears it.
        mViewModel.isInvalidDateOfBirth().observe(owner, invalid ->
                mBinding.tilEditProfileDateOfBirth.setError(Boolean.TRUE.equals(invalid)
                        ? getString(R.string.error_invalid_date_of_birth) : null));

        // An incomplete profile for a reward is reported in an OK dialog, not a toast.
        mViewModel.isIncompleteForReward().observe(owner, incomplete -> {
            if (Boolean.TRUE.equals(incomplete)) {
                showMessage(getString(R.string.edit_profile_incomplete_for_reward));
            }
        });
        mViewModel.isRemovePhotoError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.edit_profile_remove_photo_error, Toast.LENGTH_LONG).show();
            }
        });
        mViewModel.isError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.edit_profile_error, Toast.LENGTH_LONG).show();
            }
        });
        // Any non-null message from the view model is shown as it is, in an OK dialog.
        mViewModel.getErrorMessage().observe(owner, message -> {
            if (message != null) {
                showMessage(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalyticsManager.onScreenView("Edit Profile");
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * The dialog's only button just closes it.
     */
    private void showMessage(String message) {
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Any value other than male or female selects the "other" toggle, the same default the
     * checked-change listener uses. For example, GENDER_OTHER or an unknown code both map to
     * toggle_edit_profile_other.
     */
    private static int genderToggle(int gender) {
        switch (gender) {
            case EditProfileViewModel.GENDER_MALE:
                return R.id.toggle_edit_profile_male;
            case EditProfileViewModel.GENDER_FEMALE:
                return R.id.toggle_edit_profile_female;
            default:
                return R.id.toggle_edit_profile_other;
        }
    }
}
