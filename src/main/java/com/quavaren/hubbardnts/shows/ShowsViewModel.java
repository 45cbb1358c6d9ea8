/*
 * Exposes the shows screen state to the UI as LiveData. The show list and paging calls go straight
 * to ShowsRepository, link color and ad settings come from the app config, and the podcast flag is
 * derived from the player's current media source. One loading flag merges the repository status
 * with the app config loading state through LoadingMediatorLiveData. The constructor resumes the
 * player and subscribes to config changes, and onCleared undoes both.
 */
package com.quavaren.hubbardnts.shows;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.util.SingleLiveEvent;

import java.util.List;

import javax.inject.Inject;

public class ShowsViewModel extends ViewModel {

    private final ShowsRepository mShowsRepository;
    private final AppConfigRepository mAppConfigRepository;
    private final PlayerManager mPlayerManager;
    private final LoadingMediatorLiveData mIsLoading;
    private final LiveData<Integer> mLinkColor;
    private final LiveData<Boolean> mIsPodcastPlayingLiveData;
    private final SingleLiveEvent<Boolean> unmuteToPlay;
    private final MutableLiveData<Boolean> mIsDfpEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> mDfpAdUnit = new MutableLiveData<>();

    /**
     * Starts true so the first LOADING status raises the indicator, then is cleared once used.
     * Later LOADING statuses, such as those from onLoadMore, leave the flag alone until onReload
     * sets this again.
     */
    private boolean mRequestedReload = true;

    @Inject
    public ShowsViewModel(ShowsRepository showsRepository, AppConfigRepository appConfigRepository, PlayerManager playerManager) {
        mShowsRepository = showsRepository;
        mAppConfigRepository = appConfigRepository;
        mPlayerManager = playerManager;
        // Paired with onPause in onCleared, so the player stays resumed for the lifetime of this
        // view model.
        playerManager.onResume();

        mIsLoading = new LoadingMediatorLiveData(showsRepository.getStatus());
        // A null config maps to color 0.
        mLinkColor = Transformations.map(mAppConfigRepository.getAppConfigLiveData(),
                config -> config != null ? config.getLinkColor() : 0);

        mAppConfigRepository.addOnPropertyChangedCallback(onPropertyChangedCallback);
        // Must run after mIsLoading is built, because takeAppConfig writes to it; it seeds the ad
        // fields and loading state from the config already held instead of waiting for a change
        // callback.
        takeAppConfig(mAppConfigRepository.getAppConfig());

        // Anything but the live stream is a podcast
        mIsPodcastPlayingLiveData = Transformations.map(playerManager.getMediaSourceLiveData(), mediaSource ->
                mediaSource != null && mediaSource != PlayerManager.ID_LISTEN_LIVE);

        unmuteToPlay = SingleLiveEvent.create(false);
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColor;
    }

    public LiveData<Boolean> isPlayingPodcast() {
        return mIsPodcastPlayingLiveData;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<List<Show>> getShows() {
        return mShowsRepository.getShows();
    }

    public LiveData<Boolean> isDfpEnabled() {
        return mIsDfpEnabled;
    }

    public LiveData<String> getDfpAdUnit() {
        return mDfpAdUnit;
    }

    LiveData<Boolean> isUnmuteToPlay() {
        return unmuteToPlay;
    }

    /**
     * Marks the next LOADING status as user-requested so the loading flag turns on for it.
     */
    public void onReload() {
        mRequestedReload = true;
        mShowsRepository.reload();
    }

    public void onLoadMore() {
        mShowsRepository.loadMore();
    }

    @Override
    protected void onCleared() {
        mAppConfigRepository.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        mPlayerManager.onPause();
    }

    /**
     * At zero volume this only sets unmuteToPlay to true and starts nothing; otherwise it clears
     * that event and starts the live stream.
     */
    public void onPlayLiveStreamClick() {
        if (mPlayerManager.getVolume() > 0) {
            unmuteToPlay.setValue(false);
            mPlayerManager.playListenLive();
        } else {
            unmuteToPlay.setValue(true);
        }
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor registers it; any property change rereads the whole config and ignores
     * propertyId.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };

    /**
     * The loading state is updated on every call, but the ad fields change only when the config
     * has data, so a config without data keeps the previous DFP values.
     */
    private void takeAppConfig(DataObject<AppConfig> dataObject) {
        mIsLoading.setAppConfigLoading(dataObject.isLoading());
        AppConfig config = dataObject.getData();
        if (config != null) {
            mIsDfpEnabled.setValue(config.isDfpEnabled());
            mDfpAdUnit.setValue(config.getDfpAdUnit());
        }
    }

    /**
     * isLoading mirrors the last value set, so setValue fires only on a real change of state.
     */
    private class LoadingMediatorLiveData extends MediatorLiveData<Boolean> {

        private boolean isLoading;
        private final LiveData<Status> showsStatus;

        LoadingMediatorLiveData(LiveData<Status> status) {
            showsStatus = status;
            addSource(status, status1 -> {
                // Example: after onReload a LOADING status sets the flag true and consumes
                // mRequestedReload; a second LOADING while already loading does nothing.
                if (Status.LOADING.equals(status1) && !isLoading) {
                    if (mRequestedReload) {
                        // Loading has just begun
                        isLoading = true;
                        setValue(true);
                        mRequestedReload = false;
                    }
                } else if (isLoading && !mAppConfigRepository.getAppConfig().isLoading()) {
                    // Loading has finished
                    isLoading = false;
                    setValue(false);
                }
            });
        }

        /**
         * Config loading raises the flag whatever mRequestedReload holds; when it stops, the flag
         * drops only if the shows status is not LOADING.
         */
        void setAppConfigLoading(boolean appConfigLoading) {
            if (appConfigLoading && !isLoading) {
                // Loading has begun
                isLoading = true;
                setValue(true);
            } else if (isLoading && !Status.LOADING.equals(showsStatus.getValue())) {
                // Loading has finished
                isLoading = false;
                setValue(false);
            }
        }
    }
}
