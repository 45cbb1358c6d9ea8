/*
 * Serves a browsable media tree to media browser clients and plays what they pick or ask for by
 * voice search. The tree holds one live stream entry plus two podcast lists, and each podcast's
 * children are its episodes. Podcast lists and episode lists arrive through LiveData observers
 * (PodcastListHandler, PodcastHandler), which cache media items and answer browse requests that
 * came in before the data did. Both list handlers fill one shared map of podcast id to
 * PodcastHandler, and browsing, play-by-id and search all look handlers up there. Play requests
 * reach the service through a MediaSessionDelegate handed to PlayerManager, and a playback-state
 * observer applies a saved resume position once the chosen episode is playing.
 */
package com.quavaren.hubbardnts.auto;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.media.service.MediaSessionDelegate;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NtsMediaBrowserService extends MediaBrowserServiceCompat {
    private static final String TAG = "NtsMediaBrowserService";
    /**
     * Sentinel that searchForTitle returns when the matching podcast's episodes are still loading;
     * onPlayFromSearch then plays nothing, and PodcastHandler.onChanged starts the first episode
     * once the list arrives.
     */
    private static final String MEDIA_ID_LOADING = "loading";

    @Inject PodcastRepository mPodcastRepository;
    @Inject PlayerManager mPlayerManager;
    @Inject DownloadManager mDownloadManager;
    @Inject AnalyticsManager mAnalyticsManager;

    /**
     * The root id must match the "wfed.root" check in onLoadChildren; the null extras mean clients
     * get no root hints.
     */
    private final MediaBrowserServiceCompat.BrowserRoot mBrowserRoot = new MediaBrowserServiceCompat.BrowserRoot("wfed.root", null);
    /**
     * Backs the "wfed.podcast.ON_DEMAND" folder; it observes the repository's on-demand list from
     * initializeRootChildren until onDestroy.
     */
    private final PodcastListHandler mOnDemandHandler = new PodcastListHandler();
    /**
     * Backs the "wfed.podcast.ONLINE_EXCLUSIVE" folder in the same way as mOnDemandHandler.
     */
    private final PodcastListHandler mOnlineExclusiveHandler = new PodcastListHandler();

    /**
     * Keyed by podcast id and filled by both list handlers; an entry is only added when absent,
     * never replaced, and the map is emptied only in onDestroy.
     */
    private final SparseArrayCompat<PodcastHandler> mPodcastHandlerMap = new SparseArrayCompat<>();
    /**
     * Saved play position for mEpisode, which mPlaybackStateObserver applies once when playback
     * reaches STATE_PLAYING; 0 means no seek is pending.
     */
    private long mSeekOnPlay;
    /**
     * Episode most recently asked to play; compared with equals so that a repeat request for the
     * same episode keeps the pending seek instead of fetching it again.
     */
    private PodcastPostEpisode mEpisode;
    private List<MediaBrowserCompat.MediaItem> mRootChildren;
    /**
     * Lowercased listen-live names, filled lazily by initializeNames and reused by every later
     * search.
     */
    private String[] _listenLiveNames;
    /**
     * Podcast id whose first episode should play as soon as its episodes load; 0 means none, and
     * each searchForTitle call resets it first.
     */
    private int mPlayFirstEpisodeOnLoad;

    @Override
    public void onCreate() {
        // Injection must run before super.onCreate and before the observers below, which all use
        // the injected managers.
        AndroidInjection.inject(this);
        super.onCreate();

        mPlayerManager.getMediaSessionTokenLiveData().observeForever(mMediaSessionTokenObserver);
        mPlayerManager.getPlaybackStateLiveData().observeForever(mPlaybackStateObserver);
        // Hands PlayerManager the delegate that routes session play requests back into this
        // service; onDestroy undoes this with onPause.
        mPlayerManager.onResume(new NtsMediaSessionDelegate());

        // Builds the root list and starts loading both podcast lists before any client browses.
        initializeRootChildren();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPodcastRepository.getOnDemandPodcasts().removeObserver(mOnDemandHandler);
        mPodcastRepository.getExclusivePodcasts().removeObserver(mOnlineExclusiveHandler);
        // Only handlers that began loading unsubscribe (see PodcastHandler.remove); clearing the
        // map afterwards drops every cached episode list.
        int length = mPodcastHandlerMap.size();
        for (int i = 0; i < length; i++) {
            mPodcastHandlerMap.valueAt(i).remove();
        }
        mPodcastHandlerMap.clear();

        mPlayerManager.getMediaSessionTokenLiveData().removeObserver(mMediaSessionTokenObserver);
        mPlayerManager.getPlaybackStateLiveData().removeObserver(mPlaybackStateObserver);
        mPlayerManager.onPause();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Any client package and uid gets this same root.
        return mBrowserRoot;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Customize the list of media items based on the parent ID.
        if ("wfed.root".equals(parentId)) {
            // The root list is built in onCreate, so it can be sent synchronously here.
            result.sendResult(mRootChildren);
        } else if ("wfed.podcast.ON_DEMAND".equals(parentId)) {
            // May detach the result and answer it later, once the podcast list arrives.
            mOnDemandHandler.loadPodcasts(result);
        } else if ("wfed.podcast.ONLINE_EXCLUSIVE".equals(parentId)) {
            mOnlineExclusiveHandler.loadPodcasts(result);
        } else if (parentId.startsWith("wfed.podcast.")){
            // Any other id with this prefix is taken as a single podcast, e.g. "wfed.podcast.42";
            // the two fixed list ids are matched first, so they never reach this branch.
            loadPodcastEpisodes(parentId, result);
        }
    }

    private void loadPodcastEpisodes(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        int podcastId;
        try {
            // The prefixes "wfed.podcast." and "wfed.episode." are both 13 characters, so
            // substring(13) leaves the numeric part: "wfed.podcast.42" yields 42.
            podcastId = Integer.parseInt(parentId.substring(13));
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error getting podcast ID from " + parentId);
            // Sends an empty list so the browse request still gets an answer.
            result.sendResult(Collections.<MediaBrowserCompat.MediaItem>emptyList());
            return;
        }

        // Handlers exist only for podcasts that a list handler has already received, so a podcast
        // id browsed before its list loaded ends in the empty result below.
        PodcastHandler handler = mPodcastHandlerMap.get(podcastId);
        if (handler == null) {
            Log.e(TAG, "No patching podcast for " + parentId);
            result.sendResult(Collections.<MediaBrowserCompat.MediaItem>emptyList());
        } else {
            handler.loadEpisodes(result);
        }
    }

    private void playPodcastEpisode(@NonNull String mediaId) {
        // Expects "<podcastId>.<episodeId>" after the prefix: "wfed.episode.42.7" splits into
        // ["42", "7"], and any other number of dot-separated parts is rejected.
        String[] ids = mediaId.substring(13).split("\\.");
        if (ids.length != 2) {
            Log.e(TAG, "Invalid number of parts getting podcast and episode IDs from " + mediaId);
            return;
        }

        int podcastId;
        int episodeId;
        try {
            podcastId = Integer.parseInt(ids[0]);
            episodeId = Integer.parseInt(ids[1]);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error getting podcast and episode IDs from " + mediaId);
            return;
        }

        PodcastHandler handler = mPodcastHandlerMap.get(podcastId);
        if (handler == null) {
            Log.e(TAG, "No matching podcast for " + mediaId);
            return;
        }

        // Finds only episodes already loaded into the handler; returns null if the list has not
        // arrived or lacks this id.
        PodcastPostEpisode episode = handler.getEpisode(episodeId);
        if (episode == null) {
            Log.e(TAG, "No matching episode for " + mediaId);
            return;
        }

        playPodcastEpisode(handler, episode);
    }

    private void playPodcastEpisode(@NonNull PodcastHandler handler, @NonNull PodcastPostEpisode episode) {
        mAnalyticsManager.onEvent("Android Auto", "Play Audio", (String) null);
        // If the player already holds this episode, it only resumes, and does nothing while
        // playing or buffering, so a repeat request does not restart the episode.
        if (mPlayerManager.isPlayingEpisode(episode)) {
            if (!episode.equals(mEpisode)) {
                mEpisode = episode;
            }
            int state = mPlayerManager.getPlaybackState();
            if (state != PlaybackStateCompat.STATE_PLAYING && state != PlaybackStateCompat.STATE_BUFFERING) {
                mPlayerManager.play();
            }
            return;
        }

        // A downloaded copy is preferred over streaming the audio URL.
        String localUri = mDownloadManager.getLocalUri(episode.getAudioUrl());
        if (localUri != null) {
            if (!episode.equals(mEpisode)) {
                mEpisode = episode;
                // The resume position is fetched only when switching to a different episode; it is
                // keyed by the local URI here and by the audio URL in the streaming branch.
                mSeekOnPlay = mPlayerManager.getPlayPosition(localUri);
            }
            // The episode's own artwork is used when present, otherwise the podcast's artwork.
            mPlayerManager.playPodcastDownload(handler.getPodcast(), episode, localUri,
                    (episode.getArtworkUrl() != null ? episode.getArtworkUrl() : handler.getPodcast().getArtworkUrl()));
        } else {
            if (!episode.equals(mEpisode)) {
                mEpisode = episode;
                mSeekOnPlay = mPlayerManager.getPlayPosition(episode.getAudioUrl());
            }
            mPlayerManager.playPodcastEpisode(handler.getPodcast(), episode,
                    (episode.getArtworkUrl() != null ? episode.getArtworkUrl() : handler.getPodcast().getArtworkUrl()));
        }
    }

    /**
     * Maps a spoken title to a media id by two tiers: a candidate whose lowercase name contains
     * the query wins at once, while a candidate whose name is contained in the query is only kept
     * as a fallback. Checks run over live names, then podcast names, then loaded episode titles,
     * and the first fallback set sticks, so a live-name fallback beats any podcast or episode
     * fallback. Returns null for a null or empty title or when nothing matches.
     */
    private String searchForTitle(@Nullable String title) {
        String mediaId = null;
        mPlayFirstEpisodeOnLoad = 0;
        if (title != null && title.length() > 0) {
            initializeNames();

            // Locale.US keeps case folding independent of the device locale and matches how
            // initializeNames lowercases the names.
            String lowerTitle = title.toLowerCase(Locale.US);
            for (String name : _listenLiveNames) {
                if (name.contains(lowerTitle)) {
                    // For example, with a listed name "abc radio", the query "radio" returns here,
                    // while "play abc radio now" only sets the fallback.
                    return "wfed.live";
                } else if (lowerTitle.contains(name)) {
                    mediaId = "wfed.live";
                }
            }

            // First: Search for podcast names that contain title.
            int length = mPodcastHandlerMap.size();
            for (int i = 0; i < length; i++) {
                PodcastHandler handler = mPodcastHandlerMap.valueAt(i);
                Podcast podcast = handler.getPodcast();
                String lowerPodcast = podcast.getName().toLowerCase(Locale.US);
                if (lowerPodcast.contains(lowerTitle)) {
                    if (handler.getFirstEpisode() != null) {
                        return PlayerManager.mediaIdForPodcastEpisode(podcast, handler.getFirstEpisode());
                    } else {
                        // The podcast matched but its episodes are not loaded: the code remembers
                        // its id, starts loading, and lets PodcastHandler.onChanged play the first
                        // episode once the list arrives.
                        mPlayFirstEpisodeOnLoad = podcast.getId();
                        handler.load();
                        return MEDIA_ID_LOADING;
                    }
                } else if (mediaId == null && lowerTitle.contains(lowerPodcast)) {
                    if (handler.getFirstEpisode() != null) {
                        mediaId = PlayerManager.mediaIdForPodcastEpisode(podcast, handler.getFirstEpisode());
                    }
                }
            }

            // Second: Search for episode names that contain title.
            length = mPodcastHandlerMap.size();
            for (int i = 0; i < length; i++) {
                PodcastHandler handler = mPodcastHandlerMap.valueAt(i);
                Podcast podcast = handler.getPodcast();
                List<PodcastPostEpisode> episodes = handler.getEpisodes();
                // Only podcasts whose episodes have already loaded can match here; this pass does
                // not start any loads.
                if (episodes != null) {
                    for (PodcastPostEpisode episode : episodes) {
                        // Titles may contain HTML, so they are rendered to plain text before
                        // comparing.
                        String lowerEpisode = HtmlCompat.fromHtml(episode.getTitle()).toString().toLowerCase(Locale.US);
                        if (lowerEpisode.contains(lowerTitle)) {
                            return PlayerManager.mediaIdForPodcastEpisode(podcast, episode);
                        } else if (mediaId == null && lowerTitle.contains(lowerEpisode)) {
                            mediaId = PlayerManager.mediaIdForPodcastEpisode(podcast, episode);
                        }
                    }
                }
            }
        }

        return mediaId;
    }

    private void initializeRootChildren() {
        mRootChildren = new ArrayList<>(3);

        MediaDescriptionCompat description;
        description = new MediaDescriptionCompat.Builder().setMediaId("wfed.live")
                .setTitle(getString(R.string.auto_menu_listen_live)).build();
        // The live entry is directly playable through onPlayFromMediaId, while the two list
        // entries below are browsable folders that onLoadChildren routes.
        mRootChildren.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));

        description = new MediaDescriptionCompat.Builder().setMediaId("wfed.podcast.ON_DEMAND")
                .setTitle(getString(R.string.auto_menu_on_demand)).build();
        mRootChildren.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));

        description = new MediaDescriptionCompat.Builder().setMediaId("wfed.podcast.ONLINE_EXCLUSIVE")
                .setTitle(getString(R.string.auto_menu_online_exclusive)).build();
        mRootChildren.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));

        // Observing starts both podcast list loads at once, so the lists are often ready before a
        // client browses; onDestroy removes these observers.
        mPodcastRepository.getOnDemandPodcasts().observeForever(mOnDemandHandler);
        mPodcastRepository.getExclusivePodcasts().observeForever(mOnlineExclusiveHandler);
    }

    private void initializeNames() {
        // Builds the list only once; the names are lowercased with Locale.US to match the search
        // query.
        if (_listenLiveNames == null) {
            Locale locale = Locale.US;
            String[] source = getResources().getStringArray(R.array.settings_auto_listen_live_names);
            _listenLiveNames = new String[source.length];
            for (int i = 0; i < source.length; i++) {
                _listenLiveNames[i] = source[i].toLowerCase(locale);
            }
        }
    }

    /**
     * Builds a browsable folder whose id must be one that onLoadChildren sends to
     * loadPodcastEpisodes; the name's HTML is passed on as styled text, unlike episode titles,
     * which are flattened with toString.
     */
    private static MediaBrowserCompat.MediaItem mediaItemForPodcast(@NonNull Podcast podcast) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setMediaId(PlayerManager.mediaIdForPodcast(podcast))
                .setTitle(HtmlCompat.fromHtml(podcast.getName()))
                .setIconUri(Uri.parse(podcast.getArtworkUrl()));
        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * Builds a playable item whose id must start with "wfed.episode." for onPlayFromMediaId to
     * reach playPodcastEpisode.
     */
    private static MediaBrowserCompat.MediaItem mediaItemForEpisode(@NonNull Podcast podcast, @NonNull PodcastPostEpisode episode) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setMediaId(PlayerManager.mediaIdForPodcastEpisode(podcast, episode))
                .setTitle(HtmlCompat.fromHtml(episode.getTitle()).toString())
                .setSubtitle(HtmlCompat.fromHtml(episode.getExcerpt()).toString());
        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Caches one podcast's episodes, both as PodcastPostEpisode objects for play and search and as
     * media items for browsing. Loading starts on the first load() call, and the observer stays
     * subscribed until remove(). Browse requests that arrive before the data are detached and
     * answered in onChanged.
     */
    private class PodcastHandler implements Observer<Resource<List<PodcastPostEpisode>>> {
        private final Podcast podcast;
        private boolean started;
        private List<MediaBrowserCompat.MediaItem> mMediaItems;
        private SparseArrayCompat<PodcastPostEpisode> mEpisodeMap;
        private MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> mResult;
        /**
         * Older detached requests that were displaced by a newer mResult; all are answered
         * together with it.
         */
        private final List<MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>> mPendingResults = new ArrayList<>();
        private List<PodcastPostEpisode> mEpisodes;

        PodcastHandler(@NonNull Podcast podcast) {
            this.podcast = podcast;
        }

        @Override
        public void onChanged(@Nullable Resource<List<PodcastPostEpisode>> resource) {
            Log.d(TAG, "episode list observed for " + podcast.getName());
            // LOADING updates are ignored, so waiting browse requests stay pending until a final
            // result.
            if (resource == null || Status.LOADING.equals(resource.getStatus())) {
                return;
            } else if (Status.SUCCESS.equals(resource.getStatus()) || resource.getData() != null) {
                List<PodcastPostEpisode> data = resource.getData();
                if (data != null) {
                    // Copies the list so later changes to the repository's list do not affect the
                    // cache.
                    mEpisodes = new ArrayList<>(data);
                    mEpisodeMap = new SparseArrayCompat<>(data.size());
                    mMediaItems = new ArrayList<>(data.size());
                    for (PodcastPostEpisode episode : data) {
                        mEpisodeMap.put(episode.getId(), episode);
                        mMediaItems.add(mediaItemForEpisode(podcast, episode));
                    }
                } else {
                    mEpisodeMap = null;
                    mEpisodes = null;
                    // An empty, non-null item list marks the podcast as loaded, so later
                    // loadEpisodes calls answer at once.
                    mMediaItems = Collections.emptyList();
                }
            } else {
                mEpisodeMap = null;
                mEpisodes = null;
                mMediaItems = Collections.emptyList();
            }
            // Answers the newest waiting request first, then every older one queued behind it.
            if (mResult != null) {
                mResult.sendResult(mMediaItems);
                mResult = null;
            }
            for (MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> pending : mPendingResults) {
                pending.sendResult(mMediaItems);
            }
            mPendingResults.clear();

            // Completes a search that returned MEDIA_ID_LOADING for this podcast; the flag is
            // cleared even when no episode arrived.
            if (mPlayFirstEpisodeOnLoad == podcast.getId()) {
                mPlayFirstEpisodeOnLoad = 0;
                if (mEpisodes != null && mEpisodes.size() > 0) {
                    playPodcastEpisode(this, mEpisodes.get(0));
                }
            }
        }

        void loadEpisodes(@NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
            // If the LiveData already holds a value, observeForever delivers it right away, so
            // mMediaItems may already be set by the check below.
            load();
            if (mMediaItems != null) {
                result.sendResult(mMediaItems);
            } else {
                // detach() lets the result be sent after onLoadChildren returns; a request already
                // held is moved to the pending list so that no request is dropped.
                result.detach();
                if (mResult != null) {
                    mPendingResults.add(mResult);
                }
                mResult = result;
            }
        }

        void load() {
            // The started flag keeps a second call from subscribing twice.
            if (!started) {
                started = true;
                mPodcastRepository.getEpisodes(podcast).observeForever(this);
            }
        }

        void remove() {
            if (started) {
                mPodcastRepository.getEpisodes(podcast).removeObserver(this);
            }
        }

        PodcastPostEpisode getEpisode(int id) {
            return mEpisodeMap != null ? mEpisodeMap.get(id) : null;
        }

        PodcastPostEpisode getFirstEpisode() {
            return (mEpisodes != null && mEpisodes.size() > 0) ? mEpisodes.get(0) : null;
        }

        List<PodcastPostEpisode> getEpisodes() {
            return mEpisodes;
        }

        Podcast getPodcast() {
            return podcast;
        }
    }

    /**
     * Turns a podcast list into sorted browsable items and registers a PodcastHandler for each new
     * podcast id. Unlike PodcastHandler, it uses data only on SUCCESS, and any other final status
     * yields an empty list. Requests that arrive before the data wait in the same detach-and-queue
     * way.
     */
    private class PodcastListHandler implements Observer<Resource<List<Podcast>>> {
        private List<MediaBrowserCompat.MediaItem> mMediaItems;
        private MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> mResult;
        private final List<MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>> mPendingResults = new ArrayList<>();

        @Override
        public void onChanged(@Nullable Resource<List<Podcast>> resource) {
            Log.d(TAG, "podcast list observed");
            if (resource == null || Status.LOADING.equals(resource.getStatus())) {
                return;
            } else if (Status.SUCCESS.equals(resource.getStatus())) {
                List<Podcast> data = resource.getData();
                if (data != null) {
                    List<Podcast> localData = new ArrayList<>(data);
                    // Sorts a copy by Podcast's natural order, leaving the repository's list
                    // untouched.
                    Collections.sort(localData);
                    mMediaItems = new ArrayList<>(localData.size());
                    for (Podcast podcast : localData) {
                        // Existing handlers are kept so that their loaded episodes and
                        // subscriptions survive list refreshes; a podcast present in both lists
                        // shares one handler.
                        if (mPodcastHandlerMap.get(podcast.getId()) == null) {
                            mPodcastHandlerMap.put(podcast.getId(), new PodcastHandler(podcast));
                        }
                        mMediaItems.add(mediaItemForPodcast(podcast));
                    }
                } else {
                    mMediaItems = Collections.emptyList();
                }
            } else {
                mMediaItems = Collections.emptyList();
            }
            if (mResult != null) {
                mResult.sendResult(mMediaItems);
                mResult = null;
            }
            for (MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> pending : mPendingResults) {
                pending.sendResult(mMediaItems);
            }
            mPendingResults.clear();
        }

        void loadPodcasts(@NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
            if (mMediaItems != null) {
                result.sendResult(mMediaItems);
            } else {
                result.detach();
                if (mResult != null) {
                    mPendingResults.add(mResult);
                }
                mResult = result;
            }
        }
    }

    private class NtsMediaSessionDelegate extends MediaSessionDelegate {

        @Override
        public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
            if (mediaId != null) {
                if ("wfed.live".equals(mediaId)) {
                    mAnalyticsManager.onEvent("Android Auto", "Play Stream", (String) null);
                    mPlayerManager.playListenLive();
                } else if (mediaId.startsWith("wfed.episode.")){
                    playPodcastEpisode(mediaId);
                }
            }

            return true;
        }

        @Override
        public boolean onPlayFromSearch(String query, Bundle extras) {
            VoiceSearchParams params = new VoiceSearchParams(query, extras);
            Log.d(TAG, "onPlayFromSearch: " + params);
            String mediaId;
            // An unspecific request (isAny) plays the live stream.
            if (params.isAny) {
                mediaId = "wfed.live";
            } else {
                mediaId = searchForTitle(params.query);
            }
            if (mediaId != null) {
                // For MEDIA_ID_LOADING, playback is left to PodcastHandler.onChanged.
                if (!MEDIA_ID_LOADING.equals(mediaId)){
                    onPlayFromMediaId(mediaId, null);
                }
            } else {
                // Names are loaded here as well, since searchForTitle skips this for an empty
                // query; the message uses the first listen-live name, so the array resource needs
                // at least one entry.
                initializeNames();
                mPlayerManager.error(getString(R.string.auto_no_matching_content_format, _listenLiveNames[0]));
            }
            return true;
        }
    }

    private final Observer<Integer> mPlaybackStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer state) {
            // Waits until the episode chosen in playPodcastEpisode is actually playing before
            // seeking, then clears the position so the seek happens only once.
            if (state != null && mEpisode != null && mSeekOnPlay != 0) {
                if (state == PlaybackStateCompat.STATE_PLAYING && mPlayerManager.isPlayingEpisode(mEpisode)) {
                    mPlayerManager.seekTo(mSeekOnPlay);
                    mSeekOnPlay = 0;
                }
            }
        }
    };

    private final Observer<MediaSessionCompat.Token> mMediaSessionTokenObserver = new Observer<MediaSessionCompat.Token>() {
        @Override
        public void onChanged(@Nullable MediaSessionCompat.Token token) {
            // Only the first non-null token is applied; the observer then unsubscribes itself.
            if (token != null) {
                setSessionToken(token);
                mPlayerManager.getMediaSessionTokenLiveData().removeObserver(this);
            }
        }
    };
}
