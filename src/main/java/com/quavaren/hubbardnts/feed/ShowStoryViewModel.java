/*
 * Backs a story screen. It loads one story, either by numeric id or by slug, through a single
 * StoryMediatorLiveData that swaps its repository source when the request changes. Podcast
 * episodes found in loaded stories, or fetched by id, go into a map keyed by episode id. That map
 * is what isPodcastPlaying and onPlayPodcast look up, so an episode must be registered there
 * before either call can act on it. A start position saved when playback begins is applied only
 * once the player reports STATE_PLAYING. The offline flag is mirrored from the connectivity
 * manager by a callback that resume registers and onCleared removes.
 */
package com.quavaren.hubbardnts.feed;

import android.media.session.PlaybackState;
import android.util.Log;

import androidx.collection.SimpleArrayMap;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.feed.data.SlugOnlyFeedItem;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.DownloadManager;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.BaseViewModelWithActivityHolder;

import java.util.List;

import javax.inject.Inject;

public class ShowStoryViewModel extends BaseViewModelWithActivityHolder<ShowStoryViewModel, MainRouter> {

    private static final String TAG = ShowStoryViewModel.class.getSimpleName();

    /**
     * Starts as true and stays so until resume or the connectivity callback syncs it with the
     * connectivity manager.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    @Inject
    NewsRepository mNewsRepo;
    @Inject
    StoryRepository mStoryRepo;

    private final LiveData<Integer> mLinkColor;
    private final StoryMediatorLiveData mStory;
    /**
     * Filled by getPodcastEpisode and by StoryMediatorLiveData.onChanged, and read by
     * isPodcastPlaying and onPlayPodcast; a repeated episode id replaces the earlier entry.
     */
    private final SimpleArrayMap<String, PodcastPostEpisode> mPodcastsById = new SimpleArrayMap<>();
    /**
     * Pending start positions per episode id. onPlayPodcast writes one when it starts a different
     * episode, and isPodcastPlaying's observer consumes it on the first STATE_PLAYING; a stored 0
     * causes no seek and is never removed.
     */
    private final SimpleArrayMap<String, Long> mSeekOnPlayById = new SimpleArrayMap<>(1);
    /**
     * Set to true by onPlayPodcast whenever the player volume is not above zero, and to false when
     * playback is actually started.
     */
    private final SingleLiveEvent<Boolean> unmuteToListen = SingleLiveEvent.create(false);

    private final PlayerManager mPlayerManager;
    private final DownloadManager mDownloadManager;
    private final PodcastRepository mPodcastRepository;

    private ObservableField<String> callsign = new ObservableField<>("");

    /**
     * Link of the last slug feed item, which the slug error handler opens after returning to the
     * news screen.
     */
    private String mLink;

    @Inject
    ShowStoryViewModel(ConnectivityManager connectivityManager, AppConfigRepository appConfigRepository,
                       PlayerManager playerManager, DownloadManager downloadManager, PodcastRepository podcastRepository) {
        mConnectivityManager = connectivityManager;
        mPlayerManager = playerManager;
        // Paired with the onPause call in onCleared, so the player manager sees one resume/pause
        // pair per view model lifetime.
        mPlayerManager.onResume();
        mDownloadManager = downloadManager;
        mPodcastRepository = podcastRepository;

        // The connectivity callback and resume write the offline flag through mModel, so it must
        // point at this instance before either can run.
        mModel = this;

        // A null app config maps to a null colour rather than failing.
        mLinkColor = Transformations.map(appConfigRepository.getAppConfigLiveData(), input -> input != null ? input.getLinkColor() : null);
        mStory = new StoryMediatorLiveData();
    }

    /**
     * Reacts only to BR.offline changes and re-reads isOffline from the connectivity manager
     * instead of taking the value from the event.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.offline) {
                if (mConnectivityManager.isOffline()) {
                    mModel.offline.set(true);
                } else {
                    mModel.offline.set(false);
                }
                notifyPropertyChanged(mModel, BR.offline);
            }
        }
    };

    @Override
    public void resume() {
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();
        // Covers a connectivity state that already differs from the cached flag; nothing is
        // notified when the two already agree.
        if (isOffline() != mConnectivityManager.isOffline()) {
            mModel.offline.set(mConnectivityManager.isOffline());
            notifyPropertyChanged(mModel, BR.offline);
        }
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public String getCallsign() { return callsign.get(); }

    public void setCallsign(String callsign) {
        this.callsign.set(callsign);
        notifyPropertyChanged(this, BR.callsign);
    }

    LiveData<Integer> getLinkColor() {
        return mLinkColor;
    }

    /**
     * Always returns the same mStory instance. A repeated id keeps the current source, so the
     * audio flag only matters when the id changes; for example getStoryById(5, false) followed by
     * getStoryById(5, true) keeps the non-audio source.
     */
    LiveData<Story> getStoryById(int id, boolean audio) {
        Log.d(TAG, "getStoryById: " + id);
        mStory.setStoryId(id, audio);
        return mStory;
    }

    LiveData<Story> getStoryBySlug(SlugOnlyFeedItem feedItem) {
        Log.d(TAG, "getStoryBySlug: " + feedItem.getSlug());
        mStory.setStorySlug(feedItem.getSlug());
        // Stored for the slug error handler, which reads mLink only when an error value of true
        // arrives.
        mLink = feedItem.getLink();
        return mStory;
    }

    LiveData<Boolean> isUnmuteToListen() {
        return unmuteToListen;
    }

    LiveData<Resource<Author>> getAuthor(int id) {
        return mNewsRepo.getAuthor(id);
    }

    LiveData<Resource<Media>> getMedia(int id) {
        return mNewsRepo.getMedia(id);
    }

    /**
     * Builds a new mediator on each call. It emits only successful, non-null episodes and
     * registers each one before emitting, so onPlayPodcast can find it; loading and error states
     * emit nothing.
     */
    LiveData<PodcastPostEpisode> getPodcastEpisode(String episodeId) {
        final MediatorLiveData<PodcastPostEpisode> mediatorLiveData;
        mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(mPodcastRepository.getPodcastEpisodeById(episodeId), resource -> {
            if (resource != null && Status.SUCCESS.equals(resource.getStatus())) {
                PodcastPostEpisode episode = resource.getData();
                if (episode != null) {
                    addPodcastMaping(episodeId, episode);
                    mediatorLiveData.setValue(episode);
                }
            }
        });
        return mediatorLiveData;
    }

    LiveData<Boolean> isPodcastPlaying(String episodeId) {
        // The lookup happens once, at call time. If the episode is not mapped yet, the returned
        // LiveData stays false even after the episode is registered later.
        PodcastPostEpisode episode = mPodcastsById.get(episodeId);
        if (episode == null) {
            Log.e(TAG, "isPodcastPlaying called with no matching episode");
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(false);
            return mutableLiveData;
        }
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(mPlayerManager.getPlaybackStateLiveData(), playbackState -> {
            // True only while the player is playing or buffering and its current episode is this
            // one; any other state, including null, emits false.
            if (playbackState != null &&
                (playbackState == PlaybackState.STATE_PLAYING ||
                 playbackState == PlaybackState.STATE_BUFFERING) &&
                mPlayerManager.isPlayingEpisode(episode)) {
                if (playbackState == PlaybackState.STATE_PLAYING) {
                    Long seekPosition = mSeekOnPlayById.get(episodeId);
                    // A saved position is applied on the first STATE_PLAYING only and then
                    // removed, so later state changes do not seek again.
                    if (seekPosition != null && seekPosition != 0) {
                        mPlayerManager.seekTo(seekPosition);
                        mSeekOnPlayById.remove(episodeId);
                    }
                }
                mediatorLiveData.setValue(true);
            } else {
                mediatorLiveData.setValue(false);
            }
        });
        return mediatorLiveData;
    }

    /**
     * Toggles playback for a registered episode. If it is the current episode and is playing or
     * buffering, it stops. If it is current but not playing, it resumes. If it is a different
     * episode, playback starts from the saved position. Example: the current episode is paused
     * with volume 0, so unmuteToListen becomes true and nothing plays.
     */
    void onPlayPodcast(String episodeId) {
        final PodcastPostEpisode episode = mPodcastsById.get(episodeId);
        if (episode != null) {
            if (mPlayerManager.isPlayingEpisode(episode)) {
                final int playbackState = mPlayerManager.getPlaybackState();
                if (playbackState == PlaybackState.STATE_PLAYING ||
                        playbackState == PlaybackState.STATE_BUFFERING) {
                    mPlayerManager.stop();
                } else if (mPlayerManager.getVolume() > 0) {
                    unmuteToListen.setValue(false);
                    mPlayerManager.play();
                    mPodcastRepository.setNoPodcastEpisode(episode);
                } else {
                    unmuteToListen.setValue(true);
                }
            } else if (mPlayerManager.getVolume() > 0) {
                unmuteToListen.setValue(false);
                // A downloaded file is preferred over streaming; its saved position is looked up
                // by the local URI rather than by the audio URL.
                final String fileUri = mDownloadManager.getLocalUri(episode.getAudioUrl());
                if (fileUri != null) {
                    // Recorded before playback starts so that the isPodcastPlaying observer can
                    // seek once the state reaches STATE_PLAYING.
                    mSeekOnPlayById.put(episodeId, mPlayerManager.getPlayPosition(fileUri));
                    mPlayerManager.playPodcastDownload(Podcast.getNoPodcast(), episode, fileUri, episode.getArtworkUrl());
                } else {
                    mSeekOnPlayById.put(episodeId, mPlayerManager.getPlayPosition(episode.getAudioUrl()));
                    mPlayerManager.playPodcastEpisode(Podcast.getNoPodcast(), episode, episode.getArtworkUrl());
                }
                mPodcastRepository.setNoPodcastEpisode(episode);
            } else {
                unmuteToListen.setValue(true);
            }
        } else {
            Log.e(TAG, "onPlayPodcast called with no matching episode");
        }
    }

    void setBookmark(int storyId, int bookmarkAction) {
        mStoryRepo.setBookmark(storyId, bookmarkAction);
    }

    LiveData<List<Story>> getBookmarkedStories() {
        return mStoryRepo.getAllBookmarkedStories();
    }

    void deleteNonBookmarkedStories() {
        mStoryRepo.deleteNonBookmarkedStories();
    }

    /**
     * Undoes the callback registration made in resume and the player onResume made in the
     * constructor.
     */
    @Override
    protected void onCleared() {
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mPlayerManager.onPause();
    }

    private void addPodcastMaping(String episodeId, PodcastPostEpisode episode) {
        mPodcastsById.put(episodeId, episode);
    }

    /**
     * Keeps at most one story source and one slug error source attached at a time. It observes its
     * own story source through onChanged.
     */
    private class StoryMediatorLiveData extends MediatorLiveData<Story> implements Observer<Story> {

        private int storyId;
        private String slug;
        private LiveData<Story> source;
        private LiveData<Boolean> errorSource;

        @Override
        public void onChanged(Story story) {
            // A null story is passed on unchanged and leaves the remembered id and slug as they
            // were.
            if (story != null) {
                // Only stories that carry both a podcast id and an audio URL become playable
                // episodes.
                if (story.getPodcastId() != null && story.getPodcastAudioUrl() != null) {
                    addPodcastMaping(story.getPodcastId(), PodcastPostEpisode.fromStory(story));
                }
                // Remembering the loaded id and slug makes a later request for the same story a
                // no-op, even when the first request used the other key.
                storyId = story.getId();
                slug = story.getSlug();
            }
            setValue(story);
        }

        void setStoryId(int id, boolean audio) {
            if (storyId != id) {
                if (source != null) {
                    removeSource(source);
                }
                if (errorSource != null) {
                    removeSource(errorSource);
                }
                storyId = id;
                // Cleared so that a later slug request for the previously shown slug reloads
                // instead of being skipped.
                slug = null;
                source = audio ? mStoryRepo.getAudioById(id) : mStoryRepo.getById(id);
                addSource(source, this);
            }
        }

        void setStorySlug(String slug) {
            // A null slug is ignored and the current source stays attached.
            if (slug != null && !slug.equals(this.slug)) {
                if (source != null) {
                    removeSource(source);
                }
                if (errorSource != null) {
                    removeSource(errorSource);
                }
                // Reset so that any later id request reloads, until this slug's story arrives and
                // sets the real id.
                storyId = 0;
                this.slug = slug;
                source = mStoryRepo.getBySlug(slug);
                addSource(source, this);
                // A true value sends the router back to news and then opens the feed item link if
                // one was given; when getRouter returns null nothing happens.
                errorSource = mStoryRepo.isSlugError(slug);
                addSource(errorSource, error -> {
                    Log.d(TAG, "slug error observed: " + error);
                    if (Boolean.TRUE.equals(error)) {
                        MainRouter router = getRouter();
                        if (router != null) {
                            router.showNews();
                            if (mLink != null) {
                                router.showUrl(mLink, false, null);
                            }
                        }
                    }
                });
            }
        }
    }
}
