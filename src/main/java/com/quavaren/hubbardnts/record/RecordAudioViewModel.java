/*
 * Backs the recording screen by wrapping RecordAudioManager. It re-publishes the manager's
 * recording, preview and countdown properties through its own PropertyChangeRegistry, and turns
 * errors and permission requests into LiveData events. It fills title, description and recipients
 * from the app config. One callback object listens to the player manager, the config repository
 * and the recording manager. The main player and the recorder are kept from overlapping: clicks
 * stop the player before recording or previewing, and the player starting to play stops any
 * recording or preview. Listeners attached in the constructor are detached in onCleared.
 */
package com.quavaren.hubbardnts.record;

import android.app.Activity;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.util.GraphicsUtil;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordAudioViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable {
    private final String TAG = RecordAudioViewModel.class.getSimpleName();

    private final RecordAudioState model = new RecordAudioState();
    private final PlayerManager mPlayerManager;
    private final RecordAudioManager mRecordAudioManager;
    private final AppConfigRepository mAppConfigRepository;
    private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();
    private final SingleLiveEvent<Boolean> mPlaybackErrorLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mRecordingErrorLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mSendErrorLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mRecordPermissionNeededLiveData = new SingleLiveEvent<>();
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // propertyId values are data binding property ids
            if (sender == mPlayerManager) {
                // Only the player is recognised by sender, and only its move to STATE_PLAYING
                // acts. Config and recorder events are matched by property id alone, so an id from
                // one must not collide with an id the other emits.
                if (propertyId == BR.playbackState) {
                    if (mPlayerManager.getPlaybackState() == PlaybackStateCompat.STATE_PLAYING) {
                        if (mRecordAudioManager.isRecording()) {
                            mRecordAudioManager.stopRecording();
                        }
                        if (mRecordAudioManager.isPlaying()) {
                            mRecordAudioManager.stopPlayback();
                        }
                    }
                }
            } else if (propertyId == BR.appConfig) {
                takeAppConfig(mAppConfigRepository.getAppConfig());
            } else if (propertyId == BR.playing) {
                mPropertyChangeRegistry.notifyChange(RecordAudioViewModel.this, BR.playing);
            } else if (propertyId == BR.playbackError) {
                // Playback errors leave as events carrying the manager's current flag, not as a
                // bindable property.
                mPlaybackErrorLiveData.setValue(mRecordAudioManager.isPlaybackError());
            } else if (propertyId == BR.recording) {
                mPropertyChangeRegistry.notifyChange(RecordAudioViewModel.this, BR.recording);
            } else if (propertyId == BR.recorded) {
                // The manager's BR.recorded is re-sent here as BR.previewAvailable. Every other
                // forwarded id keeps its name.
                mPropertyChangeRegistry.notifyChange(RecordAudioViewModel.this, BR.previewAvailable);
            } else if (propertyId == BR.recordingTime) {
                mPropertyChangeRegistry.notifyChange(RecordAudioViewModel.this, BR.recordingTime);
            }
        }
    };
    private Call<String> mMicDropSentCall;
    private AppConfig mAppConfig;
    private AnalyticsManager mAnalyticsMgr;
    private UserRepository mUserRepo;
    private HubbardService mHubbardService;
    private final HubbardService.ErrorParser mErrorParser;

    @Inject
    public RecordAudioViewModel(PlayerManager playerManager,
                                RecordAudioManager recordAudioManager,
                                AppConfigRepository appConfigRepository,
                                AnalyticsManager analyticsMgr,
                                UserRepository userRepo,
                                HubbardService hubbardService,
                                HubbardService.ErrorParser errorParser) {
        mPlayerManager = playerManager;
        mRecordAudioManager = recordAudioManager;
        mAppConfigRepository = appConfigRepository;
        mAnalyticsMgr = analyticsMgr;
        mUserRepo = userRepo;
        mHubbardService = hubbardService;
        mErrorParser = errorParser;
        // Subscribing before the first takeAppConfig matters: if the config is already loaded,
        // takeAppConfig removes the callback at once, whereas subscribing afterwards would leave
        // it attached.
        appConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        takeAppConfig(appConfigRepository.getAppConfig());
        // This onResume pairs with onPause in onCleared, so the player manager is resumed for this
        // view model's lifetime.
        playerManager.onResume();
        playerManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        recordAudioManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mPlayerManager.onPause();
        mPlayerManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mRecordAudioManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.remove(callback);
    }

    @Bindable
    public boolean isLoading() { return model.loading; }

    public LiveData<Boolean> isPlaybackError() { return mPlaybackErrorLiveData; }
    public LiveData<Boolean> isRecordingError() { return mRecordingErrorLiveData; }
    public LiveData<Boolean> isSendError() { return mSendErrorLiveData; }

    /**
     * These bindable getters read straight from the manager; they refresh when the callback
     * forwards the manager's property ids.
     */
    @Bindable
    public boolean isRecording() { return mRecordAudioManager.isRecording(); }

    @Bindable
    public boolean isPreviewAvailable() { return mRecordAudioManager.isRecorded(); }

    @Bindable
    public boolean isPlaying() { return mRecordAudioManager.isPlaying(); }

    @Bindable
    public long getRecordingTime() { return mRecordAudioManager.getRecordingTime(); }

    public LiveData<Boolean> isRecordPermissionNeeded() { return mRecordPermissionNeededLiveData; }

    /**
     * Granting permission immediately retries onRecordClick, so recording starts without a second
     * tap; denial only clears the flag.
     */
    public void setRecordPermissionGranted(boolean granted, boolean notify) {
        if (granted) {
            model.recordPermissionGranted = true;
            onRecordClick();
        } else {
            model.recordPermissionGranted = false;
        }
    }

    public void onRecordClick() {
        // There are three cases: an active recording is stopped; with permission, the player is
        // stopped and a recording started; without it, a permission request event is posted.
        if (mRecordAudioManager.isRecording()) {
            mRecordAudioManager.stopRecording();
        } else if (model.recordPermissionGranted) {
            mPlayerManager.stop();
            if (!mRecordAudioManager.startRecording()) {
                model.recordingError = true;
                mRecordingErrorLiveData.setValue(true);
            } else if (model.recordingError) {
                // Success after a failure clears the flag and posts false once; successes with no
                // earlier error post nothing.
                model.recordingError = false;
                mRecordingErrorLiveData.setValue(false);
            }
        } else {
            model.recordPermissionNeeded = true;
            mRecordPermissionNeededLiveData.setValue(true);
        }
    }

    public void onPreviewClick() {
        // Toggles the preview; starting one stops the main player first.
        if (mRecordAudioManager.isPlaying()) {
            mRecordAudioManager.stopPlayback();
        } else {
            mPlayerManager.stop();
            mRecordAudioManager.playRecording();
        }
    }

    public void onSendClick() {
        // Sending needs a finished recording; during a recording or before the first one, the
        // click does nothing.
        if (mRecordAudioManager.isRecorded() && !mRecordAudioManager.isRecording()) {
            boolean emailSent = mRecordAudioManager.sendAudio(mActivityHolder, getMicDropEmail(), getMicDropTitle());
            // The server is told only when a user is present, whatever the chooser result; its
            // outcome reaches only the log and analytics.
            if (mUserRepo.getUser().getValue() != null) {
                mMicDropSentCall = mHubbardService.micDropSent();
                mMicDropSentCall.enqueue(MicDropSentCallback);
            }

            // Posted on every send, false on success, so observers can clear an earlier error.
            mSendErrorLiveData.setValue(!emailSent);
        }
    }

    public void onStopAll() {
        mRecordAudioManager.stopAll();
    }

    public void setRecordButtonColor(ImageButton view) {
        // Leaves the button untinted until config arrives, or when it has no drawable.
        if (mAppConfig != null && view.getDrawable() != null) {
            GraphicsUtil.tintDrawable(view.getDrawable(), mAppConfig.getLinkColor());
        }
    }

    @Bindable
    public String getMicDropTitle() {
        // Fallback order is a non-empty config value, then a string resource while an activity is
        // attached, else null; getMicDropDescription uses the same order.
        if (mAppConfig != null && StringUtils.isNotEmpty(mAppConfig.getMicDropTitle())) {
            return mAppConfig.getMicDropTitle();
        }
        Activity activity = mActivityHolder.getActivity();
        if (activity != null) {
            return activity.getResources().getString(R.string.main_nav_open_mic);
        }
        return null;
    }

    @Bindable
    public String getMicDropDescription() {
        if (mAppConfig != null && StringUtils.isNotEmpty(mAppConfig.getMicDropDescription())) {
            return mAppConfig.getMicDropDescription();
        }
        Activity activity = mActivityHolder.getActivity();
        if (activity != null) {
            return activity.getResources().getString(R.string.record_audio_directions);
        }
        return null;
    }

    private String[] getMicDropEmail() {
        // Config recipients are comma-separated and limit -1 keeps empty trailing entries; without
        // a non-empty config value a fixed built-in recipient is used.
        if (mAppConfig != null && StringUtils.isNotEmpty(mAppConfig.getMicDropEmail())) {
            return mAppConfig.getMicDropEmail().split(",", -1);
        }
        return "micdrop@station.example".split(",", -1);
    }

    private void takeAppConfig(DataObject<AppConfig> dataObject) {
        // Once loading ends the callback is removed, so later config changes are not taken; until
        // then every update replaces mAppConfig.
        if (!dataObject.isLoading()) {
            mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
        mAppConfig = dataObject.getData();
        // micDropTitle and micDropDescription are notified after every config update, including
        // while it is still loading.
        mPropertyChangeRegistry.notifyChange(this, BR.micDropTitle);
        mPropertyChangeRegistry.notifyChange(this, BR.micDropDescription);
    }
    /**
     * A successful response logs the body and records an analytics event; any other response logs
     * the parser's message or, when it has none, the code and status text, such as "404 Not
     * Found".
     */
    private final Callback<String> MicDropSentCallback = new Callback<String>() {
        @Override
        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
            mMicDropSentCall = null;
            if (response.isSuccessful()) {
                Log.d(TAG, "Mic Drop Sent Response: " + response.body());
                mAnalyticsMgr.onEvent("Other", "Mic Drop Sent", "Mic Drop Sent");
            } else {
                String errorMessage = mErrorParser.getErrorMessage(response);
                if (errorMessage == null) errorMessage = response.code() + " " + response.message();
                Log.d(TAG, "Mic Drop Sent Unsuccessful: " + errorMessage);
            }
        }

        @Override
        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            // Cancelled calls end silently; other failures are only logged.
            if (!call.isCanceled()) {
                Log.d(TAG, "Mic Drop Sent Failure: " + t.getMessage(), t);
            }
        }
    };
}
