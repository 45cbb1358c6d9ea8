/*
 * Bridges the app's screens to a separately running media service and mirrors that service's
 * playback state for data binding and LiveData observers. onResume starts and binds the service,
 * and the connection callback builds a controller, takes its transport controls, pushes the
 * current state and metadata through the controller callback, and replays any play request made
 * while unbound; onPause reverses this and clears the cached state. Play methods either send a
 * command through the transport controls or, when unbound, record the request in the pending
 * fields. Controller callbacks update the cached fields, decode the media id into a source and
 * podcast/episode ids, and drive a one-second position ticker. A private preferences file holds
 * saved play positions and a first-use flag.
 */
package com.quavaren.hubbardnts.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.media.service.MediaService;
import com.quavaren.media.service.MediaServiceController;
import com.quavaren.media.service.MediaSessionDelegate;
import com.quavaren.media.service.QueueItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PlayerManager extends BaseObservable {
    private static final String TAG = PlayerManager.class.getSimpleName();

    /**
     * One preferences file holds both the first-use flag and the per-item play positions written
     * by setPlayPosition, each under its own key.
     */
    private static final String PREFS_NAME = "playerprefs";
    private static final String PREFS_FIRST_USE = "FIRST_USE";

    /**
     * Query parameter names and values that createUriWithStreamParams appends to stream URLs taken
     * from the app config; they are not added to the resource fallback URL.
     */
    private static final String STREAM_PARAM_DIST = "dist";
    private static final String STREAM_PARAM_TTAG = "ttag";
    private static final String STREAM_VALUE_DIST = "hubbard";
    private static final String STREAM_VALUE_TTAG = "android";

    /**
     * Media ids travel with each play command and come back in the service's metadata, where
     * onMediaIdChanged matches them exactly or by prefix to work out the current source.
     */
    public static final String MEDIA_ID_ROOT = "wfed.root";
    public static final String MEDIA_ID_LISTEN_LIVE = "wfed.live";
    public static final String MEDIA_ID_LIVE_EVENT = "wfed.event";
    public static final String MEDIA_ID_TRAFFIC_REPORT = "wfed.traffic";
    public static final String MEDIA_ID_ALERT_PREFIX = "wfed.alert.";
    public static final String MEDIA_ID_PODCAST_PREFIX = "wfed.podcast.";
    /**
     * These menu ids share MEDIA_ID_PODCAST_PREFIX with the ids built by mediaIdForPodcast, so a
     * prefix check alone cannot tell a menu id from a podcast id.
     */
    public static final String MEDIA_ID_PODCAST_MENU = MEDIA_ID_PODCAST_PREFIX + "MENU";
    public static final String MEDIA_ID_PODCAST_ON_DEMAND = MEDIA_ID_PODCAST_PREFIX + "ON_DEMAND";
    public static final String MEDIA_ID_PODCAST_ONLINE_EXCLUSIVE = MEDIA_ID_PODCAST_PREFIX + "ONLINE_EXCLUSIVE";
    public static final String MEDIA_ID_PODCAST_EPISODE_PREFIX = "wfed.episode.";

    /**
     * Source ids are passed to PlayCommandBuilder.id, stored as the pending request in
     * _playWhenConnected, and derived from media ids; ID_UNKNOWN also means no pending request.
     */
    public static final int ID_UNKNOWN = 0;
    public static final int ID_LISTEN_LIVE = 1;
    public static final int ID_LIVE_EVENTS = 2;
    public static final int ID_TRAFFIC_REPORT = 3;
    public static final int ID_ALERT = 4;
    public static final int ID_PODCAST = 5;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_NONE, STATE_STOPPED, STATE_PAUSED, STATE_PLAYING, STATE_BUFFERING, STATE_ERROR})
    public @interface PlaybackState {}
    /**
     * Values 0 to 3, 6 and 7 are numerically the same as the matching PlaybackStateCompat
     * constants, but getPlaybackState maps them explicitly instead of passing the raw state
     * through.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ID_UNKNOWN, ID_LISTEN_LIVE, ID_LIVE_EVENTS, ID_TRAFFIC_REPORT, ID_ALERT, ID_PODCAST})
    public @interface MediaSource {}

    /**
     * Upper bound on how many episodes playPodcastEpisode sends to the service as one queue;
     * longer lists are cut to a window around the chosen episode.
     */
    private static final int MAX_QUEUE_ITEMS = 25;

    private final Context _context;
    private final SharedPreferences _sharedPreferences;
    private final AnalyticsManager _analyticsManager;
    private final DownloadManager downloadManager;
    private final PrerollManager mPrerollManager;
    /**
     * Show and episode labels set when a podcast starts, cleared when the live stream starts, and
     * reused by stop, play and logSlideStop for later podcast events.
     */
    private Map<String, String> _analyticsLabel;
    /**
     * The binder, controller and transport controls are set only while bound to the service; a
     * null _transportControls is the test every play method uses to decide between sending a
     * command now and deferring it.
     */
    private MediaService.LocalBinder _mediaServiceBinder;
    private MediaSessionDelegate _mediaSessionDelegate;
    private MediaServiceController _mediaServiceController;
    /**
     * Last state reported by the controller; getPlaybackState, getPosition and getPlaybackSpeed
     * are all derived from it and fall back to defaults when it is null.
     */
    private PlaybackStateCompat _playbackState;
    private long _duration;
    private String _mediaId;
    private int _mediaSource = ID_UNKNOWN;
    /**
     * Podcast and episode ids parsed from the current episode media id; findPlayingPodcast,
     * findPlayingEpisode and isPlayingEpisode read them only while _mediaSource is ID_PODCAST.
     */
    private int _podcastHash;
    private int _episodeHash;
    private String _title;
    private String _subtitle;
    private String _artworkUrl;
    /**
     * Last raw speed reported by the controller, which can be 0; it exists only to detect speed
     * changes, while the getter reports 1 for non-positive speeds.
     */
    private float _playbackSpeed = 1f;
    private boolean _podcastPlayerVisible;
    private MediaServiceController.TransportControls _transportControls;
    /**
     * Pending request recorded while unbound: the source id plus the skip-preroll flag, URL and
     * title it needs; onServiceConnected replays it once and then clears all four fields.
     */
    private int _playWhenConnected;
    private String _playUrlWhenConnected;
    private String _playTitleWhenConnected;
    private boolean mSkipPrerollWhenConnected;
    private final PlaybackPositionHandler _playbackPositionHandler;

    /**
     * LiveData mirrors of the bindable properties, each updated in the same place as its
     * notifyPropertyChanged call.
     */
    private final MutableLiveData<Integer> mPlaybackStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Long> mDurationLiveData = new MutableLiveData<>();
    /**
     * Subclass whose observers start and stop the position ticker, so position updates run only
     * while someone is observing.
     */
    private final PositionLiveData mPositionLiveData = new PositionLiveData();
    private final MutableLiveData<Float> mPlaybackSpeedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mMediaSourceLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mTitleLiveData = new MutableLiveData<>();
    private final MutableLiveData<MediaSessionCompat.Token> mMediaSessionTokenLiveData = new MutableLiveData<>();

    /**
     * Read at play time by playListenLive for stream URLs; a null value means the config is not
     * available yet and the resource URL is used.
     */
    private final LiveData<AppConfig> appConfigLiveData;

    @Inject
    PlayerManager(Context context,
                  AnalyticsManager analyticsManager,
                  PrerollManager prerollManager,
                  AppConfigRepository appConfigRepository,
                  DownloadManager downloadManager) {
        Log.d(TAG, "created");
        _context = context;
        _analyticsManager = analyticsManager;
        this.downloadManager = downloadManager;
        mPrerollManager = prerollManager;
        appConfigLiveData = appConfigRepository.getAppConfigLiveData();

        // Private mode keeps the saved positions and first-use flag inside this app's storage.
        _sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        _playbackPositionHandler = new PlaybackPositionHandler();
    }

    /**
     * Stores the session delegate before binding so onServiceConnected can hand it to the binder
     * once the connection is made.
     */
    public void onResume(MediaSessionDelegate delegate) {
        _mediaSessionDelegate = delegate;
        onResume();
    }

    /**
     * Each call binds again and each onPause unbinds, so calls are expected to alternate with
     * onPause.
     */
    public void onResume() {
        Log.d(TAG, "onResume");

        Intent playerService = new Intent(_context, MediaService.class);
        MediaService.safeStart(_context); // make sure service is started
        // BIND_AUTO_CREATE creates the service if it is not running; the fields needed for
        // playback are only filled in later, inside _serviceConnection.onServiceConnected.
        _context.bindService(playerService, _serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void onPause() {
        Log.d(TAG, "onPause");

        // The delegate is detached from the binder before the binding is dropped, so the service
        // no longer calls into it after this point.
        if (_mediaServiceBinder != null) {
            _mediaServiceBinder.setMediaSessionDelegate(null);
            _mediaServiceBinder = null;
        }
        _mediaSessionDelegate = null;

        _context.unbindService(_serviceConnection);

        // The callback is unregistered so a stale controller cannot keep writing into this
        // object's fields after unbinding.
        if (_mediaServiceController != null) {
            _mediaServiceController.unregisterCallback(_mediaControllerCallback);
        }
        _mediaServiceController = null;
        _transportControls = null;

        // Cached state is cleared so the getters report nothing playing until a new connection
        // pushes fresh state; _mediaSource and the podcast ids are left as they were.
        _playbackState = null;
        _duration = 0;
        _mediaId = null;
        _title = null;
        _subtitle = null;
        _artworkUrl = null;
    }

    /**
     * Starts the live stream with preroll skipped, but only when PrerollManager says the live
     * stream should play; otherwise nothing happens.
     */
    public void checkAutoStart() {
        if (mPrerollManager.shouldPlayLiveStream()) {
            playListenLive(true);
        }
    }

    public String getMediaUri() {
        return _mediaServiceController != null ? _mediaServiceController.getOriginalUri() : null;
    }

    /**
     * Returns 0 for any source other than a podcast episode, so callers cannot read a stale
     * podcast id after switching to live audio.
     */
    public int getPodcastId() {
        return _mediaSource == ID_PODCAST ? _podcastHash : 0;
    }

    @Bindable
    public MediaSessionCompat.Token getMediaSessionToken() {
        return _mediaServiceController != null ? _mediaServiceController.getSessionToken() : null;
    }

    public LiveData<MediaSessionCompat.Token> getMediaSessionTokenLiveData() {
        return mMediaSessionTokenLiveData;
    }

    @Bindable
    @MediaSource
    public int getMediaSource() {
        return _mediaSource;
    }

    /**
     * Service states with no mapping here, such as connecting, fast forwarding or rewinding, are
     * reported as STATE_NONE, as is a missing state.
     */
    @Bindable
    @PlaybackState
    public int getPlaybackState() {
        if (_playbackState != null) {
            switch (_playbackState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    return STATE_PLAYING;
                case PlaybackStateCompat.STATE_PAUSED:
                    return STATE_PAUSED;
                case PlaybackStateCompat.STATE_STOPPED:
                    return STATE_STOPPED;
                case PlaybackStateCompat.STATE_BUFFERING:
                    return STATE_BUFFERING;
                case PlaybackStateCompat.STATE_ERROR:
                    return STATE_ERROR;
            }
        }
        return STATE_NONE;
    }

    @Bindable
    public long getDuration() {
        return _duration;
    }

    /**
     * Position is extrapolated from the last report: stored position plus speed times the time
     * elapsed since that report. For example, position 10000 ms at speed 1.5 reported 2000 ms ago
     * gives 10000 + 3000 = 13000. An unknown or missing position reads as 0.
     */
    @Bindable
    public long getPosition() {
        return _playbackState != null && _playbackState.getPosition() != PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN ?
                _playbackState.getPosition() + (long)(_playbackState.getPlaybackSpeed() * (SystemClock.elapsedRealtime() - _playbackState.getLastPositionUpdateTime())) :
                0;
    }

    @Bindable
    public float getPlaybackSpeed() {
        // A paused or stopped player can report speed 0; any speed of 0 or below is shown as
        // normal speed 1.
        float speed = _playbackState != null ? _playbackState.getPlaybackSpeed() : 0;
        return speed > 0 ? speed : 1f;
    }

    /**
     * Ignored while unbound; the new speed reaches observers only through the next
     * onPlaybackStateChanged.
     */
    public void setPlaybackSpeed(float speed) {
        if (_transportControls != null) {
            _transportControls.setPlaybackSpeed(speed);
        }
    }

    @Bindable
    public String getTitle() {
        return _title;
    }

    @Bindable
    public String getSubtitle() {
        return _subtitle;
    }

    @Bindable
    public String getArtworkUrl() {
        return _artworkUrl;
    }

    @Bindable
    public boolean isPodcastPlayerVisible() {
        return _podcastPlayerVisible;
    }

    /**
     * Notifies observers only on an actual change, so repeated calls with the same value do not
     * trigger bindings again.
     */
    public void setPodcastPlayerVisible(boolean visible) {
        if (_podcastPlayerVisible != visible) {
            _podcastPlayerVisible = visible;
            notifyPropertyChanged(BR.podcastPlayerVisible);
        }
    }

    /**
     * Slide-stop events are logged only for the live stream and for podcasts; other sources log
     * nothing.
     */
    public void logSlideStop() {
        if (_mediaSource == ID_LISTEN_LIVE) {
            _analyticsManager.onEvent("Stream", "Slide-Stop", (Map<String, String>) null);
        } else if (_mediaSource == ID_PODCAST) {
            _analyticsManager.onEvent("Podcast", "Slide-Stop", _analyticsLabel);
        }
    }

    public void playListenLive() {
        playListenLive(false);
    }

    /**
     * When PrerollManager.showPreroll returns true, nothing is played here and no analytics are
     * logged. Otherwise the stream URL is chosen in order: the config's AAC stream, then its plain
     * audio stream, both with the stream parameters appended, then the URL from resources.
     */
    public void playListenLive(boolean skipPreroll) {
        if (_transportControls != null) {
            if (!mPrerollManager.showPreroll(skipPreroll)) {
                Uri streamUri = null;

                AppConfig appConfig = appConfigLiveData.getValue();
                if (appConfig != null) {
                    streamUri = createUriWithStreamParams(appConfig.getAacAudioStream());
                    if (streamUri == null) {
                        streamUri = createUriWithStreamParams(appConfig.getAudioStream());
                    }
                    Log.d(TAG, "using stream from AppConfig: " + streamUri);
                }

                if (streamUri == null) {
                    streamUri = Uri.parse(_context.getString(R.string.settings_listen_live_media_url));
                }

                new MediaServiceController.PlayCommandBuilder(streamUri, _context.getString(R.string.player_listen_live_title))
                        .id(ID_LISTEN_LIVE)
                        .mediaId(MEDIA_ID_LISTEN_LIVE)
                        .streamType(0)
                        .captureMetadata(false)
                        .execute(_transportControls);

                _analyticsLabel = null;
                _analyticsManager.onEvent("Stream", "Play", (Map<String, String>) null);
            }
        } else {
            // While unbound, the request and its skip-preroll flag are stored so
            // onServiceConnected can call this method again once transport controls exist.
            _playWhenConnected = ID_LISTEN_LIVE;
            mSkipPrerollWhenConnected = skipPreroll;
            _playUrlWhenConnected = null;
            _playTitleWhenConnected = null;
        }
    }

    /**
     * An empty or null title falls back to the default live event title from resources; the title
     * is also kept as-is when the request is deferred.
     */
    public void playLiveEvent(@Nullable final String eventTitle) {
        if (_transportControls != null) {
            new MediaServiceController.PlayCommandBuilder(Uri.parse(_context.getString(R.string.settings_listen_event_media_url)),
                    eventTitle != null && eventTitle.length() > 0 ? eventTitle : _context.getString(R.string.player_live_event_title))
                    .id(ID_LIVE_EVENTS)
                    .mediaId(MEDIA_ID_LIVE_EVENT)
                    .streamType(0)
                    .captureMetadata(false)
                    .execute(_transportControls);
        } else {
            _playWhenConnected = ID_LIVE_EVENTS;
            mSkipPrerollWhenConnected = false;
            _playUrlWhenConnected = null;
            _playTitleWhenConnected = eventTitle;
        }
    }

    /**
     * Begin playing the traffic report
     * @param subtitle the subtitle to show with the report
     */
    public void playTrafficReport(@Nullable final String subtitle) {
        if (_transportControls != null) {
            // The nocache parameter takes the current time in milliseconds, so each request uses a
            // different URL.
            final Uri mediaUri = Uri.parse(_context.getString(R.string.settings_traffic_update_media_url))
                    .buildUpon()
                    .appendQueryParameter("nocache", String.valueOf(System.currentTimeMillis()))
                    .build();

            // Stream type 1 is used here and for alerts and podcasts, while the live stream and
            // live event use 0; the builder defines what the two values mean.
            new MediaServiceController.PlayCommandBuilder(mediaUri, _context.getString(R.string.player_traffic_report_title))
                    .id(ID_TRAFFIC_REPORT)
                    .mediaId(MEDIA_ID_TRAFFIC_REPORT)
                    .streamType(1)
                    .subtitle(subtitle)
                    .execute(_transportControls);
        } else {
            _playWhenConnected = ID_TRAFFIC_REPORT;
            mSkipPrerollWhenConnected = false;
            _playUrlWhenConnected = null;
            _playTitleWhenConnected = subtitle;
        }
    }

    /**
     * Begin playing the audio alert at the given url
     * @param title the title to show
     * @param url the url of the audio alert
     */
    public void playAlert(String title, final String url) {
        if (_transportControls != null) {
            new MediaServiceController.PlayCommandBuilder(Uri.parse(url), title)
                    .id(ID_ALERT)
                    .mediaId(MEDIA_ID_ALERT_PREFIX + url)
                    .streamType(1)
                    .execute(_transportControls);

            _analyticsManager.onEvent("Audio Alert", "Play", "Play");
        } else {
            _playWhenConnected = ID_ALERT;
            mSkipPrerollWhenConnected = false;
            _playUrlWhenConnected = url;
            _playTitleWhenConnected = title;
        }
    }

    /**
     * Clears any pending non-podcast request first. A podcast request made while unbound is not
     * remembered; the call then does nothing beyond clearing.
     */
    public void playPodcastEpisode(Podcast podcast,
                                   PodcastPostEpisode episode,
                                   List<PodcastPostEpisode> queueItems,
                                   boolean playNow) {
        _playWhenConnected = ID_UNKNOWN;
        mSkipPrerollWhenConnected = false;
        _playUrlWhenConnected = null;
        _playTitleWhenConnected = null;

        if (_transportControls != null) {
            // An empty or null queue becomes a one-item queue holding just the episode.
            if (queueItems == null || queueItems.isEmpty()) {
                queueItems = Collections.singletonList(episode);
            }

            int queueIndex = queueItems.indexOf(episode);
            // An episode missing from the queue is put in front of it and becomes index 0, so the
            // queue always contains the chosen episode.
            if (queueIndex < 0) {
                final List<PodcastPostEpisode> newItems = new ArrayList<>(1 + queueItems.size());
                newItems.add(episode);
                newItems.addAll(queueItems);
                queueItems = newItems;
                queueIndex = 0;
            }

            int queueEnd = queueItems.size();
            int queueStart = 0;
            // The window ends at most MAX_QUEUE_ITEMS after the chosen episode and holds at most
            // MAX_QUEUE_ITEMS items. With 40 items and index 5: end = min(40, 30) = 30, start = 5,
            // new index 0. With index 30: end = 40, start = 15, new index 15.
            if (queueEnd > MAX_QUEUE_ITEMS) {
                queueEnd = Math.min(queueEnd, queueIndex + MAX_QUEUE_ITEMS);
                queueStart = Math.max(0, queueEnd - MAX_QUEUE_ITEMS);
                queueIndex = queueIndex - queueStart;
            }

            final List<QueueItem> mediaQueue = new ArrayList<>(queueEnd - queueStart);

            for (int i = queueStart; i < queueEnd; i++) {
                mediaQueue.add(toQueueItem(podcast, queueItems.get(i)));
            }

            // Auto-advance is switched on before the queue is set so the service moves to the next
            // episode when one ends; playback starts only if playNow is true.
            _transportControls.setQueueAutoAdvance(true);
            // The podcast name is passed as HTML and decoded to plain text for the queue title.
            _transportControls.setQueue(queueIndex, mediaQueue, HtmlCompat.fromHtml(podcast.getName()).toString());

            if (playNow) {
                _transportControls.play();
            }
        }
    }

    /**
     * Begin playing the specified podcast episode online
     * @param podcast the parent podcast
     * @param episode the episode to play
     * @param imageUri the default image uri
     */
    public void playPodcastEpisode(@NonNull final Podcast podcast,
                                   @NonNull final PodcastPostEpisode episode,
                                   @Nullable final String imageUri) {
        Log.d(TAG, "playPodcastEpisode " + podcast.getId() + ": " + episode.getAudioUrl());

        _playWhenConnected = ID_UNKNOWN;
        mSkipPrerollWhenConnected = false;
        _playUrlWhenConnected = null;
        _playTitleWhenConnected = null;

        if (_transportControls != null) {
            // Titles and podcast names are HTML-decoded before being shown, and the media id
            // encodes the podcast and episode ids so the playing episode can be identified when
            // metadata comes back.
            new MediaServiceController.PlayCommandBuilder(Uri.parse(episode.getAudioUrl()), HtmlCompat.fromHtml(episode.getTitle()).toString())
                    .id(ID_PODCAST)
                    .mediaId(mediaIdForPodcastEpisode(podcast, episode))
                    .streamType(1)
                    .subtitle(HtmlCompat.fromHtml(podcast.getName()).toString())
                    .defaultImageUrl(imageUri)
                    .execute(_transportControls);

            _analyticsLabel = new ArrayMap<>(2);
            _analyticsLabel.put("Show", podcast.getName());
            _analyticsLabel.put("Episode", HtmlCompat.fromHtml(episode.getTitle()).toString());
            _analyticsManager.onEvent("Podcast", "Play", _analyticsLabel);
        }
    }

    /**
     * Begin playing the specified podcast episode from a local download
     * @param podcast the parent podcast
     * @param episode the episode to play
     * @param destinationUri the local uri of the downloaded episode
     * @param imageUrl the default image url
     */
    public void playPodcastDownload(@NonNull final Podcast podcast,
                                    @NonNull final PodcastPostEpisode episode,
                                    @NonNull final String destinationUri,
                                    @Nullable final String imageUrl) {
        Log.d(TAG, "playPodcastDownload: " + destinationUri);

        _playWhenConnected = ID_UNKNOWN;
        mSkipPrerollWhenConnected = false;
        _playUrlWhenConnected = null;
        _playTitleWhenConnected = null;

        if (_transportControls != null) {
            // The local file is played, while remoteUrl also passes the episode's online URL to
            // the service.
            new MediaServiceController.PlayCommandBuilder(Uri.parse(destinationUri), HtmlCompat.fromHtml(episode.getTitle()).toString())
                    .remoteUrl(episode.getAudioUrl())
                    .id(ID_PODCAST)
                    .mediaId(mediaIdForPodcastEpisode(podcast, episode))
                    .streamType(1)
                    .subtitle(HtmlCompat.fromHtml(podcast.getName()).toString())
                    .defaultImageUrl(imageUrl)
                    .execute(_transportControls);


            _analyticsLabel = new ArrayMap<>(2);
            _analyticsLabel.put("Show", podcast.getName());
            _analyticsLabel.put("Episode", HtmlCompat.fromHtml(episode.getTitle()).toString());
            _analyticsManager.onEvent("Podcast", "Play", _analyticsLabel);
        }
    }

    public void stop() {
        Log.d(TAG, "stop");

        // Stopping also cancels any pending request, so a play requested while unbound is not
        // started after the connection is made.
        _playWhenConnected = ID_UNKNOWN;
        mSkipPrerollWhenConnected = false;
        _playUrlWhenConnected = null;
        _playTitleWhenConnected = null;

        if (_transportControls != null) {
            _transportControls.stop();
        }


        // Analytics use the source known at the time of the call, which still reflects the item
        // that was playing.
        if (_mediaSource == ID_LISTEN_LIVE) {
            _analyticsManager.onEvent("Stream", "Stop", (Map<String, String>) null);
        } else if (_mediaSource == ID_PODCAST) {
            _analyticsManager.onEvent("Podcast", "Stop", _analyticsLabel);
        } else if (_mediaSource == ID_ALERT) {
            _analyticsManager.onEvent("Audio Alert", "Stop", "Stop");
        }
    }

    /**
     * Resumes whatever the service has loaded; play analytics are logged only for the live stream
     * and podcasts, and only when bound.
     */
    public void play() {
        Log.d(TAG, "play");
        if (_transportControls != null) {
            _transportControls.play();

            if (_mediaSource == ID_LISTEN_LIVE) {
                _analyticsManager.onEvent("Stream", "Play", (Map<String, String>) null);
            } else if (_mediaSource == ID_PODCAST) {
                _analyticsManager.onEvent("Podcast", "Play", _analyticsLabel);
            }
        }
    }

    public void seekTo(long position) {
        if (_transportControls != null) {
            _transportControls.seekTo(position);
        }
    }

    public void error(String error) {
        if (_transportControls != null) {
            _transportControls.error(error);
        }
    }

    /**
     * Matches the podcast id decoded from the current media id against each podcast's id and
     * returns the first match's index, or -1 when nothing matches or no podcast is playing.
     */
    public int findPlayingPodcast(List<Podcast> podcasts) {
        if (_mediaSource == ID_PODCAST ) {
            for (int i = 0, count = podcasts.size(); i < count; i++) {
                if (_podcastHash == podcasts.get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int findPlayingEpisode(List<PodcastPostEpisode> episodes) {
        if (_mediaSource == ID_PODCAST) {
            for (int i = 0, count = episodes.size(); i < count; i++) {
                if (_episodeHash == episodes.get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Compares only the episode id, not the podcast id.
     */
    public boolean isPlayingEpisode(PodcastPostEpisode episode) {
        return _mediaSource == ID_PODCAST && _episodeHash == episode.getId();
    }

    /**
     * Unsaved ids return 0, the same value that setPlayPosition stores by removing the key.
     */
    public long getPlayPosition(String id) {
        return _sharedPreferences.getLong(id, 0);
    }

    public void setPlayPosition(String id, long position) {
        if (id != null) {
            // Position 0 removes the key instead of storing 0, which keeps the file free of
            // entries for items played from the start; a null id is ignored.
            if (position == 0) {
                _sharedPreferences.edit().remove(id).apply();
            } else {
                _sharedPreferences.edit().putLong(id, position).apply();
            }
        }
    }

    /**
     * Returns the device's music stream volume
     */
    public int getVolume() {
        // Returns 0 if the audio service cannot be obtained.
        AudioManager audioManager = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    /**
     * Returns true if this is the first time the app has been used after
     * installation, subsequent calls will return false unless the app is
     * removed and reinstalled.
     */
    public boolean checkFirstUse() {
        // The flag defaults to true when missing, so only the first call after the preferences are
        // created returns true; apply writes asynchronously, but the in-memory value changes at
        // once.
        if (_sharedPreferences.getBoolean(PREFS_FIRST_USE, true)) {
            _sharedPreferences.edit().putBoolean(PREFS_FIRST_USE, false).apply();
            return true;
        }
        return false;
    }

    /**
     * Calls are counted, so each start needs a matching stop before the ticker stops.
     */
    public void startMonitoringPlaybackPosition() {
        _playbackPositionHandler.startMonitoring();
    }

    public void stopMonitoringPlaybackPosition() {
        _playbackPositionHandler.stopMonitoring();
    }

    public LiveData<Integer> getPlaybackStateLiveData() {
        return mPlaybackStateLiveData;
    }

    public LiveData<Long> getDurationLiveData() {
        return mDurationLiveData;
    }

    public LiveData<Long> getPositionLiveData() {
        return mPositionLiveData;
    }

    public LiveData<Float> getPlaybackSpeedLiveData() {
        return mPlaybackSpeedLiveData;
    }

    public LiveData<Integer> getMediaSourceLiveData() {
        return mMediaSourceLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return mTitleLiveData;
    }

    /**
     * Derives the source from the current media id: exact matches first, then the alert and
     * episode prefixes, with anything else or a null id becoming ID_UNKNOWN. For an episode id
     * such as wfed.episode.12.34, the text after the prefix splits on dots into 12 and 34, which
     * become the podcast and episode ids. A wrong part count or a non-numeric part is logged and
     * leaves the previous ids unchanged, while the source still becomes ID_PODCAST.
     */
    private void onMediaIdChanged() {
        @MediaSource int mediaSource = ID_UNKNOWN;

        if (_mediaId != null) {
            switch (_mediaId) {
                case MEDIA_ID_LISTEN_LIVE:
                    mediaSource = ID_LISTEN_LIVE;
                    break;

                case MEDIA_ID_LIVE_EVENT:
                    mediaSource = ID_LIVE_EVENTS;
                    break;

                case MEDIA_ID_TRAFFIC_REPORT:
                    mediaSource = ID_TRAFFIC_REPORT;
                    break;

                default:
                    if (_mediaId.startsWith(MEDIA_ID_ALERT_PREFIX)) {
                        mediaSource = ID_ALERT;
                    } else if (_mediaId.startsWith(MEDIA_ID_PODCAST_EPISODE_PREFIX)) {
                        Log.d(TAG, "onMediaIdChanged to podcast: " + _mediaId);

                        mediaSource = ID_PODCAST;

                        final String[] parts = _mediaId.substring(MEDIA_ID_PODCAST_EPISODE_PREFIX.length()).split("\\.");
                        if (parts.length != 2) {
                            Log.e(TAG, "Invalid number of parts getting podcast and episode hash from " + _mediaId);
                        } else {
                            try {
                                _podcastHash = Integer.parseInt(parts[0]);
                                _episodeHash = Integer.parseInt(parts[1]);
                            }
                            catch (NumberFormatException e) {
                                Log.e(TAG, "NumberFormatException getting podcast and episode hash from " + _mediaId);
                            }
                        }
                    }
            }
        }


        // Observers are told only when the source actually changes, not when one item replaces
        // another of the same source.
        if (mediaSource != _mediaSource) {
            _mediaSource = mediaSource;
            notifyPropertyChanged(BR.mediaSource);
            mMediaSourceLiveData.setValue(_mediaSource);
        }
    }

    /**
     * Builds ids such as wfed.podcast.12 from the podcast id.
     */
    public static String mediaIdForPodcast(Podcast podcast) {
        return MEDIA_ID_PODCAST_PREFIX + podcast.getId();
    }

    /**
     * Builds ids such as wfed.episode.12.34 from the podcast and episode ids, the format
     * onMediaIdChanged splits on dots.
     */
    public static String mediaIdForPodcastEpisode(Podcast podcast, PodcastPostEpisode episode) {
        return MEDIA_ID_PODCAST_EPISODE_PREFIX + podcast.getId() + "." + episode.getId();
    }

    /**
     * Returns null for a null or empty string so playListenLive can fall back to the next
     * candidate URL; otherwise it appends dist and ttag as query parameters to the parsed URL.
     */
    @Nullable
    private static Uri createUriWithStreamParams(final String streamUri) {
        return TextUtils.isEmpty(streamUri) ? null : Uri.parse(streamUri)
                .buildUpon()
                .appendQueryParameter(STREAM_PARAM_DIST, STREAM_VALUE_DIST)
                .appendQueryParameter(STREAM_PARAM_TTAG, STREAM_VALUE_TTAG)
                .build();
    }

    /**
     * Each queue item carries the remote URL, the local URI the download manager returns for it,
     * the HTML-decoded title, and the episode artwork or, when that is null, the podcast artwork.
     */
    private QueueItem toQueueItem(final Podcast podcast, final PodcastPostEpisode episode) {
        return new QueueItem(
                Uri.parse(episode.getAudioUrl()),
                downloadManager.getLocalUri(episode.getAudioUrl()),
                HtmlCompat.fromHtml(episode.getTitle()).toString(),
                episode.getArtworkUrl() != null ? episode.getArtworkUrl() : podcast.getArtworkUrl(),
                mediaIdForPodcastEpisode(podcast, episode)
        );
    }

    private final ServiceConnection _serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.d(TAG, "onServiceConnected");

            try {
                // Assumes the binder came from MediaService in this process, since it is cast
                // straight to the local binder type.
                _mediaServiceBinder = (MediaService.LocalBinder) binder;
                _mediaServiceController = new MediaServiceController(_context, _mediaServiceBinder.getMediaToken());
                _transportControls = _mediaServiceController.getTransportControls();

                // The callback is registered first, and the current state and metadata are then
                // pushed through it directly, so the fields are filled at once instead of waiting
                // for the next change from the service.
                _mediaServiceController.registerCallback(_mediaControllerCallback);

                _mediaControllerCallback.onPlaybackStateChanged(_mediaServiceController.getPlaybackState());
                _mediaControllerCallback.onMetadataChanged(_mediaServiceController.getMetadata());

                if (_mediaSessionDelegate != null) {
                    _mediaServiceBinder.setMediaSessionDelegate(_mediaSessionDelegate);
                }

                // The session token only becomes available once bound, so bindings and LiveData
                // are told about it here.
                notifyPropertyChanged(BR.mediaSessionToken);
                mMediaSessionTokenLiveData.setValue(_mediaServiceBinder.getMediaToken());

                // start any playback requested before the service was connected
                switch (_playWhenConnected) {
                    case ID_LISTEN_LIVE:
                        playListenLive(mSkipPrerollWhenConnected);
                        break;
                    case ID_LIVE_EVENTS:
                        playLiveEvent(_playTitleWhenConnected);
                        break;
                    case ID_TRAFFIC_REPORT:
                        playTrafficReport(_playTitleWhenConnected);
                        break;
                    case ID_ALERT:
                        playAlert(_playTitleWhenConnected, _playUrlWhenConnected);
                        break;
                }
                // Pending fields are cleared after the replay whether or not a request was
                // pending.
                _playWhenConnected = ID_UNKNOWN;
                mSkipPrerollWhenConnected = false;
                _playTitleWhenConnected = _playUrlWhenConnected = null;
            } catch (RemoteException e) {
                Log.e(TAG, "Error connecting to media service: " + e.getMessage(), e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the binder and delegate are released here; the controller and transport
            // controls are kept until onPause.
            if (_mediaServiceBinder != null) {
                _mediaServiceBinder.setMediaSessionDelegate(null);
                _mediaServiceBinder = null;
            }
        }
    };

    private final MediaControllerCompat.Callback _mediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            Log.d(TAG, "onPlaybackStateChanged: " + state);
            _playbackState = state;
            _playbackPositionHandler.onPlaybackStateChanged(state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING);
            notifyPropertyChanged(BR.playbackState);

            float playbackSpeed = state != null ? state.getPlaybackSpeed() : 0;
            if (playbackSpeed != _playbackSpeed) {
                _playbackSpeed = playbackSpeed;
                notifyPropertyChanged(BR.playbackSpeed);
                mPlaybackSpeedLiveData.setValue(_playbackSpeed);
            }
            // The state LiveData receives the mapped value from getPlaybackState, not the raw
            // service state.
            mPlaybackStateLiveData.setValue(getPlaybackState());
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            Log.d(TAG, "onMetadataChanged: " + metadata);

            // Null metadata resets the duration and media id, sending null to the duration
            // LiveData; title, subtitle and artwork keep their last values.
            if (metadata == null) {
                if (_duration != 0) {
                    _duration = 0;
                    notifyPropertyChanged(BR.duration);
                    mDurationLiveData.setValue(null);
                }

                if (_mediaId != null) {
                    _mediaId = null;
                    onMediaIdChanged();
                }
            } else {
                // A missing duration key reads as 0.
                long duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                if (_duration != duration) {
                    Log.d(TAG, "new duration: " + duration);
                    _duration = duration;
                    notifyPropertyChanged(BR.duration);
                    mDurationLiveData.setValue(_duration);
                }

                String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                if (!TextUtils.equals(_mediaId, mediaId)) {
                    Log.d(TAG, "new media id: " + mediaId);
                    _mediaId = mediaId;
                    onMediaIdChanged();
                }

                String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
                Log.d(TAG, "onMetadataChanged: title = " + title);
                // The title is HTML-decoded before comparing, so the stored title is always plain
                // text; the subtitle and artwork URL are compared and stored as received.
                if (title != null) {
                    title = HtmlCompat.fromHtml(title).toString();
                }
                if (!TextUtils.equals(_title, title)) {
                    Log.d(TAG, "new title: " + title);
                    _title = title;
                    notifyPropertyChanged(BR.title);
                    mTitleLiveData.setValue(_title);
                }

                String subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
                if (!TextUtils.equals(_subtitle, subtitle)) {
                    Log.d(TAG, "new subtitle: " + subtitle);
                    _subtitle = subtitle;
                    notifyPropertyChanged(BR.subtitle);
                }

                String artworkUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI);
                if (!TextUtils.equals(_artworkUrl, artworkUrl)) {
                    Log.d(TAG, "new artwork url: " + artworkUrl);

                    _artworkUrl = artworkUrl;
                    notifyPropertyChanged(BR.artworkUrl);
                }
            }
        }
    };

    /**
     * Ticks once a second while at least one monitor is active and playback is playing, refreshing
     * the bindable position and, when observed, the position LiveData.
     */
    private class PlaybackPositionHandler implements Runnable {
        /**
         * Created with no arguments, so it posts to the looper of the thread that builds this
         * manager.
         */
        private final Handler _handler = new Handler();
        private int _monitorCount;
        private boolean _isMonitoring;

        @Override
        public void run() {
            notifyPropertyChanged(BR.position);

            // The position LiveData is updated only while it has active observers; the bindable
            // property is notified on every tick regardless.
            if (mPositionLiveData.hasActiveObservers()) {
                mPositionLiveData.setValue(getPosition());
            }

            // Reposts itself every 1000 ms until removeCallbacks is called from stopMonitoring or
            // a non-playing state.
            _handler.postDelayed(this, 1000);
        }

        /**
         * Only the first monitor starts the ticker, and only if something is playing at that
         * moment; otherwise the next playing state change starts it.
         */
        void startMonitoring() {
            _monitorCount++;

            if (!_isMonitoring) {
                _isMonitoring = true;

                if (getPlaybackState() == STATE_PLAYING) {
                   _handler.post(this);
                }
            }
        }

        /**
         * The ticker stops only when the count returns to 0, so nested start and stop calls must
         * balance.
         */
        void stopMonitoring() {
            if (--_monitorCount == 0) {
                _isMonitoring = false;
                _handler.removeCallbacks(this);
            }
        }

        /**
         * A playing state starts the ticker only while monitoring is on; any other state removes
         * pending ticks, so position updates pause with playback.
         */
        void onPlaybackStateChanged(boolean isPlaying) {
            if (isPlaying && _isMonitoring) {
                _handler.post(this);
            } else {
                _handler.removeCallbacks(this);
            }
        }
    }

    /**
     * Observers starting and stopping on this LiveData count as monitors, so the ticker runs only
     * while it has active observers or while startMonitoringPlaybackPosition calls outnumber
     * stopMonitoringPlaybackPosition calls.
     */
    private class PositionLiveData extends MutableLiveData<Long> {
        @Override
        protected void onActive() {
           startMonitoringPlaybackPosition();
        }

        @Override
        protected void onInactive() {
            stopMonitoringPlaybackPosition();
        }
    }
}
