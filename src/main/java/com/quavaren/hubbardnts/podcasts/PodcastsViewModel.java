/*
 * Backs a podcasts screen that switches between three lists (on-demand, exclusive and quick
 * clips). It exposes the items, loading state and error state as LiveData, and the selected list
 * and sort order as data-binding properties. Two inner mediators follow the repository LiveData of
 * whichever list is selected, dropping the old source and adding the new one on each switch. A
 * requested slug is resolved against loaded data at once, or kept until the next successful load
 * and then routed to the podcast screen. When the repository's stream-on flag is set, choosing a
 * quick clip drives the player, and playback-state changes trigger a one-time seek to the saved
 * position.
 */
package com.quavaren.hubbardnts.podcasts;

import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.podcasts.data.StreamOnPlaylist;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Listens to the player's playback-state LiveData itself (as an Observer of Integer), so that it
 * can seek once playback of a chosen episode actually starts.
 */
public class PodcastsViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable,
        Observer<Integer> {
    public static final int ON_DEMAND = 0;
    public static final int EXCLUSIVE = 1;
    public static final int QUICK_CLIPS = 2;

    @IntDef({ON_DEMAND, EXCLUSIVE, QUICK_CLIPS})
    @SuppressWarnings("WeakerAccess")
    @Retention(RetentionPolicy.SOURCE)
    public @interface PodcastList {}

    private static final String TAG = "PodcastsViewModel";

    private final PodcastRepository mPodcastRepository;

    private final PlayerManager mPlayerManager;
    private final DownloadManager mDownloadManager;

    private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * The two mediators share the three lazily fetched source fields below; only the item mediator
     * ever assigns them.
     */
    private final ItemListMediatorLiveData mItemListLiveData;
    private final LoadingMediatorLiveData mIsLoading;
    private final SingleLiveEvent<Boolean> mIsError;
    private final SingleLiveEvent<Boolean> unmuteToPlay;

    private final LiveData<Integer> mLinkColorLiveData;
    private final LiveData<Integer> mDownloadCountLiveData;

    private LiveData<Resource<List<Podcast>>> mOnDemandPodcastsLiveData;
    private LiveData<Resource<List<QuickClip>>> mQuickClipsLiveData;
    private LiveData<Resource<List<Podcast>>> mExclusivePodcastsLiveData;

    private final Podcast mDownloadsPodcast;

    private @PodcastList int mPodcastList = EXCLUSIVE;
    private boolean mSortAvailable = true;
    private boolean mSortByName = true;

    private String mShowSlugOnDemand;
    private String mShowSlugExclusive;

    /**
     * The episode last chosen from a quick clip, plus the position to seek to once it reaches the
     * playing state; 0 means no pending seek.
     */
    private PodcastPostEpisode mPodcastPostEpisode;
    private long mSeekOnPlay;

    @Inject
    public PodcastsViewModel(PodcastRepository repository, AppConfigRepository config,
                      DownloadManager downloadManager, @Named("downloadsPodcast") Podcast downloadsPodcast,
                      PlayerManager playerManager) {

        mPodcastRepository = repository;

        // The arguments match the defaults of mPodcastList and mSortByName. This mediator must be
        // built first, because building it fetches mExclusivePodcastsLiveData, which the loading
        // mediator on the next line then adds as its source.
        mItemListLiveData = new ItemListMediatorLiveData(EXCLUSIVE, true);
        mIsLoading = new LoadingMediatorLiveData(mPodcastList);
        mIsError = new SingleLiveEvent<>();
        mIsError.setValue(false);

        // A null app config yields a link colour of 0, and a null download list on the next line
        // yields a count of 0.
        mLinkColorLiveData = Transformations.map(config.getAppConfigLiveData(), input -> input != null ? input.getLinkColor() : 0);
        mDownloadCountLiveData = Transformations.map(downloadManager.getDownloadedEpisodes(), input -> input != null ? input.size() : 0);

        mDownloadsPodcast = downloadsPodcast;

        unmuteToPlay = SingleLiveEvent.create(false);

        // The player and download manager are kept only when quick clips stream; otherwise both
        // fields stay null, and onCleared skips the player cleanup.
        if (PodcastRepository.IS_STREAM_ON_QUICK_CLIPS) {
            mPlayerManager = playerManager;
            mPlayerManager.onResume();
            mDownloadManager = downloadManager;

            // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
            mPlayerManager.getPlaybackStateLiveData().observeForever(this);
        } else {
            mPlayerManager = null;
            mDownloadManager = null;
        }
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> isError() {
        return mIsError;
    }

    public LiveData<Boolean> isUnmuteToPlay() { return unmuteToPlay; }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    LiveData<Integer> getDownloadCount() {
        return mDownloadCountLiveData;
    }

    @Bindable
    public int getPodcastList() {
        return mPodcastList;
    }

    @Bindable
    public void setPodcastList(@PodcastList int podcastList) {
        // Without quick clips (getQuickClips() is null) that list is not switched to.
        if (mPodcastList != podcastList && (podcastList != QUICK_CLIPS || mPodcastRepository.getQuickClips() != null)) {
            mPodcastList = podcastList;
            mPropertyChangeRegistry.notifyChange(this, BR.podcastList);

            // Quick clips have no sorted copy in the item mediator, so sorting is offered only for
            // the two podcast lists.
            mSortAvailable = mPodcastList != QUICK_CLIPS;
            mPropertyChangeRegistry.notifyChange(this, BR.sortAvailable);

            // The item mediator goes first because it lazily fetches the new list's LiveData, and
            // the loading mediator only adds that field without fetching it.
            mItemListLiveData.setPodcastList(podcastList);
            mIsLoading.setPodcastList(podcastList);
        }
    }

    /**
     * Switches lists, then tries to open the podcast whose slug matches in the data already
     * loaded. If there is no match yet, the slug is stored and consumed by the next successful
     * load of that list. A slug sent with QUICK_CLIPS is ignored.
     */
    void setRequestedListAndSlug(@PodcastList int podcastList, @Nullable String slug) {
        setPodcastList(podcastList);
        if (slug != null) {
            Resource<List<Podcast>> resource = null;
            switch (podcastList) {
                case ON_DEMAND:
                    if (mOnDemandPodcastsLiveData != null) resource = mOnDemandPodcastsLiveData.getValue();
                    if (resource != null && resource.getData() != null) {
                        for (Podcast podcast : resource.getData()) {
                            if (slug.equals(podcast.getSlug())) {
                                onPodcastSelected(podcast);
                                return;
                            }
                        }
                    }
                    // For example, if the on-demand data is still loading, the slug is kept, and
                    // the SUCCESS branch in the item mediator opens the podcast once it arrives.
                    mShowSlugOnDemand = slug;
                    break;
                case EXCLUSIVE:
                    if (mExclusivePodcastsLiveData != null) resource = mExclusivePodcastsLiveData.getValue();
                    if (resource != null && resource.getData() != null) {
                        for (Podcast podcast : resource.getData()) {
                            if (slug.equals(podcast.getSlug())) {
                                onPodcastSelected(podcast);
                                return;
                            }
                        }
                    }
                    mShowSlugExclusive = slug;
                    break;
            }
        }
    }

    @Bindable
    public boolean isSortAvailable() {
        return mSortAvailable;
    }

    @Bindable
    public boolean isSortByName() {
        return mSortByName;
    }

    @Bindable
    public void setSortByName(boolean sortByName) {
        // The sorted and original lists are both kept, so changing the order re-emits the other
        // list without sorting again.
        if (mSortByName != sortByName) {
            mSortByName = sortByName;
            mPropertyChangeRegistry.notifyChange(this, BR.sortByName);
            mItemListLiveData.setSortByName(sortByName);
        }
    }

    LiveData<List<?>> getItemList() {
        return mItemListLiveData;
    }

    /**
     * Only the current list is reloaded, and the fresh resource comes back through the mediators'
     * existing sources.
     */
    public void onReload() {
        switch (mPodcastList) {
            case ON_DEMAND:
                mPodcastRepository.reloadOnDemandPodcasts();
                break;
            case EXCLUSIVE:
                mPodcastRepository.reloadExclusivePodcasts();
                break;
            case QUICK_CLIPS:
                mPodcastRepository.reloadQuickClips();
                break;
        }
    }

    boolean loadMoreQuickClips() {
        return mPodcastRepository.loadMoreQuickClips();
    }

    /**
     * Does nothing when no activity holder or router is attached, so a selection made while
     * detached is dropped.
     */
    void onPodcastSelected(Podcast podcast) {
        if (mActivityHolder != null && mActivityHolder.getRouter() != null) {
            mActivityHolder.getRouter().showPodcast(podcast);
        }
    }

    public void onDownloadsSelected() {
        if (getRouter() != null) {
            getRouter().showPodcast(mDownloadsPodcast);
        }
    }

    /**
     * Finds the StreamOn item for the clip's post id and turns it into an episode, which is
     * remembered for onChanged. If the player already holds that episode, it does nothing while it
     * is playing or buffering, and resumes it otherwise. A different episode is played from its
     * local download when present, or streamed, with its saved position set up for seeking. With
     * volume at 0 nothing plays, and unmuteToPlay is raised instead.
     */
    void onStreamOnQuickClipSelected(QuickClip quickClip) {
        StreamOnPlaylist.StreamOnItem streamOnItem = mPodcastRepository.getStreamOnItem(quickClip.getPostId());

        if (streamOnItem != null) {
            PodcastPostEpisode episode = mPodcastPostEpisode = PodcastPostEpisode.fromStreamOnItem(streamOnItem);

            if (mPlayerManager.isPlayingEpisode(episode)) {
                // The same episode is only resumed, so any seek left pending from an earlier
                // choice is cancelled.
                mSeekOnPlay = 0L;

                int playbackState = mPlayerManager.getPlaybackState();
                if (playbackState == PlayerManager.STATE_PLAYING || playbackState == PlayerManager.STATE_BUFFERING) return; // already opening or playing

                if (mPlayerManager.getVolume() > 0) {
                    unmuteToPlay.setValue(false);
                    mPlayerManager.play();
                    // This runs only after play() is called; when muted, the episode is not
                    // recorded.
                    mPodcastRepository.setNoPodcastEpisode(episode);
                } else {
                    unmuteToPlay.setValue(true);
                }

                return;
            } else if (mPlayerManager.getVolume() > 0) {
                unmuteToPlay.setValue(false);
                String uri = mDownloadManager.getLocalUri(episode.getAudioUrl());
                if (uri != null) {
                    // the episode is downloaded
                    mSeekOnPlay = mPlayerManager.getPlayPosition(uri);
                    mPlayerManager.playPodcastDownload(Podcast.getNoPodcast(), episode, uri, episode.getArtworkUrl());
                } else {
                    // not downloaded
                    mSeekOnPlay = mPlayerManager.getPlayPosition(episode.getAudioUrl());
                    mPlayerManager.playPodcastEpisode(Podcast.getNoPodcast(), episode, episode.getArtworkUrl());
                }

                mPodcastRepository.setNoPodcastEpisode(episode);
            } else {
                unmuteToPlay.setValue(true);
            }
            return;
        }

        Log.e(TAG, "StreamOn QuickClip selected with no matching episode");
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.remove(callback);
    }

    @Override
    protected void onCleared() {
        if (mPlayerManager != null) {
            mPlayerManager.onPause();
            mPlayerManager.getPlaybackStateLiveData().removeObserver(this);
        }
    }

    /**
     * Called on every playback-state change. It seeks only when a position is pending, the state
     * is PLAYING and the player holds the chosen episode. It then clears the position, so a later
     * PLAYING after a pause does not seek back. For example, with mSeekOnPlay at 90000 the first
     * PLAYING calls seekTo(90000) and sets it to 0.
     */
    @Override
    public void onChanged(@Nullable Integer playState) {
        if (mSeekOnPlay > 0L && playState != null && mPodcastPostEpisode != null && playState == PlayerManager.STATE_PLAYING && mPlayerManager.isPlayingEpisode(mPodcastPostEpisode)) {
            mPlayerManager.seekTo(mSeekOnPlay);
            mSeekOnPlay = 0L;
        }
    }

    /**
     * Any non-null message, even an empty one, sets the error flag; null clears it.
     */
    private void setError(String message) {
        mIsError.setValue(message != null);
    }

    /**
     * Emits the items of the selected list: podcasts in either the original or the name-sorted
     * order, or quick clips as received. Both cached lists are filled only for the podcast lists,
     * so a sort change while quick clips are shown emits nothing.
     */
    private class ItemListMediatorLiveData extends MediatorLiveData<List<?>> {
        private int podcastList;
        private boolean sortByName;
        private List<Podcast> sortedList;
        private List<Podcast> originalList;

        ItemListMediatorLiveData(@PodcastList int podcastList, boolean sortByName) {
            Log.d(TAG, "LiveData created");
            this.podcastList = podcastList;
            this.sortByName = sortByName;
            updateSource();
        }

        /**
         * The old list's source is removed before the new one is added, so that only one
         * repository LiveData feeds this mediator at a time. The fetched LiveData fields stay
         * cached, and switching back reuses them.
         */
        void setPodcastList(@PodcastList int podcastList) {
            if (this.podcastList != podcastList) {
                Log.d(TAG, "setPodcastList: " + podcastList);
                switch (this.podcastList) {
                    case ON_DEMAND:
                        removeSource(mOnDemandPodcastsLiveData);
                        break;
                    case EXCLUSIVE:
                        removeSource(mExclusivePodcastsLiveData);
                        break;
                    case QUICK_CLIPS:
                        removeSource(mQuickClipsLiveData);
                        break;
                }
                this.podcastList = podcastList;
                updateSource();
            }
        }

        void setSortByName(boolean sortByName) {
            if (this.sortByName != sortByName) {
                this.sortByName = sortByName;
                // If either list is missing (while loading, after an error, or on quick clips),
                // nothing is emitted now, and the next SUCCESS applies the new flag.
                if (originalList != null && sortedList != null) {
                    setValue(sortByName ? sortedList : originalList);
                }
            }
        }

        @SuppressWarnings("ConstantConditions")
        private void updateSource() {
            Log.d(TAG, "updateSource: " + podcastList);
            // Clearing here stops the previous list's cached data from being emitted by
            // setSortByName after a switch.
            originalList = sortedList = null;
            switch (podcastList) {
                case ON_DEMAND:
                    // Each list's LiveData is fetched from the repository only once and then
                    // reused on later switches.
                    if (mOnDemandPodcastsLiveData == null) {
                        mOnDemandPodcastsLiveData = mPodcastRepository.getOnDemandPodcasts();
                    }
                    addSource(mOnDemandPodcastsLiveData, input -> {
                        Log.d(TAG, "on demand observer");
                        // A null or loading resource shows an empty list and drops the cached
                        // lists.
                        if (input == null || Status.LOADING.equals(input.getStatus())) {
                            originalList = sortedList = null;
                            setValue(Collections.emptyList());
                        } else if (Status.SUCCESS.equals(input.getStatus())) {
                            originalList = input.getData();
                            // On SUCCESS with null data, nothing is emitted, and a pending slug
                            // stays in place.
                            if (originalList != null) {
                                sortedList = new ArrayList<>(originalList);
                                // The sort copies the list, using Podcast's natural ordering, so
                                // originalList keeps the server order for the unsorted view.
                                Collections.sort(sortedList);
                                setValue(sortByName ? sortedList : originalList);
                                setError(null);
                                // A pending slug is used once: every podcast that matches is
                                // opened (the loop does not stop at the first), and the slug is
                                // then cleared even if nothing matched.
                                if (mShowSlugOnDemand != null) {
                                    for (Podcast podcast : originalList) {
                                        if (mShowSlugOnDemand.equals(podcast.getSlug())) {
                                            onPodcastSelected(podcast);
                                        }
                                    }
                                    mShowSlugOnDemand = null;
                                }
                            }
                        } else if (Status.ERROR.equals(input.getStatus())) {
                            Log.d(TAG, "On Demand Error: " + input.getMessage());
                            originalList = sortedList = null;
                            setValue(Collections.emptyList());
                            setError(input.getMessage());
                            // An error drops the pending slug, so a later successful reload will
                            // not open it.
                            mShowSlugOnDemand = null;
                        }
                    });
                    break;
                case EXCLUSIVE:
                    if (mExclusivePodcastsLiveData == null) {
                        mExclusivePodcastsLiveData = mPodcastRepository.getExclusivePodcasts();
                    }
                    addSource(mExclusivePodcastsLiveData, input -> {
                        Log.d(TAG, "exclusive podcasts observer");
                        if (input == null || Status.LOADING.equals(input.getStatus())) {
                            originalList = sortedList = null;
                            setValue(Collections.emptyList());
                        } else if (Status.SUCCESS.equals(input.getStatus())) {
                            originalList = input.getData();
                            if (originalList != null) {
                                sortedList = new ArrayList<>(originalList);
                                Collections.sort(sortedList);
                                setValue(sortByName ? sortedList : originalList);
                                setError(null);
                                // Mirrors the on-demand case above for the exclusive slug.
                                if (mShowSlugExclusive != null) {
                                    for (Podcast podcast : originalList) {
                                        if (mShowSlugExclusive.equals(podcast.getSlug())) {
                                            onPodcastSelected(podcast);
                                        }
                                    }
                                    mShowSlugExclusive = null;
                                }
                            }
                        } else if (Status.ERROR.equals(input.getStatus())) {
                            Log.d(TAG, "Exclusive Error: " + input.getMessage());
                            originalList = sortedList = null;
                            setValue(Collections.emptyList());
                            setError(input.getMessage());
                            mShowSlugExclusive = null;
                        }
                    });
                    break;
                case QUICK_CLIPS:
                    // setPodcastList only switches to quick clips when the repository returns
                    // non-null quick clips, so this field is set before addSource.
                    if (mQuickClipsLiveData == null) {
                        mQuickClipsLiveData = mPodcastRepository.getQuickClips();
                    }
                    addSource(mQuickClipsLiveData, input -> {
                        Log.d(TAG, "quick clips observer");
                        if (input == null || Status.LOADING.equals(input.getStatus())) {
                            setValue(Collections.emptyList());
                        } else if (Status.SUCCESS.equals(input.getStatus())) {
                            // Quick clips are emitted as received, with no sorted copy.
                            setValue(input.getData());
                            setError(null);
                        } else if (Status.ERROR.equals(input.getStatus())) {
                            Log.d(TAG, "Quick Clips Error: " + input.getMessage());
                            setValue(Collections.emptyList());
                            setError(input.getMessage());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Emits true only while the selected list's resource is LOADING; a null, successful or failed
     * resource emits false. It never fetches a source itself, so each source field must already be
     * set by the item mediator.
     */
    private class LoadingMediatorLiveData extends MediatorLiveData<Boolean> {
        private int podcastList;

        LoadingMediatorLiveData(@PodcastList int podcastList) {
            this.podcastList = podcastList;
            updateSource();
        }

        void setPodcastList(@PodcastList int podcastList) {
            if (this.podcastList != podcastList) {
                switch (this.podcastList) {
                    case ON_DEMAND:
                        removeSource(mOnDemandPodcastsLiveData);
                        break;
                    case EXCLUSIVE:
                        removeSource(mExclusivePodcastsLiveData);
                        break;
                    case QUICK_CLIPS:
                        removeSource(mQuickClipsLiveData);
                        break;
                }
                this.podcastList = podcastList;
                updateSource();
            }
        }

        private void updateSource() {
            switch (podcastList) {
                case ON_DEMAND:
                    addSource(mOnDemandPodcastsLiveData, input -> setValue(input != null && Status.LOADING.equals(input.getStatus())));
                    break;
                case EXCLUSIVE:
                    addSource(mExclusivePodcastsLiveData, input -> setValue(input != null && Status.LOADING.equals(input.getStatus())));
                    break;
                case QUICK_CLIPS:
                    addSource(mQuickClipsLiveData, input -> setValue(input != null && Status.LOADING.equals(input.getStatus())));
                    break;
            }
        }
    }
}
