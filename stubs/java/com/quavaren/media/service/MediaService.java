/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.Nullable;

import com.quavaren.media.companion.MediaCompanionApplication;
import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.companion.MetadataListener;
import com.quavaren.media.companion.MetadataProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plays a queue of items through android.media.MediaPlayer and publishes state and metadata
 * through its MediaSessionCompat.
 * <ul>
 * <li>States: BUFFERING while preparing or stalled, PLAYING, STOPPED (after stop, at the end, or
 * when a new queue is set), ERROR. Stop keeps the item, its metadata and, for files, the position,
 * so play resumes it; a live stream restarts live. Pause requests from outside (media buttons)
 * act as stop.</li>
 * <li>The state's speed is the playback speed (1 unless set) while playing or buffering and 0
 * otherwise; its position is in ms with SystemClock.elapsedRealtime as update time.</li>
 * <li>Metadata: MEDIA_ID, TITLE and DISPLAY_TITLE, DISPLAY_SUBTITLE, ART_URI and
 * DISPLAY_ICON_URI, MEDIA_URI and DURATION (ms; 0 for live streams and until prepared).</li>
 * </ul>
 * On create it binds the app's companion service (MediaCompanionApplication), tells it so and, if
 * it is a MetadataProvider, gives it the listener for the live stream's metadata. The session's
 * play-from-media-id and play-from-search requests go to the MediaSessionDelegate.
 */
public class MediaService extends Service {
    private static final String TAG = "MediaService";

    static final int STREAM_TYPE_LIVE = 0;
    static final int STREAM_TYPE_FILE = 1;

    /**
     * The services of this process, for MediaServiceController to find by session token.
     */
    private static final List<MediaService> sServices = new ArrayList<>();

    private final LocalBinder mBinder = new LocalBinder();
    /**
     * Weak, because PlayerManagers register and never unregister; delivered on the main thread.
     */
    private final List<WeakReference<MediaControllerCompat.Callback>> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Item> mQueue = new ArrayList<>();

    private MediaSessionCompat mSession;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    /**
     * While a seek runs the player still reports the old position, so mPosition is reported.
     */
    private boolean mSeeking;
    private MediaCompanionService mCompanion;
    private boolean mCompanionBound;
    /**
     * Weak, because the binder is shared by every client and a null from one client can't be told
     * from another's: the delegate stays until another replaces it or its owner lets it go.
     */
    private WeakReference<MediaSessionDelegate> mDelegate;

    private int mIndex = -1;
    private boolean mQueueAutoAdvance;
    private int mState = PlaybackStateCompat.STATE_NONE;
    /**
     * Position in ms while no prepared player reports one: where play resumes or starts.
     */
    private long mPosition;
    private long mDuration;
    private float mSpeed = 1f;
    private PlaybackStateCompat mPlaybackState;
    private MediaMetadataCompat mMetadata;

    /**
     * Starts the service so that it outlives its clients' unbinding. Where a background start is
     * not allowed it is left to binding.
     */
    public static void safeStart(Context context) {
        try {
            context.startService(new Intent(context, MediaService.class));
        } catch (IllegalStateException | SecurityException e) {
            Log.w(TAG, "not started: " + e);
        }
    }

    @Nullable
    static MediaService find(MediaSessionCompat.Token token) {
        for (MediaService service : sServices) {
            MediaSessionCompat.Token own = service.mSession.getSessionToken();
            if (own == token || own.equals(token)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSession = new MediaSessionCompat(this, TAG);
        mSession.setCallback(mSessionCallback);
        mPlaybackState = buildState(null);
        mSession.setPlaybackState(mPlaybackState);
        mSession.setActive(true);
        sServices.add(this);

        if (getApplication() instanceof MediaCompanionApplication) {
            Intent intent = ((MediaCompanionApplication) getApplication()).getMediaCompanionIntent();
            mCompanionBound = bindService(intent, mCompanionConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        sServices.remove(this);
        if (mCompanion != null) {
            if (mCompanion instanceof MetadataProvider) {
                ((MetadataProvider) mCompanion).setMetadataListener(null);
            }
            mCompanion.onMediaServiceDestroyed(this);
            mCompanion = null;
        }
        if (mCompanionBound) {
            mCompanionBound = false;
            unbindService(mCompanionConnection);
        }
        releasePlayer();
        mCallbacks.clear();
        mSession.setActive(false);
        mSession.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class LocalBinder extends Binder {
        /**
         * A non-null delegate replaces the current one; null is ignored (see mDelegate).
         */
        public void setMediaSessionDelegate(@Nullable MediaSessionDelegate delegate) {
            if (delegate != null) {
                mDelegate = new WeakReference<>(delegate);
            }
        }

        public MediaSessionCompat.Token getMediaToken() {
            return mSession.getSessionToken();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Commands (from MediaServiceController and the session callback)

    void playItem(Item item) {
        mQueue.clear();
        mQueue.add(item);
        select(0);
        play();
    }

    void setQueue(int startIndex, List<QueueItem> queue, String queueTitle) {
        mQueue.clear();
        if (queue != null) {
            for (QueueItem queueItem : queue) {
                mQueue.add(new Item(
                        queueItem.localUri != null ? Uri.parse(queueItem.localUri) : queueItem.remoteUri,
                        queueItem.localUri != null ? queueItem.remoteUri : null,
                        queueItem.localUri != null ? queueItem.localUri : String.valueOf(queueItem.remoteUri),
                        queueItem.title,
                        queueTitle,
                        queueItem.artworkUrl,
                        queueItem.mediaId,
                        STREAM_TYPE_FILE,
                        true));
            }
        }
        select(mQueue.isEmpty() ? -1 : Math.max(0, Math.min(startIndex, mQueue.size() - 1)));
    }

    void setQueueAutoAdvance(boolean autoAdvance) {
        mQueueAutoAdvance = autoAdvance;
    }

    void play() {
        Item item = current();
        if (item == null
                || mState == PlaybackStateCompat.STATE_PLAYING
                || mState == PlaybackStateCompat.STATE_BUFFERING) {
            return;
        }
        prepare(item);
    }

    void stop() {
        Item item = current();
        if (item == null) {
            return;
        }
        mPosition = item.streamType == STREAM_TYPE_LIVE ? 0 : currentPosition();
        releasePlayer();
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    void seekTo(long position) {
        Item item = current();
        if (item == null || item.streamType == STREAM_TYPE_LIVE) {
            return;
        }
        mPosition = Math.max(0, position);
        if (mPlayer != null && mPrepared) {
            mSeeking = true;
            mPlayer.seekTo((int) mPosition);
        }
        publishState(null);
    }

    void setPlaybackSpeed(float speed) {
        mSpeed = speed;
        if (mPlayer != null && mPrepared && mState == PlaybackStateCompat.STATE_PLAYING) {
            applySpeed();
        }
        publishState(null);
    }

    void error(String message) {
        if (mState != PlaybackStateCompat.STATE_PLAYING && mState != PlaybackStateCompat.STATE_BUFFERING) {
            mState = PlaybackStateCompat.STATE_ERROR;
        }
        publishState(message);
    }

    @Nullable
    String getOriginalUri() {
        Item item = current();
        return item != null ? item.originalUri : null;
    }

    PlaybackStateCompat getPlaybackState() {
        return mPlaybackState;
    }

    MediaMetadataCompat getMetadata() {
        return mMetadata;
    }

    void addCallback(MediaControllerCompat.Callback callback) {
        for (WeakReference<MediaControllerCompat.Callback> registered : mCallbacks) {
            if (registered.get() == callback) {
                return;
            }
        }
        mCallbacks.add(new WeakReference<>(callback));
    }

    void removeCallback(MediaControllerCompat.Callback callback) {
        for (Iterator<WeakReference<MediaControllerCompat.Callback>> it = mCallbacks.iterator(); it.hasNext(); ) {
            if (it.next().get() == callback) {
                it.remove();
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Playback

    @Nullable
    private Item current() {
        return mIndex >= 0 && mIndex < mQueue.size() ? mQueue.get(mIndex) : null;
    }

    /**
     * Makes the item at index current, stopped at its start; metadata goes out before the state.
     */
    private void select(int index) {
        releasePlayer();
        mIndex = index;
        mPosition = 0;
        mDuration = 0;
        publishMetadata();
        setState(current() != null ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE);
    }

    private void prepare(Item item) {
        releasePlayer();
        mPlayer = new MediaPlayer();
        mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mPlayer.setOnPreparedListener(mPlayerListener);
        mPlayer.setOnCompletionListener(mPlayerListener);
        mPlayer.setOnErrorListener(mPlayerListener);
        mPlayer.setOnInfoListener(mPlayerListener);
        mPlayer.setOnSeekCompleteListener(mPlayerListener);

        if (!setDataSource(item.uri) && !(item.remoteUri != null && setDataSource(item.remoteUri))) {
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR, "Can't open " + item.originalUri);
            return;
        }
        mPlayer.prepareAsync();
        setState(PlaybackStateCompat.STATE_BUFFERING);
    }

    private boolean setDataSource(Uri uri) {
        try {
            mPlayer.setDataSource(getApplicationContext(), uri);
            return true;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.w(TAG, "can't open " + uri + ": " + e);
            mPlayer.reset();
            return false;
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mSeeking = false;
    }

    private long currentPosition() {
        return mPlayer != null && mPrepared && !mSeeking ? mPlayer.getCurrentPosition() : mPosition;
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23 && mSpeed > 0) {
            try {
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(mSpeed));
            } catch (IllegalArgumentException | IllegalStateException e) {
                Log.w(TAG, "speed " + mSpeed + " not set: " + e);
            }
        }
    }

    private final PlayerListener mPlayerListener = new PlayerListener();

    private class PlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mp != mPlayer) {
                return;
            }
            mPrepared = true;
            Item item = current();
            if (item != null && item.streamType != STREAM_TYPE_LIVE) {
                long duration = Math.max(0, mp.getDuration());
                if (duration != mDuration) {
                    mDuration = duration;
                    publishMetadata();
                }
                if (mPosition > 0) {
                    mSeeking = true;
                    mp.seekTo((int) mPosition);
                }
            }
            mp.start();
            if (mSpeed != 1f) {
                applySpeed();
            }
            setState(PlaybackStateCompat.STATE_PLAYING);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mp != mPlayer) {
                return;
            }
            if (mQueueAutoAdvance && mIndex + 1 < mQueue.size()) {
                select(mIndex + 1);
                play();
            } else {
                releasePlayer();
                mPosition = 0;
                setState(PlaybackStateCompat.STATE_STOPPED);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mp != mPlayer) {
                return true;
            }
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR, "Playback error " + what + "/" + extra);
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (mp == mPlayer && mPrepared) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setState(PlaybackStateCompat.STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                        && mState == PlaybackStateCompat.STATE_BUFFERING) {
                    setState(PlaybackStateCompat.STATE_PLAYING);
                }
            }
            return false;
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (mp == mPlayer && mPrepared) {
                mSeeking = false;
                publishState(null);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // State, metadata

    private void setState(int state) {
        setState(state, null);
    }

    private void setState(int state, @Nullable String errorMessage) {
        mState = state;
        publishState(errorMessage);
    }

    private void publishState(@Nullable String errorMessage) {
        mPosition = currentPosition();
        mPlaybackState = buildState(errorMessage);
        mSession.setPlaybackState(mPlaybackState);
        final PlaybackStateCompat state = mPlaybackState;
        for (Iterator<WeakReference<MediaControllerCompat.Callback>> it = mCallbacks.iterator(); it.hasNext(); ) {
            final MediaControllerCompat.Callback callback = it.next().get();
            if (callback == null) {
                it.remove();
            } else {
                mHandler.post(() -> callback.onPlaybackStateChanged(state));
            }
        }
    }

    private PlaybackStateCompat buildState(@Nullable String errorMessage) {
        boolean moving = mState == PlaybackStateCompat.STATE_PLAYING || mState == PlaybackStateCompat.STATE_BUFFERING;
        long actions = PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(mState, mPosition, moving ? mSpeed : 0f, SystemClock.elapsedRealtime());
        if (mIndex >= 0) {
            builder.setActiveQueueItemId(mIndex);
        }
        if (errorMessage != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, errorMessage);
        }
        return builder.build();
    }

    private void publishMetadata() {
        Item item = current();
        if (item == null) {
            mMetadata = null;
        } else {
            String title = item.companionMetadata ? item.companionTitle : item.title;
            String subtitle = item.companionMetadata ? item.companionSubtitle : item.subtitle;
            String artworkUrl = item.companionMetadata && item.companionArtworkUrl != null
                    ? item.companionArtworkUrl
                    : item.artworkUrl;
            mMetadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.originalUri)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, artworkUrl)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artworkUrl)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mDuration)
                    .build();
        }
        mSession.setMetadata(mMetadata);
        final MediaMetadataCompat metadata = mMetadata;
        for (Iterator<WeakReference<MediaControllerCompat.Callback>> it = mCallbacks.iterator(); it.hasNext(); ) {
            final MediaControllerCompat.Callback callback = it.next().get();
            if (callback == null) {
                it.remove();
            } else {
                mHandler.post(() -> callback.onMetadataChanged(metadata));
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Session, companion, delegate

    @Nullable
    private MediaSessionDelegate delegate() {
        return mDelegate != null ? mDelegate.get() : null;
    }

    private final MediaSessionCompat.Callback mSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            stop();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            MediaSessionDelegate delegate = delegate();
            if (delegate == null || !delegate.onPlayFromMediaId(mediaId, extras)) {
                Log.w(TAG, "play from media id not handled: " + mediaId);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            MediaSessionDelegate delegate = delegate();
            if (delegate == null || !delegate.onPlayFromSearch(query, extras)) {
                Log.w(TAG, "play from search not handled: " + query);
            }
        }
    };

    private final MetadataListener mMetadataListener = new MetadataListener() {
        @Override
        public void onNewMetadata(String title, @Nullable String subtitle, @Nullable String artworkUrl) {
            Item item = current();
            if (item != null && !item.captureMetadata) {
                item.companionMetadata = true;
                item.companionTitle = title;
                item.companionSubtitle = subtitle;
                item.companionArtworkUrl = artworkUrl;
                publishMetadata();
            }
        }
    };

    private final ServiceConnection mCompanionConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof MediaCompanionService.LocalBinder) {
                mCompanion = ((MediaCompanionService.LocalBinder) binder).getService();
                mCompanion.onBoundToMediaService(MediaService.this);
                if (mCompanion instanceof MetadataProvider) {
                    ((MetadataProvider) mCompanion).setMetadataListener(mMetadataListener);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCompanion = null;
        }
    };

    /**
     * One playable item: from a PlayCommandBuilder or a QueueItem.
     */
    static final class Item {
        final Uri uri;
        @Nullable
        final Uri remoteUri;
        final String originalUri;
        final String title;
        final String subtitle;
        final String artworkUrl;
        final String mediaId;
        final int streamType;
        final boolean captureMetadata;
        boolean companionMetadata;
        String companionTitle;
        String companionSubtitle;
        String companionArtworkUrl;

        Item(Uri uri, @Nullable Uri remoteUri, String originalUri, String title, String subtitle,
             String artworkUrl, String mediaId, int streamType, boolean captureMetadata) {
            this.uri = uri;
            this.remoteUri = remoteUri;
            this.originalUri = originalUri;
            this.title = title;
            this.subtitle = subtitle;
            this.artworkUrl = artworkUrl;
            this.mediaId = mediaId;
            this.streamType = streamType;
            this.captureMetadata = captureMetadata;
        }
    }
}
