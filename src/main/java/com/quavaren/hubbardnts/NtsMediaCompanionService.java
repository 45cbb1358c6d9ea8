/*
 * Connects the shared player to a media companion. It tracks whether the live stream is playing
 * and sends the current show's name, end time and photo to a MetadataListener. It saves podcast
 * play positions every two seconds, stops playback when the music volume is 0, and pings the
 * notification repository on timed schedules. All timed work runs on one Handler created with the
 * service. onBoundToMediaService registers the player callback and the LiveData observers, and
 * onMediaServiceDestroyed removes them. Between those two calls, takePlaybackState sets the
 * listening flag, and that flag decides the metadata, whether shows are observed and how often
 * pings run.
 */
package com.quavaren.hubbardnts;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.shows.ShowsRepository;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.companion.MetadataListener;
import com.quavaren.media.companion.MetadataProvider;
import com.quavaren.media.service.MediaService;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class NtsMediaCompanionService
        extends MediaCompanionService
        implements MetadataProvider, Observer<Boolean>{

    private static final String TAG = "MediaCompanion";

    /**
     * Ping delays in milliseconds: 2 minutes when not listening, 5 minutes when listening while
     * logged out, and 1 minute when listening while logged in.
     */
    private static final long NOT_LISTENING_PING_DELAY = 1000 * 60 * 2;
    private static final long LISTENING_NOT_LOGGED_IN_PING_DELAY = 1000 * 60 * 5;
    private static final long LISTENING_LOGGED_IN_PING_DELAY = 1000 * 60;
    private static final long POSITION_UPDATE_DELAY = 2000;
    /**
     * Positions under 15 s are not saved, and a position within 15 s of the end is saved as 0; see
     * updatePosition.
     */
    private static final long POSITION_START_FINISH_BUFFER = 15000;

    /**
     * This gives end times like "3:00PM"; updateMetadata removes ":00" and lowercases the result,
     * so that becomes "3pm" while "3:30PM" becomes "3:30pm".
     */
    private static final SimpleDateFormat SHOW_TITLE_END_FORMAT = new SimpleDateFormat("h:mma", Locale.US);

    private final Handler handler = new Handler();
    /**
     * removeCallbacks first drops any other queued copy, so only the one that updatePosition posts
     * again stays pending.
     */
    private final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            updatePosition();
        }
    };
    /**
     * Sends the current listening flag. The next ping is not queued here; schedulePing queues it,
     * and statusObserver calls schedulePing for each status that is not LOADING.
     */
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "ping");
            handler.removeCallbacks(this);
            notificationRepository.ping(listening);
        }
    };

    @Inject
    @Named("mainActivityRunning")
    MutableLiveData<Boolean> mMainActivityRunning;

    @Inject
    UserRepository userRepository;

    @Inject
    PlayerManager playerManager;

    @Inject
    ShowsRepository showsRepository;

    @Inject
    NotificationRepository notificationRepository;

    private String appName;
    private String listenLiveLabel;
    private String showTimeFormat;

    private long duration;

    /**
     * observing records whether showsObserver is registered on the shows LiveData, so it is added
     * once and removed once.
     */
    private boolean listening;
    private boolean observing;
    private String lastMediaLink;

    private MetadataListener metadataListener;
    private Show show;
    private VolumeContentObserver volumeContentObserver;

    /**
     * Any status other than LOADING, null included, schedules the next ping.
     */
    private final Observer<Object> statusObserver = status -> {
        if (!Status.LOADING.equals(status)) {
            schedulePing();
        }
    };

    /**
     * A user becoming non-null triggers an immediate ping; a null user does nothing here.
     */
    private final Observer<Object> userObserver = user -> {
        if (user != null) {
            handler.post(pingRunnable);
        }
    };

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        appName = getString(R.string.app_name);
        listenLiveLabel = getString(R.string.main_nav_listen);
        showTimeFormat = getString(R.string.player_notification_time_format);
        volumeContentObserver = new VolumeContentObserver(this, handler);
        // The observer is told of any change under Settings.System, descendants included, and
        // filters them by comparing the music stream volume itself.
        getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeContentObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getApplicationContext().getContentResolver().unregisterContentObserver(volumeContentObserver);
    }

    @Override
    public void onBoundToMediaService(MediaService mediaService) {
        // Everything registered here is undone in onMediaServiceDestroyed. observeForever is not
        // tied to a lifecycle, so a removeObserver left out there would keep this service
        // referenced.
        playerManager.addOnPropertyChangedCallback(onPlayerPropertyChangedCallback);
        playerManager.onResume();
        mMainActivityRunning.observeForever(this);
        notificationRepository.getStatus().observeForever(statusObserver);
        userRepository.getUser().observeForever(userObserver);
    }

    @Override
    public void onMediaServiceDestroyed(MediaService mediaService) {
        mMainActivityRunning.removeObserver(this);
        notificationRepository.getStatus().removeObserver(statusObserver);
        userRepository.getUser().removeObserver(userObserver);
        // The flag is reset along with the removal, so a later bind starts with the shows observer
        // unregistered.
        if (observing) {
            observing = false;
            showsRepository.getShows().removeObserver(showsObserver);
        }
        playerManager.removeOnPropertyChangedCallback(onPlayerPropertyChangedCallback);
        playerManager.onPause();
        // Pending handler work is dropped so that no ping or position save runs after the media
        // service is destroyed.
        cancelPositionUpdate();
        cancelPing();
    }

    @Override
    public void setMetadataListener(MetadataListener metadataListener) {
        this.metadataListener = metadataListener;
        // Sends metadata at once so a new listener does not wait for the next shows or playback
        // change.
        updateMetadata(listening, getLatestShow());
    }

    @Override
    public void onChanged(Boolean mainActivityRunning) {
        // While live audio plays, pings keep their own schedule whatever the main activity does.
        if (!listening) {
            if (Boolean.TRUE.equals(mainActivityRunning)) {
                handler.post(pingRunnable);
            }
            else {
                cancelPing();
            }
        }
    }

    private final Observable.OnPropertyChangedCallback onPlayerPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Both properties feed the listening flag, so a change to either one reads both values
            // again.
            if (propertyId == BR.playbackState || propertyId == BR.mediaSource) {
                takePlaybackState(playerManager.getPlaybackState(), playerManager.getMediaSource());
            }
        }
    };

    private void updateMetadata(boolean listening, Show show) {
        // Returns early when there is no listener, or when the live stream is neither playing nor
        // selected; show observation is dropped in that case. A paused live source still goes on
        // and shows the live label.
        if (metadataListener == null || (!listening && playerManager.getMediaSource() != PlayerManager.ID_LISTEN_LIVE)) {
            if (observing) {
                observing = false;
                showsRepository.getShows().removeObserver(showsObserver);
            }
            return;
        }

        // If there is no current show or nothing is playing, the cached show is cleared and the
        // live label is sent once. A different show sends its name, subtitle and photo. The same
        // show, as judged by Show.equals, sends nothing.
        if (show == null || !listening) {
            if (this.show != null) {
                this.show = null;
                metadataListener.onNewMetadata(listenLiveLabel, null, null);
            }
        }
        else if (!show.equals(this.show)) {
            this.show = show;
            String endTime = SHOW_TITLE_END_FORMAT.format(show.getEndDate())
                    .replace(":00", "").toLowerCase(Locale.US);
            metadataListener.onNewMetadata(
                    show.getName(),
                    String.format(Locale.US, showTimeFormat, endTime, appName),
                    show.getPhoto());
        }

        // Show updates are followed only while listening; in every other case showsObserver is
        // removed.
        if (listening) {
            if (!observing) {
                observing = true;
                showsRepository.getShows().observeForever(showsObserver);
            }
        }
        else if (observing) {
            observing = false;
            showsRepository.getShows().removeObserver(showsObserver);
        }
    }

    private Show getLatestShow() {
        return metadataListener != null
                ? getCurrentShow(showsRepository.getShows().getValue())
                : null;
    }

    private Show getCurrentShow(List<Show> shows) {
        if (shows != null) {
            Date now = new Date();
            for (Show show : shows) {
                Date startDate = show.getStartDate();
                Date endDate = show.getEndDate();
                // A show is current when start <= now < end. Shows with a missing date are
                // skipped, and if times overlap the first match in list order wins. For example, a
                // show ending at 15:00 is no longer current at exactly 15:00.
                if (startDate != null && endDate != null &&
                        now.compareTo(startDate) >= 0 && now.compareTo(endDate) < 0) {
                    return show;
                }
            }
        }
        return null;
    }

    private final Observer<List<Show>> showsObserver = new Observer<List<Show>>() {
        @Override
        public void onChanged(List<Show> shows) {
            updateMetadata(listening, getCurrentShow(shows));
        }
    };

    private void takePlaybackState(int playbackState, int mediaSource) {
        // A paused or buffering live stream counts as not listening.
        boolean listening = playbackState == PlaybackStateCompat.STATE_PLAYING &&
                mediaSource == PlayerManager.ID_LISTEN_LIVE;
        if (this.listening != listening) {
            Log.d(TAG, "listening changed to " + listening);
            this.listening = listening;
            if (listening) {
                handler.post(pingRunnable);
            }
            else if (!Boolean.TRUE.equals(mMainActivityRunning.getValue())) {
                cancelPing();
            }
            updateMetadata(listening, getLatestShow());
        }

        // a podcast keeps its play position
        if (playbackState == PlaybackStateCompat.STATE_PLAYING &&
                mediaSource == PlayerManager.ID_PODCAST) {
            // The link and the duration are stored because updatePosition keeps using them on
            // later runs.
            lastMediaLink = playerManager.getMediaUri();
            duration = playerManager.getDuration();
            // Saves the position now and then again every 2 s; any other state, pause included,
            // cancels that loop.
            updatePosition();
        }
        else {
            cancelPositionUpdate();
        }

        // Playback that starts while the music volume is already 0 is stopped at once;
        // VolumeContentObserver handles the volume dropping later.
        if (playbackState == PlaybackStateCompat.STATE_PLAYING &&
                volumeContentObserver.getCurrentVolume() == 0) {
            playerManager.stop();
        }
    }

    private void schedulePing() {
        handler.removeCallbacks(pingRunnable);
        long delay;
        if (listening) {
            delay = userRepository.getUser().getValue() != null
                    ? LISTENING_LOGGED_IN_PING_DELAY
                    : LISTENING_NOT_LOGGED_IN_PING_DELAY;
        }
        else {
            // When not listening, a running main activity gives a 2 minute delay; otherwise the
            // delay is 0.
            delay = Boolean.TRUE.equals(mMainActivityRunning.getValue())
                    ? NOT_LISTENING_PING_DELAY
                    : 0;
        }
        Log.d(TAG, "schedulePing: " + delay);
        // A delay of 0 posts nothing, so pings stay off until something posts pingRunnable again.
        if (delay > 0) {
            handler.postDelayed(pingRunnable, delay);
        }
    }

    private void cancelPing() {
        handler.removeCallbacks(pingRunnable);
    }

    private void schedulePositionUpdate() {
        handler.postDelayed(updatePositionRunnable, POSITION_UPDATE_DELAY);
    }

    private void cancelPositionUpdate() {
        handler.removeCallbacks(updatePositionRunnable);
    }

    private void updatePosition() {
        // If there is no link or the duration is not positive, the loop ends, because nothing
        // posts it again. For a duration of 600000: a position of 10000 is skipped, 300000 is
        // saved as is, and 590000 is saved as 0 because 605000 is over 600000.
        if (lastMediaLink != null && playerManager != null && duration > 0) {
            long position = playerManager.getPosition();
            if (position >= POSITION_START_FINISH_BUFFER) {
                playerManager.setPlayPosition(
                        lastMediaLink,
                        position + POSITION_START_FINISH_BUFFER > duration
                                ? 0
                                : position);
            }
            schedulePositionUpdate();
        }
    }

    /**
     * Keeps the last known music stream volume so takePlaybackState can check it without asking
     * again, and stops the player when that volume changes to 0.
     */
    private class VolumeContentObserver extends ContentObserver {

        private final AudioManager audioManager;
        private int currentVolume;

        VolumeContentObserver(Context context, Handler handler) {
            super(handler);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // When no AudioManager is returned, currentVolume stays 0, and takePlaybackState
                // then stops any playback it sees.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }

        int getCurrentVolume() {
            return currentVolume;
        }

        @Override
        public void onChange(boolean selfChange) {
            // The older callback, which has no URI, is routed to the two-argument version.
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.d(TAG, "VolumeContentObserver.onChange: " + uri);
            if (audioManager == null) {
                return;
            }
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Only a real change of the music volume acts here; other changes under
            // Settings.System leave currentVolume unchanged.
            if (volume != currentVolume) {
                Log.d(TAG, "VolumeContentObserver detected volume change: " + currentVolume + " -> " + volume);
                currentVolume = volume;
                if (currentVolume == 0) {
                    playerManager.stop();
                }
            }
        }
    }

}
