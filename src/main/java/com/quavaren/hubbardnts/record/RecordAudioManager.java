/*
 * Records up to about thirty seconds of microphone audio to one fixed AAC file in an MPEG-4
 * container, plays that file back, and shares it through an email chooser. Recording and playback
 * exclude each other, because startRecording stops playback and playRecording stops recording
 * first. All state flags live in this object and are published as bindable properties, so
 * observers learn of each change through notifyPropertyChanged. A Handler drives a once-a-second
 * countdown that ends a recording by itself. stopAll releases both media objects outright.
 */
package com.quavaren.hubbardnts.record;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.widget.ActivityHolder;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class RecordAudioManager extends BaseObservable implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {
    private static final String TAG = "RecordAudioManager";

    private static final int ENCODING_BIT_RATE = 64000;
    private static final int SAMPLE_RATE = 44100;
    private static final String RECORDING_DIRECTORY = "AudioMessage";
    private static final String RECORDING_FILE_NAME = "AudioMessage.m4a";
    private static final long AUDIO_LENGTH = 30000L;

    private final Context _context;
    private final File _audioFile;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction needs a looper thread, and countdown ticks run on that thread.
     */
    private final Handler _handler = new Handler();

    private MediaPlayer _mediaPlayer;
    private MediaRecorder _mediaRecorder;

    private boolean _isPlaying;
    private boolean _isPreparing;
    private boolean _hasRecorded;
    private boolean _isRecording;
    private boolean _playbackError;
    private long _recordingTime; // milliseconds

    @Inject
    RecordAudioManager(Context context) {
        _context = context;
        File file;
        // External app storage is used only while it is mounted; otherwise the app's internal
        // files directory is used, and the differing suffix keeps the two locations apart.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(context.getExternalFilesDir(null), RECORDING_DIRECTORY + "External");
        } else {
            file = new File(context.getFilesDir(), RECORDING_DIRECTORY + "Internal");
        }
        file.mkdirs();
        // Every recording writes this same path, so a new recording replaces the last one, and
        // playback and sharing always use the latest.
        _audioFile = new File(file, RECORDING_FILE_NAME);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        _isPlaying = false;
        notifyPropertyChanged(BR.playing);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion;
     * the flags are cleared and the error is published.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w(TAG, "Error with playback: " + what + " - " + extra);
        if (_mediaPlayer != null)
            _mediaPlayer.reset();
        _isPreparing = false;
        _isPlaying = false;
        notifyPropertyChanged(BR.playing);
        _playbackError = true;
        notifyPropertyChanged(BR.playbackError);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        _isPreparing = false;
        // Starts only if _isPlaying was not cleared while the asynchronous prepare was pending.
        if (_isPlaying)
            mediaPlayer.start();
    }

    @Bindable
    public boolean isPlaying() { return _isPlaying; }

    @Bindable
    public boolean isPlaybackError() { return _playbackError; }

    @Bindable
    public boolean isRecording() { return _isRecording; }

    @Bindable
    public boolean isRecorded() { return _hasRecorded; }

    @Bindable
    public long getRecordingTime() { return _recordingTime; }

    public boolean startRecording() {
        stopPlayback();

        if (_mediaRecorder == null) {
            _mediaRecorder = new MediaRecorder();
        } else {
            _mediaRecorder.reset();
        }

        // MediaRecorder needs the audio source before the output format, and the file and encoder
        // after it; the reset above returns a reused recorder to its initial state so these
        // setters are accepted again.
        _mediaRecorder.setAudioEncodingBitRate(ENCODING_BIT_RATE);
        _mediaRecorder.setAudioSamplingRate(SAMPLE_RATE);
        _mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        _mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        _mediaRecorder.setOutputFile(_audioFile.getPath());
        _mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            _mediaRecorder.prepare();
            _mediaRecorder.start();
        } catch (IOException e) {
            // On an IOException the recorder is released and nulled so the next call builds a
            // fresh one; no flag changes and the caller gets false.
            Log.d(TAG, "Exception while preparing MediaRecorder: " + e.getMessage(), e);
            _mediaRecorder.release();
            _mediaRecorder = null;
            return false;
        }
        _isRecording = true;
        notifyPropertyChanged(BR.recording);
        // Example: this shows 30000, then 29000 a second later; after thirty ticks it shows 0, and
        // the thirty-first tick reaches -1000 and calls stopRecording without notifying, so a
        // recording lasts about 31 seconds.
        _recordingTime = AUDIO_LENGTH;
        notifyPropertyChanged(BR.recordingTime);
        _handler.postDelayed(_recordingTimeRunnable, 1000L);
        return true;
    }

    public void stopRecording() {
        _handler.removeCallbacks(_recordingTimeRunnable);

        if (_isRecording) {
            _mediaRecorder.stop();
            _isRecording = false;
            notifyPropertyChanged(BR.recording);
            // Recorded is one-way: once any recording finishes it stays true for this object's
            // lifetime, even after stopAll.
            if (!_hasRecorded) {
                _hasRecorded = true;
                notifyPropertyChanged(BR.recorded);
            }
        }
    }

    public boolean playRecording() {
        stopRecording();
        stopPlayback();

        _playbackError = false;

        if (_mediaPlayer == null) {
            _mediaPlayer = new MediaPlayer();
            _mediaPlayer.setOnCompletionListener(this);
            _mediaPlayer.setOnErrorListener(this);
            _mediaPlayer.setOnPreparedListener(this);
        } else {
            _mediaPlayer.reset();
        }
        try {
            _mediaPlayer.setDataSource(_audioFile.getPath());
            // prepareAsync returns at once; _isPreparing stays true until onPrepared or onError,
            // while _isPlaying is set now so the UI shows playing during preparation.
            _mediaPlayer.prepareAsync();
            _isPreparing = true;
            _isPlaying = true;
            notifyPropertyChanged(BR.playing);
        } catch (IOException e) {
            Log.w(TAG, "Error setting playback data source: " + e.getMessage(), e);
            _mediaPlayer.release();
            _mediaPlayer = null;
            return false;
        }
        return true;
    }

    public void stopPlayback() {
        if (_isPlaying && _mediaPlayer != null) {
            // In MediaPlayer's state machine stop() is not valid while an asynchronous prepare is
            // pending, so a pending prepare is cancelled with reset() instead.
            if (_isPreparing) {
                _mediaPlayer.reset();
            } else {
                _mediaPlayer.stop();
            }
        }

        _isPreparing = false;

        if (_isPlaying) {
            _isPlaying = false;
            notifyPropertyChanged(BR.playing);
        }
    }

    public void stopAll() {
        // Flags are cleared without notifying observers; _hasRecorded and the file remain, and
        // later calls build new recorder and player objects.
        _handler.removeCallbacks(_recordingTimeRunnable);

        if (_mediaRecorder != null) {
            _mediaRecorder.release();
            _mediaRecorder = null;
        }

        if (_mediaPlayer != null) {
            _mediaPlayer.release();
            _mediaPlayer = null;
        }

        _isPlaying = false;
        _isPreparing = false;
        _isRecording = false;
    }

    public boolean sendAudio(@NonNull ActivityHolder<?> activityHolder, String email, String title) {
        // The limit of -1 keeps empty entries, so "a,b," yields three recipients, the last one
        // empty.
        return sendAudio(activityHolder, email.split(",", -1), title);
    }

    public boolean sendAudio(@NonNull ActivityHolder<?> activityHolder, String[] email, String title) {
        Activity activity = activityHolder.getActivity();
        if (activity == null) {
            return false;
        }

        // The authority must match a FileProvider declared for the app; getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths, which yields false.
        String authority = _context.getPackageName() + ".fileprovider";
        Uri attachmentUri;
        try {
            attachmentUri = FileProvider.getUriForFile(_context, authority, _audioFile);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Unable to get attachment URI: " + e.getMessage(), e);
            return false;
        }
        Log.d(TAG, "attachmentUri = " + attachmentUri.toString());

        // The message/rfc822 type narrows the chooser to email apps; true means only that the
        // chooser was launched.
        ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(email)
                .setSubject(title)
                .addStream(attachmentUri)
                .setChooserTitle(R.string.record_audio_email_chooser)
                .startChooser();

        return true;
    }

    private final Runnable _recordingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            _recordingTime -= 1000L;
            // Rescheduling happens only in the else branch, so the countdown ends itself once the
            // value goes negative.
            if (_recordingTime < 0) {
                stopRecording();
            } else {
                notifyPropertyChanged(BR.recordingTime);
                _handler.postDelayed(this, 1000L);
            }
        }
    };
}
