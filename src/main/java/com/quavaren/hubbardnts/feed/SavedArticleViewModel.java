/*
 * Holds the bindable state of a saved-articles screen: offline, list-showing, empty-list and
 * refreshing flags, a title, a media URL and banner ad settings. One callback listens to the app
 * config repository from construction on and to the connectivity manager from resume on. On every
 * notification it reapplies the app config to the banner ad, and on offline changes it also
 * updates the offline flag. onCleared unregisters the callback from both sources. Each setter
 * writes its observable field and then notifies by BR id, so bound views read the value again
 * through the @Bindable getters.
 */
package com.quavaren.hubbardnts.feed;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class SavedArticleViewModel extends BaseViewModel<SavedArticleViewModel> {
    private static final String TAG = SectionFeedViewModel.class.getSimpleName();

    private final StoryRepository mStoryRepo;
    private final NewsRepository mNewsRepo;

    @Bindable
    public String getSavedArticleObservableTitle() {
        return mSavedArticleObservableTitle.get();
    }

    @Bindable
    public boolean isSavedArticleListEmpty() {
        return mIsSavedArticleListEmpty.get();
    }

    public void setIsSavedArticleListEmpty(boolean isEmpty) {
        mIsSavedArticleListEmpty.set(isEmpty);
        notifyPropertyChanged(this, BR.savedArticleListEmpty);
    }

    @Bindable
    public boolean isToShowSavedArticleList() {
        // Derived from two flags and not stored, so any change to offline or to the showing flag
        // must also notify toShowSavedArticleList. For example, while offline is true this returns
        // false whatever the showing flag holds.
        return !isOffline() && isSavedArticlesListShowing();
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isSavedArticlesListShowing() {
        return isSavedArticleListShowing.get();
    }

    @Bindable
    public boolean isRefreshing() {
        return isRefreshing.get();
    }

    public void setRefreshing(boolean isRefreshing) {
        this.isRefreshing.set(isRefreshing);
        notifyPropertyChanged(this, BR.refreshing);
    }

    /**
     * Offline starts true, so the first resume on a connected device sees a mismatch and pushes
     * the real value.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean isSavedArticleListShowing = new ObservableBoolean(false);
    /**
     * Refreshing starts true, so the first requestSwipeRefresh call only clears it and does not
     * ask for a reload.
     */
    private final ObservableBoolean isRefreshing = new ObservableBoolean(true);
    private ObservableField<String> mMediaUrl = new ObservableField<>("");
    private ObservableField<String> mSavedArticleObservableTitle = new ObservableField<>("Saved Articles");
    private ObservableBoolean mIsSavedArticleListEmpty = new ObservableBoolean(true);
    private ObservableBoolean mDoReInitSavedArticles = new ObservableBoolean(false);
    private List<BannerAd> mBannerAd;

    @Inject
    SavedArticleViewModel(ConnectivityManager connectivityManager,
                          AppConfigRepository appConfigRepo,
                          StoryRepository storyRepo,
                          NewsRepository newsRepository) {
        appConfigRepo.getAppConfig();
        mConnectivityManager = connectivityManager;
        mAppConfigRepository = appConfigRepo;
        // The callback field's initializer has already run before the constructor body, so a
        // non-null listener is registered here.
        mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mStoryRepo = storyRepo;
        mNewsRepo = newsRepository;
        // Applies the app config right away, so the banner ad settings exist before the repository
        // sends any change notification.
        takeAppConfig(mAppConfigRepository.getAppConfig());
        // The callback and resume write through mModel, which points at this instance.
        mModel = this;
    }

    @Override
    public void resume() {
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();

        // Updates and notifies only when the cached flag differs from the connectivity manager,
        // and then reloads the banner list from BannerAd.
        if (isOffline() != mConnectivityManager.isOffline()) {
            mModel.offline.set(mConnectivityManager.isOffline());
            notifyPropertyChanged(mModel, BR.offline);
            notifyPropertyChanged(mModel, BR.toShowSavedArticleList);
            initBannerAdEntry();
        }
    }

    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only offline notifications touch the offline flag. The title is notified as well so
            // bound title views refresh.
            if (propertyId == BR.offline) {
                if (mConnectivityManager.isOffline()) {
                    mModel.offline.set(true);
                } else {
                    mModel.offline.set(false);
                }
                notifyPropertyChanged(mModel, BR.offline);
                notifyPropertyChanged(mModel, BR.toShowSavedArticleList);
                notifyPropertyChanged(mModel, BR.savedArticleObservableTitle);
            }
            // Runs for every notification from either source, not only offline ones.
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };

    public LiveData<List<Story>> getBookmarkedStories() {
        LiveData<List<Story>> savedStory = mStoryRepo.getAllBookmarkedStories();
        // Reads the LiveData value at call time only. If it has not loaded yet the value is null,
        // the list is marked empty, and later loads do not update this flag here.
        if (null != savedStory && null != savedStory.getValue() && savedStory.getValue().size() > 0) {
            mIsSavedArticleListEmpty.set(false);
        } else {
            mIsSavedArticleListEmpty.set(true);
        }

        notifyPropertyChanged(this, BR.savedArticleListEmpty);
        notifyPropertyChanged(this, BR.savedArticleObservableTitle);

        return savedStory;
    }

    List<BannerAd> getBannerAd() {
        List<BannerAd> bannerAdList = null;
        // Returns the list only when it has entries and its first ad is enabled. Otherwise it
        // returns null, so callers must handle null as "no banner".
        if (mBannerAd != null && mBannerAd.size() > 0 && mBannerAd.get(0).getIsEnabled()) {
            bannerAdList = mBannerAd;
        }

        return bannerAdList;
    }

    public NewsRepository getNewsRepo() {
        return mNewsRepo;
    }

    public void setIsSavedArticleListShowing (boolean isShowing) {
        isSavedArticleListShowing.set(isShowing);
        notifyPropertyChanged(this, BR.savedArticlesListShowing);
        notifyPropertyChanged(this, BR.toShowSavedArticleList);
        notifyPropertyChanged(this, BR.savedArticleObservableTitle);
    }

    @Bindable
    public boolean isReInitSavedArticles() { return mDoReInitSavedArticles.get(); }

    public void setDoReInitSavedArticles(boolean isReInit) {
        mDoReInitSavedArticles.set(isReInit);
        notifyPropertyChanged(this, BR.reInitSavedArticles);
    }

    /**
     * Acts as a toggle. When idle it requests a reload of the saved articles and starts
     * refreshing, and when already refreshing it only stops.
     */
    void requestSwipeRefresh() {
        if (!isRefreshing()) {
            setDoReInitSavedArticles(true);
            setRefreshing(true);
        } else {
            setRefreshing(false);
        }
    }

    public LiveData<Resource<Media>> getMedia(int id) {
        final LiveData<Resource<Media>> mediaLiveData = mNewsRepo.getMedia(id);

        // The URL is updated only if the repository already holds loaded media data at call time.
        // Otherwise the caller has to observe the returned LiveData.
        if (mediaLiveData.getValue() != null && mediaLiveData.getValue().getData() != null) {
            mMediaUrl.set(mediaLiveData.getValue().getData().getUrl());
            notifyPropertyChanged(this, BR.mediaUrl);
        }

        return mediaLiveData;
    }

    public LiveData<Resource<Author>> getAuthor(int id) {
        return mNewsRepo.getAuthor(id);
    }

    private void initBannerAdEntry() {
        mBannerAd = BannerAd.newInstance().getBannerAdList();
    }

    @Override
    protected void onCleared() {
        // Both unregistrations are needed because the callback is attached to two sources and
        // writes into this model.
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    private void takeAppConfig(DataObject<AppConfig> appConfigDataObject) {
        AppConfig appConfig = appConfigDataObject.getData();
        // With no config data the banner list keeps its current state.
        if (null != appConfig) {
            initBannerAdEntry();
            if (mBannerAd != null && mBannerAd.get(0) != null) {
                // Only the first entry gets the ad unit and the enabled flag, and getBannerAd
                // checks exactly that flag.
                mBannerAd.get(0).setBannerAd(appConfig.getDfpAdUnit());
                mBannerAd.get(0).setIsEnabled(appConfig.isDfpEnabled());
            }
        }
    }
}
