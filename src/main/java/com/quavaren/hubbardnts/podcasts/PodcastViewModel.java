/*
 * Backs a podcast episode screen: it loads the episode list for a chosen podcast (or the
 * downloaded episodes), keeps a selected episode, mirrors the player's playing, buffering and
 * position state, and drives downloads with their progress. setPodcast feeds one Resource source
 * into ItemListMediatorLiveData and LoadingMediatorLiveData; a successful list is matched against
 * the player, which selects an episode through onEpisodeSelected, which in turn points
 * IsDownloadedLiveData and PercentageLiveData at that episode's download status. The shared flag
 * mIsPlaybackStateImportant is true only when the player has the selected episode loaded; it gates
 * the playing, buffering and position outputs and the skip actions. setPodcast must be called
 * before onDownload or a selection that needs the podcast artwork fallback.
 */
package com.quavaren.hubbardnts.podcasts;

import android.support.v4.media.session.PlaybackStateCompat;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.podcasts.data.DownloadStatus;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class PodcastViewModel extends ViewModel {

    private static final String TAG = PodcastViewModel.class.getSimpleName();
    /**
     * Skip distance for onSkipBack and onSkipAhead, in milliseconds (30 seconds).
     */
    private static final int SKIP_TIME = 30 * 1000;

    private final PodcastRepository mPodcastRepository;
    private final AppConfigRepository mAppConfigRepository;
    private final DownloadManager mDownloadManager;
    private final PlayerManager mPlayerManager;
    /**
     * When setPodcast receives a podcast equal to this one, the list comes from the download
     * manager instead of the repository, and onListChanged keeps the current selection rather than
     * picking the first episode.
     */
    private final Podcast mDownloadsPodcast;

    /**
     * Field-injected, so it must be set before onPlay runs, since onPlay sends an analytics event
     * through it.
     */
    @Inject
    AnalyticsManager mAnalyticsManager;

    private final ItemListMediatorLiveData mItemListLiveData;
    private final SingleLiveEvent<Boolean> mIsLoadingError;
    private final SingleLiveEvent<Boolean> mIsDownloadError;
    private final SingleLiveEvent<Boolean> mIsFirstDownload;
    private final SingleLiveEvent<Boolean> mIsConfirmRemoveDownload;
    private final IsBufferingMediatorLiveData mIsBuffering;
    private final IsPlayingMediatorLivedata mIsPlaying;
    private final PositionMediatorLiveData mPosition;
    private final LiveData<Boolean> mIsDfpEnabledLiveData;
    private final LiveData<String> mDfpAdUnitLiveData;
    /**
     * Set to true when playback was requested while the player volume is 0, and back to false when
     * playback goes ahead.
     */
    private final SingleLiveEvent<Boolean> unmuteToPlay;
    private final SingleLiveEvent<PodcastPostEpisode> episodeDetailsToShow;

    private final LoadingMediatorLiveData<List<PodcastPostEpisode>> mIsLoading = new LoadingMediatorLiveData<>();
    private final MutableLiveData<PodcastPostEpisode> mSelectedEpisode = new MutableLiveData<>();
    private final IsDownloadedLiveData mIsDownloaded = new IsDownloadedLiveData();
    private final PercentageLiveData mDownloadPercentage = new PercentageLiveData();
    private final MutableLiveData<Integer> mLinkColorLiveData = new MutableLiveData<>();

    /**
     * True only while the player's loaded episode equals the selected one; while false, playing
     * and buffering report false, position updates are ignored and skips do nothing.
     */
    private boolean mIsPlaybackStateImportant;
    /**
     * True while the user drags the seek bar, so player position updates do not overwrite the
     * dragged position.
     */
    private boolean mIsTrackingPosition;
    private Podcast mPodcast;
    /**
     * Episode waiting for the user to confirm removal of its download; read by
     * onDownloadRemoveConfirmed.
     */
    private PodcastPostEpisode mEpisodeDownloadToDelete;
    /**
     * Saved resume position for an episode being loaded, applied when the player first reports
     * STATE_PLAYING; 0 means no pending seek.
     */
    private long mSeekOnPlay;

    @Inject
    public PodcastViewModel(PodcastRepository podcastRepository,
                            AppConfigRepository appConfigRepository,
                            DownloadManager downloadManager,
                            PlayerManager playerManager,
                            @Named("downloadsPodcast") Podcast downloadsPodcast) {
        mPodcastRepository = podcastRepository;
        mAppConfigRepository = appConfigRepository;
        mDownloadManager = downloadManager;
        mPlayerManager = playerManager;
        // Paired with onPause in onCleared, so the player manager is resumed for exactly the
        // lifetime of this ViewModel.
        mPlayerManager.onResume();
        mDownloadsPodcast = downloadsPodcast;
        mItemListLiveData = new ItemListMediatorLiveData(playerManager);
        mIsLoadingError = new SingleLiveEvent<>();
        // Each event starts as false so observers get a defined value before any error or prompt
        // occurs.
        mIsLoadingError.setValue(false);
        mIsDownloadError = new SingleLiveEvent<>();
        mIsDownloadError.setValue(false);
        mIsFirstDownload = new SingleLiveEvent<>();
        mIsFirstDownload.setValue(false);
        mIsConfirmRemoveDownload = new SingleLiveEvent<>();
        mIsConfirmRemoveDownload.setValue(false);
        unmuteToPlay = SingleLiveEvent.create(false);
        episodeDetailsToShow = new SingleLiveEvent<>();
        LiveData<Integer> playbackStateLiveData = playerManager.getPlaybackStateLiveData();
        mIsBuffering = new IsBufferingMediatorLiveData(playbackStateLiveData);
        mIsPlaying = new IsPlayingMediatorLivedata(playbackStateLiveData);
        mPosition = new PositionMediatorLiveData(playerManager.getPositionLiveData());
        LiveData<AppConfig> appConfigLiveData = appConfigRepository.getAppConfigLiveData();
        // A null config maps to false, so the ad flag is never null for observers.
        mIsDfpEnabledLiveData = Transformations.map(appConfigLiveData, appConfig -> appConfig != null && appConfig.isDfpEnabled());
        mDfpAdUnitLiveData = Transformations.map(appConfigLiveData, appConfig -> appConfig != null ? appConfig.getDfpAdUnit() : null);
        // Property callbacks fire only on change, so the current config is also read right away;
        // the callback is removed again in onCleared.
        mAppConfigRepository.addOnPropertyChangedCallback(onPropertyChangedCallback);
        takeAppConfig(appConfigRepository.getAppConfig());
    }

    @Override
    protected void onCleared() {
        mPlayerManager.onPause();
        mAppConfigRepository.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * The equality check keeps repeated calls with the same podcast from replacing the sources and
     * reloading the list; the first call always passes because mPodcast starts null.
     */
    public void setPodcast(Podcast podcast) {
        if (!podcast.equals(mPodcast)) {
            mPodcast = podcast;
            LiveData<Resource<List<PodcastPostEpisode>>> source;
            if (mDownloadsPodcast.equals(podcast)) {
                // Downloaded episodes never pass through a loading state; each non-null list is
                // wrapped as a success, and a null list maps to null, which the list mediator
                // shows as empty and the loading mediator as false.
                source = Transformations.map(mDownloadManager.getDownloadedEpisodes(), input -> input != null ? Resource.success(input) : null);
            } else {
                source = mPodcastRepository.getEpisodes(podcast);
            }
            // Both mediators observe the same source: one derives only the loading flag, the other
            // the episodes and the error flag.
            mIsLoading.setSource(source);
            mItemListLiveData.setSource(source);
        }
    }

    public String getDefaultImage() {
        return mPodcast != null ? mPodcast.getArtworkUrl() : null;
    }

    public LiveData<Boolean> isDfpEnabled() {
        return mIsDfpEnabledLiveData;
    }

    public LiveData<String> getDfpAdUnit() {
        return mDfpAdUnitLiveData;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> isLoadingError() {
        return mIsLoadingError;
    }

    public LiveData<Boolean> isUnmuteToPlay(){
        return unmuteToPlay;
    }

    LiveData<PodcastPostEpisode> getEpisodeDetailsToShow() { return episodeDetailsToShow; }

    public LiveData<List<PodcastPostEpisode>> getEpisodeList() {
        return mItemListLiveData;
    }

    public LiveData<PodcastPostEpisode> getSelectedEpisode() {
        return mSelectedEpisode;
    }

    public LiveData<Boolean> isBuffering() {
        return mIsBuffering;
    }

    public LiveData<Boolean> isPlaying() {
        return mIsPlaying;
    }

    public LiveData<Long> getPosition() {
        return mPosition;
    }

    public LiveData<Long> getDuration() {
        return mPlayerManager.getDurationLiveData();
    }

    public LiveData<Float> getDownloadPercentage() {
        return mDownloadPercentage;
    }

    public LiveData<Boolean> isDownloaded() {
        return mIsDownloaded;
    }

    public LiveData<Boolean> isFirstDownload() {
        return mIsFirstDownload;
    }

    public LiveData<Boolean> isDownloadError() {
        return mIsDownloadError;
    }

    public LiveData<Boolean> isConfirmRemoveDownload() {
        return mIsConfirmRemoveDownload;
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    /**
     * Does nothing until setPodcast has been called.
     */
    public void onReload() {
        if (mPodcast != null) {
            mPodcastRepository.reloadPodcast(mPodcast);
        }
    }

    void onLoadMore() {
        if (mPodcast != null) {
            mPodcastRepository.loadMorePodcast(mPodcast);
        }
    }

    public void onEpisodeSelected(PodcastPostEpisode episode) {
        onEpisodeSelected(episode, true);
    }

    /**
     * Emits the selected episode once as an event; nothing is emitted when no episode is selected.
     */
    public void onMoreSelected(){
        if (mSelectedEpisode.getValue() != null) {
            episodeDetailsToShow.setValue(mSelectedEpisode.getValue());
        }
    }

    /**
     * Acts as a toggle: an episode whose download is not complete starts downloading, while a
     * completed one raises the removal confirmation instead of downloading again.
     */
    public void onDownload(PodcastPostEpisode episode) {
        int status = mDownloadManager.getStatus(episode.getAudioUrl());
        if (status != DownloadStatus.STATUS_COMPLETE) {
            // Falls back to the podcast artwork when the episode has none, which needs mPodcast to
            // be set.
            LiveData<DownloadStatus> download = mDownloadManager.download(episode, episode.getArtworkUrl() != null ? episode.getArtworkUrl() : mPodcast.getArtworkUrl());
            if (episode.equals(mSelectedEpisode.getValue())) {
                // Only the selected episode's download drives the downloaded flag and percentage,
                // so starting a download from another list row leaves the shown progress alone.
                watchDownload(download);
            }
            if (mDownloadManager.checkFirstUse()) {
                mIsFirstDownload.setValue(true);
            }
        } else {
            mEpisodeDownloadToDelete = episode;
            mIsConfirmRemoveDownload.setValue(true);
        }
    }

    /**
     * The confirmation flag is cleared even when no episode is pending, so the prompt always
     * closes.
     */
    public void onDownloadRemoveConfirmed() {
        if (mEpisodeDownloadToDelete != null) {
            mDownloadManager.remove(mEpisodeDownloadToDelete.getAudioUrl());
            if (mEpisodeDownloadToDelete.equals(mSelectedEpisode.getValue())) {
                // A null source resets the downloaded flag to false and the percentage to -1 for
                // the selected episode.
                watchDownload(null);
            }
        }
        mIsConfirmRemoveDownload.setValue(false);
    }

    public void onSkipBack() {
        if (mIsPlaybackStateImportant) {
            int playbackState = mPlayerManager.getPlaybackState();
            if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                long position = mPlayerManager.getPosition();
                // Clamped at 0; for example a position of 12000 gives max(-18000, 0) = 0.
                position = Math.max(position - SKIP_TIME, 0);
                mPlayerManager.seekTo(position);
            }
        }
    }

    public void onSkipAhead() {
        if (mIsPlaybackStateImportant) {
            int playbackState = mPlayerManager.getPlaybackState();
            if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                long position = mPlayerManager.getPosition();
                long duration = mPlayerManager.getDuration();
                // Clamped to one second before the end; for example position 95000 and duration
                // 120000 give min(125000, 119000) = 119000.
                position = Math.min(position + SKIP_TIME, duration - 1000);
                mPlayerManager.seekTo(position);
            }
        }
    }

    /**
     * Toggles playback of the selected episode: if the player already has it and is playing or
     * buffering it stops, otherwise it plays when the volume is above 0 or asks the user to
     * unmute; an episode not yet loaded is loaded and played through onEpisodeSelected.
     */
    public void onPlay() {
        PodcastPostEpisode episode = mSelectedEpisode.getValue();
        if (episode != null) {
            Map<String, String> params = new ArrayMap<>(2);
            if (mPodcast != null) {
                params.put("Show", mPodcast.getName());
            }
            // The title may hold HTML, so it is converted to plain text for the analytics
            // parameter.
            params.put("Episode", HtmlCompat.fromHtml(episode.getTitle()).toString());
            mAnalyticsManager.onEvent("Podcast", "Play Audio", params);
            // With a one-element list, an index of 0 means the player's current episode is this
            // one.
            int index = mPlayerManager.findPlayingEpisode(Collections.singletonList(episode));
            if (index == 0) {
                // Episode is already loaded
                int playbackState = mPlayerManager.getPlaybackState();
                Log.d(TAG, "onPlay: got episode");
                if (playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                    mPlayerManager.stop();
                } else {
                    if(mPlayerManager.getVolume() > 0){
                        Log.d(TAG, "onPlay: calling player manager play");
                        unmuteToPlay.setValue(false);
                        mPlayerManager.play();
                        mPodcastRepository.setSelectedPodcast(mPodcast);
                    }else{
                        unmuteToPlay.setValue(true);
                    }
                }
            } else {
                // Load and play episode
                onEpisodeSelected(episode, true);
            }
        }
    }

    public void onTrackingStart() {
        mIsTrackingPosition = true;
    }

    /**
     * Maps a seek bar value in the range 0 to max onto the player duration and only updates the
     * shown position; the player does not seek until onTrackingStop. For example progress 50 with
     * max 100 and duration 200000 gives 0.5 * 200000 = 100000, while a max equal to the duration
     * uses progress as is.
     */
    public void onTrackingChange(long progress, long max) {
        if (mIsTrackingPosition && max > 0) {
            long position = mPlayerManager.getDuration();
            if (position > 0) {
                if (position != max) {
                    float percent = (float) progress / max;
                    position = (long) (percent * position);
                } else {
                    position = progress;
                }
                mPosition.setValue(position);
            }
        }
    }

    /**
     * Uses the same mapping as onTrackingChange but seeks the player; the tracking flag is cleared
     * on every path, so position updates resume even when max is 0.
     */
    public void onTrackingStop(long progress, long max) {
        if (mIsTrackingPosition && max > 0) {
            mIsTrackingPosition = false;
            long position = mPlayerManager.getDuration();
            if (position > 0) {
                if (position != max) {
                    float percent = (float) progress / max;
                    position = (long) (percent * position);
                } else {
                    position = progress;
                }
                mPlayerManager.seekTo(position);
            }
        } else {
            mIsTrackingPosition = false;
        }
    }

    private void checkIfPlaybackStateImportant() {
        PodcastPostEpisode episode = mSelectedEpisode.getValue();
        mIsPlaybackStateImportant = episode != null && mPlayerManager.findPlayingEpisode(Collections.singletonList(episode)) == 0;
    }

    /**
     * The error flag is raised only for a non-null message and only when the current podcast is
     * not the one returned by Podcast.getNoPodcast().
     */
    private void setLoadingError(String message) {
        Log.d(TAG, "setLoadingError: " + message);
        mIsLoadingError.setValue(message != null && !Podcast.getNoPodcast().equals(mPodcast));
    }

    private void setDownloadError(String message) {
        Log.d(TAG, "setDownloadError: " + message);
        mIsDownloadError.setValue(message != null);
    }

    /**
     * Updates the selection only when the episode changes, points the download outputs at its
     * status, then either starts the already loaded episode, loads it into the player with a
     * resume position, or signals that unmuting is needed. With play false, an episode already
     * loaded is only selected, and an unloaded one only gets its resume position.
     */
    private void onEpisodeSelected(PodcastPostEpisode episode, boolean play) {
        if (!episode.equals(mSelectedEpisode.getValue())) {
            Log.d(TAG, "onEpisodeSelected: " + episode.getId());
            // Recomputed before setValue so that the playing and buffering mediators, which react
            // to the selection, see the new flag.
            mIsPlaybackStateImportant = mPlayerManager.findPlayingEpisode(Collections.singletonList(episode)) == 0;
            mSelectedEpisode.setValue(episode);
        }
        int status = mDownloadManager.getStatus(episode.getAudioUrl());
        // In-progress and completed episodes are watched through the status LiveData returned by
        // download; any other status clears both outputs with a null source.
        if (status == DownloadStatus.STATUS_IN_PROGRESS || status == DownloadStatus.STATUS_COMPLETE) {
            watchDownload(mDownloadManager.download(episode, episode.getArtworkUrl() != null ? episode.getArtworkUrl() : mPodcast.getArtworkUrl()));
        } else {
            watchDownload(null);
        }
        int index = mPlayerManager.findPlayingEpisode(Collections.singletonList(episode));
        if (index == 0) {
            Log.d(TAG, "onEpisodeSelected: find playing yes");
            int playbackState = mPlayerManager.getPlaybackState();
            if (play && playbackState != PlaybackStateCompat.STATE_PLAYING && playbackState != PlaybackStateCompat.STATE_BUFFERING) {
                if(mPlayerManager.getVolume() > 0){
                    unmuteToPlay.setValue(false);
                    mPlayerManager.play();
                    mPodcastRepository.setSelectedPodcast(mPodcast);
                }
                else{
                    unmuteToPlay.setValue(true);
                }
            }
        } else if(mPlayerManager.getVolume() > 0){
            Log.d(TAG, "onEpisodeSelected: find playing no");
            unmuteToPlay.setValue(false);
            // Load episode
            String localUri = mDownloadManager.getLocalUri(episode.getAudioUrl());
            // The resume position is looked up by the local file URI when the episode is
            // downloaded, otherwise by its remote URL.
            mSeekOnPlay = mPlayerManager.getPlayPosition(localUri != null ? localUri : episode.getAudioUrl());
            if (play) {
                // The current episode list is passed along with the episode to play.
                mPlayerManager.playPodcastEpisode(mPodcast, episode, mItemListLiveData.getValue(), true);
                mPodcastRepository.setSelectedPodcast(mPodcast);
            }
        }else if(play){
            unmuteToPlay.setValue(true);
        }
    }

    private void watchDownload(LiveData<DownloadStatus> liveData) {
        // A new watched download starts without the previous download's error shown.
        setDownloadError(null);
        mIsDownloaded.setSource(liveData);
        mDownloadPercentage.setSource(liveData);
    }

    /**
     * Only the link color is taken from the config; when the config holds no data, the previous
     * color stays.
     */
    private void takeAppConfig(DataObject<AppConfig> appConfigObject) {
        AppConfig appConfig = appConfigObject.getData();
        if (appConfig != null) {
            mLinkColorLiveData.setValue(appConfig.getLinkColor());
        }
    }

    /**
     * Holds the shown episode list and also re-matches it against the player whenever the player
     * switches media source or title, so the selection follows what is playing.
     */
    private class ItemListMediatorLiveData extends MediatorLiveData<List<PodcastPostEpisode>> implements Observer<Resource<List<PodcastPostEpisode>>> {

        private LiveData<Resource<List<PodcastPostEpisode>>> source;

        ItemListMediatorLiveData(PlayerManager playerManager) {
            setValue(Collections.emptyList());
            // When the player switches to podcast media, the current list is re-matched to select
            // the playing episode; any other source turns the importance flag off.
            addSource(playerManager.getMediaSourceLiveData(), sourceProvider -> {
                Log.d(TAG, "media source changed: " + sourceProvider);
                if (sourceProvider != null && sourceProvider == PlayerManager.ID_PODCAST) {
                    onListChanged(getValue());
                } else {
                    mIsPlaybackStateImportant = false;
                }
            });
            // A title change means the player moved to another track, so the list is re-matched in
            // the same way.
            addSource(playerManager.getTitleLiveData(), title -> {
                Log.d(TAG, "title changed: " + title);
                if (playerManager.getMediaSource() == PlayerManager.ID_PODCAST) {
                    onListChanged(getValue());
                } else {
                    mIsPlaybackStateImportant = false;
                }
            });
        }

        /**
         * Only one episode source is observed at a time; the old one is removed first so a
         * previous podcast's updates no longer reach the list.
         */
        void setSource(LiveData<Resource<List<PodcastPostEpisode>>> source) {
            if (this.source != null) {
                removeSource(this.source);
            }
            this.source = source;
            addSource(source, this);
        }

        /**
         * If the player's episode is in the list it is selected without starting playback and the
         * importance flag is set; otherwise the first episode is selected for a regular podcast.
         * For example, with five episodes and the player on the fourth, index 3 is selected.
         */
        private void onListChanged(List<PodcastPostEpisode> episodeList) {
            if (episodeList != null && episodeList.size() > 0) {
                int index = mPlayerManager.findPlayingEpisode(episodeList);
                Log.d(TAG, "onListChanged found playing index: " + index);
                if (index < 0) {
                    index = mDownloadsPodcast.equals(mPodcast) ? -1 : 0;
                    mIsPlaybackStateImportant = false;
                } else {
                    mIsPlaybackStateImportant = true;
                }
                // A negative index keeps the current selection
                if (index >= 0) {
                    onEpisodeSelected(episodeList.get(index), false);
                }
                // Changing the importance flag does not notify the mediators by itself, so both
                // are re-evaluated against the latest playback state.
                mIsBuffering.call();
                mIsPlaying.call();
            }
        }

        @Override
        public void onChanged(@Nullable Resource<List<PodcastPostEpisode>> itemListResource) {
            // A null or LOADING resource shows an empty list. ERROR keeps the episodes it carries and
            // reports its message. The loading flag is kept separately in LoadingMediatorLiveData.
            if (itemListResource != null && !Status.LOADING.equals(itemListResource.getStatus())) {
                if (Status.SUCCESS.equals(itemListResource.getStatus())) {
                    List<PodcastPostEpisode> episodeList = itemListResource.getData();
                    setValue(episodeList);
                    onListChanged(episodeList);
                    // A successful load also clears any earlier loading error.
                    setLoadingError(null);
                } else if (Status.ERROR.equals(itemListResource.getStatus())) {
                    setValue(itemListResource.getData() != null ? itemListResource.getData() : Collections.emptyList());
                    setLoadingError(itemListResource.getMessage());
                }
            } else {
                setValue(Collections.emptyList());
            }
        }
    }

    /**
     * Reports true for STATE_PLAYING or STATE_BUFFERING, but only while the importance flag is
     * set; it is recomputed on every playback state change and every selection change.
     */
    private class IsPlayingMediatorLivedata extends MediatorLiveData<Boolean> {

        private final LiveData<Integer> playbackStateLiveData;

        IsPlayingMediatorLivedata(LiveData<Integer> playbackStateLiveData) {
            this.playbackStateLiveData = playbackStateLiveData;
            addSource(playbackStateLiveData, this::updateValue);
            addSource(mSelectedEpisode, selected -> {
                updateValue(playbackStateLiveData.getValue());
            });
        }

        private void updateValue(@Nullable Integer playbackState) {
            Log.d(TAG, "is playing Observed Change: " + playbackState);
            boolean playing = false;
            if (playbackState == null || !mIsPlaybackStateImportant) {
                playing = false;
            } else if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
                playing = true;
                // Apply the pending seek once playback starts
                Log.d(TAG, "is playing and seekOnPlay = " + mSeekOnPlay);
                if (mSeekOnPlay != 0) {
                    mPlayerManager.seekTo(mSeekOnPlay);
                    // Cleared after one use, so later transitions into STATE_PLAYING do not seek
                    // back again.
                    mSeekOnPlay = 0L;
                }
            } else if (playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                playing = true;
            }
            setValue(playing);
        }

        void call() {
            updateValue(playbackStateLiveData.getValue());
        }
    }

    /**
     * Same inputs as the playing mediator, but true only for STATE_BUFFERING while the importance
     * flag is set.
     */
    private class IsBufferingMediatorLiveData extends MediatorLiveData<Boolean> {

        private final LiveData<Integer> playbackStateLiveData;

        IsBufferingMediatorLiveData(LiveData<Integer> playbackStateLiveData) {
            this.playbackStateLiveData = playbackStateLiveData;
            addSource(playbackStateLiveData, this::updateValue);
            addSource(mSelectedEpisode, selected -> {
                updateValue(playbackStateLiveData.getValue());
            });
        }

        private void updateValue(@Nullable Integer playbackState) {
            boolean buffering = playbackState != null && mIsPlaybackStateImportant && playbackState == PlaybackStateCompat.STATE_BUFFERING;
            setValue(buffering);
        }

        void call() {
            updateValue(playbackStateLiveData.getValue());
        }
    }

    /**
     * Forwards player positions only when the user is not dragging and the player has the selected
     * episode; otherwise it keeps the last value, which onTrackingChange may set directly.
     */
    private class PositionMediatorLiveData extends MediatorLiveData<Long> {

        PositionMediatorLiveData(LiveData<Long> positionLiveData) {
            addSource(positionLiveData, position -> {
                if (!mIsTrackingPosition && mIsPlaybackStateImportant) {
                    setValue(position);
                }
            });
        }
    }

    /**
     * Reports true only while the current resource has LOADING status; a null resource counts as
     * not loading.
     */
    private static class LoadingMediatorLiveData<T> extends MediatorLiveData<Boolean> implements Observer<Resource<T>> {

        private LiveData<Resource<T>> source;

        LoadingMediatorLiveData() {
            setValue(false);
        }

        void setSource(LiveData<Resource<T>> source) {
            if (this.source != null) {
                removeSource(this.source);
            }
            this.source = source;
            addSource(source, this);
        }

        @Override
        public void onChanged(@Nullable Resource<T> resource) {
            setValue(resource != null && Status.LOADING.equals(resource.getStatus()));
        }
    }

    /**
     * True only when the watched download status is complete.
     */
    private class IsDownloadedLiveData extends MediatorLiveData<Boolean> implements Observer<DownloadStatus> {

        private LiveData<DownloadStatus> source;

        IsDownloadedLiveData() {
            setValue(false);
        }

        void setSource(LiveData<DownloadStatus> source) {
            if (this.source != null) {
                removeSource(this.source);
            }
            this.source = source;
            if (source != null) {
                addSource(source, this);
            } else {
                setValue(false);
            }
        }

        @Override
        public void onChanged(@Nullable DownloadStatus downloadStatus) {
            boolean isComplete = downloadStatus != null && downloadStatus.getStatus() == DownloadStatus.STATUS_COMPLETE;
            // The constructor sets false, so the unboxing comparison never meets null; setValue
            // runs only when the value changes.
            if (isComplete != getValue()) {
                setValue(isComplete);
            }
        }
    }

    /**
     * Emits the download progress in percent, or -1 when there is none to show, which is the case
     * before a source is set, after it is cleared, for failed or completed downloads and for a
     * null status.
     */
    private class PercentageLiveData extends MediatorLiveData<Float> implements Observer<DownloadStatus> {

        private LiveData<DownloadStatus> source;

        PercentageLiveData() {
            setValue(-1f);
        }

        void setSource(LiveData<DownloadStatus> source) {
            if (this.source != null) {
                removeSource(this.source);
            }
            this.source = source;
            if (source != null) {
                addSource(source, this);
            } else {
                setValue(-1f);
            }
        }

        @Override
        public void onChanged(@Nullable DownloadStatus downloadStatus) {
            float percentage = -1f;
            if (downloadStatus != null) {
                if (downloadStatus.getStatus() == DownloadStatus.STATUS_IN_PROGRESS) {
                    int total = downloadStatus.getTotalBytes();
                    if (total > 0) {
                        // For example 2500000 of 10000000 bytes gives 25.0; an unknown total of 0
                        // or less shows 0.
                        percentage = (float) downloadStatus.getBytesDownloaded() / total * 100;
                    } else {
                        percentage = 0;
                    }
                } else if (downloadStatus.getStatus() == DownloadStatus.STATUS_FAILED) {
                    // A failed download raises the download error and leaves the percentage at -1.
                    setDownloadError("Unable to download");
                }
            }
            // The initial -1 from the constructor keeps getValue non-null here; equal values are
            // not re-emitted.
            if (percentage != getValue()) {
                setValue(percentage);
            }
        }
    }

    /**
     * Re-reads the whole config on any property change, whatever the propertyId.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };
}
