/*
 * Drives the record-audio screen from RecordAudioViewModel through data binding, and handles the
 * microphone permission, error toasts and lifecycle stops itself. When isRecordPermissionNeeded is
 * true, an existing grant is reported to the view model with false as the second argument;
 * otherwise the permission launcher runs, and its callback reports the user's answer with true.
 * Recording, playback and send errors each show a long toast. onStop calls onStopAll on the view
 * model.
 */
package com.quavaren.hubbardnts.record;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentRecordAudioBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import javax.inject.Inject;

/**
 * Record a short audio message, listen to it and send it by email. Recording needs the microphone
 * permission, which is asked for on the first record tap.
 */
public class RecordAudioFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Set in onViewCreated; the permission callback and onStop both read it.
     */
    private RecordAudioViewModel mViewModel;
    private FragmentRecordAudioBinding mBinding;

    /**
     * A granted permission starts the recording the user asked for.
     */
    private final ActivityResultLauncher<String> mRequestPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> mViewModel.setRecordPermissionGranted(granted, true));

    public static RecordAudioFragment newInstance() {
        return new RecordAudioFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRecordAudioBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        Activity activity = requireActivity();

        // Scoped to this fragment, so it outlives a recreated view.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(RecordAudioViewModel.class);
        // Throws ClassCastException if the host activity does not implement MainRouter.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);
        mBinding.setViewModel(mViewModel);
        // The view model receives the record button view itself, not just bound values, so it can
        // change the button's color.
        mViewModel.setRecordButtonColor(mBinding.buttonRecordAudioRecord);

        mViewModel.isRecordPermissionNeeded().observe(owner, needed -> {
            if (Boolean.TRUE.equals(needed)) {
                // Checked on every request, so a permission granted earlier or from system
                // settings skips the dialog.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    mViewModel.setRecordPermissionGranted(true, false);
                } else {
                    // registerForActivityResult has to run before the fragment is created, which
                    // is why the launcher is a field initializer and is only launched here.
                    mRequestPermission.launch(Manifest.permission.RECORD_AUDIO);
                }
            }
        });
        // Each error flag is observed separately with its own message string; only true values
        // show a toast.
        mViewModel.isRecordingError().observe(owner, error -> showError(error, R.string.record_audio_recording_error));
        mViewModel.isPlaybackError().observe(owner, error -> showError(error, R.string.record_audio_playback_error));
        mViewModel.isSendError().observe(owner, error -> showError(error, R.string.record_audio_send_error));
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalyticsManager.onScreenView("Mic Drop");
    }

    /**
     * Leaving the screen ends any recording or preview.
     */
    @Override
    public void onStop() {
        super.onStop();
        mViewModel.onStopAll();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the old view tree is not kept after the view is destroyed.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * False or null shows nothing.
     */
    private void showError(Boolean error, @StringRes int message) {
        if (Boolean.TRUE.equals(error)) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
