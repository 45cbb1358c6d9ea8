/*
 * Holds the state of a section news feed screen as bindable properties, and hands out LiveData
 * from the news, popular-story and latest-story repositories. One shared property callback carries
 * connectivity and app-config changes. It is registered with the config repository at construction
 * and with the connectivity manager in resume(), and removed from both in onCleared(). It
 * refreshes the offline flag and re-applies banner ad settings. Each setter stores into its
 * observable field and then notifies the matching BR id, so bound views re-read the getter. The
 * current Slug is whichever one the last slug lookup or post request produced, and
 * requestSwipeRefresh relies on it.
 */
package com.quavaren.hubbardnts.feed;

import android.net.Uri;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.LatestStory;
import com.quavaren.hubbardnts.feed.data.News;
import com.quavaren.hubbardnts.feed.data.PopularStory;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.LatestStoryRepository;
import com.quavaren.hubbardnts.network.PopularStoryRepository;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class SectionFeedViewModel extends BaseViewModel<SectionFeedViewModel> {
    private static final String TAG = SectionFeedViewModel.class.getSimpleName();
    /**
     * Starts true, so on the first resume() with a connected device the cached flag disagrees with
     * the manager and the real state gets published.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean isSectionFeedShowing = new ObservableBoolean(false);
    /**
     * Starts true; requestSwipeRefresh only calls setRefreshing(true) when this is already false.
     */
    private final ObservableBoolean isRefreshing = new ObservableBoolean(true);

    private ObservableField<String> mSectionListTitle = new ObservableField<>("");
    private ObservableField<String> mMediaUrl = new ObservableField<>("");
    /**
     * Never replaced, only appended to by setObservablePostList and emptied by clearPosts, so
     * bound views keep observing the same list.
     */
    private ObservableList<Post> mObservablePostList = new ObservableArrayList();
    private ObservableBoolean mDoReInit = new ObservableBoolean(false);

    private final NewsRepository mNewsRepo;
    private final PopularStoryRepository mPopularStoryRepo;
    private final LatestStoryRepository mLatestStoryRepo;
    /**
     * Rebuilt from BannerAd.newInstance() by initBannerAdEntry; only the first entry is configured
     * from the app config and checked by getBannerAd.
     */
    private List<BannerAd> mBannerAd;
    private Slug mSlug;

    @Inject
    SectionFeedViewModel(ConnectivityManager connectivityManager,
                         AppConfigRepository appConfigRepository,
                         NewsRepository newsRepo,
                         PopularStoryRepository popularStoryRepo,
                         LatestStoryRepository latestStoryRepo) {
        appConfigRepository.getAppConfig();

        mConnectivityManager = connectivityManager;
        mAppConfigRepository = appConfigRepository;
        // Removed again in onCleared; until then any config change re-runs takeAppConfig.
        mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mNewsRepo = newsRepo;
        mPopularStoryRepo = popularStoryRepo;
        mLatestStoryRepo = latestStoryRepo;
        // Applies whatever config the repository already holds, so banner settings exist before
        // any change callback fires.
        takeAppConfig(mAppConfigRepository.getAppConfig());
        // The shared callback and resume() reach the flags and notifications through mModel.
        mModel = this;
    }

    @Override
    public void resume() {
        Log.d(TAG, "resume");
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();
        // Only acts on a disagreement: e.g. cached true (the initial value) but the manager
        // reports online, so the flag becomes false and both offline and toShowSectionFeed are
        // notified.
        if(isOffline() != mConnectivityManager.isOffline()) {
            Log.d(TAG, "offline mismatch");
            mModel.offline.set(mConnectivityManager.isOffline());
            notifyPropertyChanged(mModel, BR.offline);
            notifyPropertyChanged(mModel, BR.toShowSectionFeed);
            initBannerAdEntry();
        }
    }

    public void clearPosts() {
        if (mObservablePostList != null) {
            mObservablePostList.clear();
            notifyPropertyChanged(this, BR.observablePostList);
        }
    }

    @Bindable
    public boolean isToShowSectionFeed() {
        // Depends on two inputs. Both setIsSectionFeedShowing and the connectivity callback notify
        // BR.toShowSectionFeed, so this value is refreshed when either input changes.
        return !isOffline() && isSectionFeedShowing();
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isSectionFeedShowing() {
        return isSectionFeedShowing.get();
    }

    @Bindable
    public boolean isRefreshing() {
        return isRefreshing.get();
    }

    public void setRefreshing(boolean isRefreshing) {
        this.isRefreshing.set(isRefreshing);
        notifyPropertyChanged(this, BR.refreshing);
    }

    @Bindable
    public String getSectionListTitle() {
        return mSectionListTitle.get();
    }

    public void setSectionListTitle(String name) {
        mSectionListTitle.set(name);
        notifyPropertyChanged(this, BR.sectionListTitle);
    }


    @Bindable
    public String getMediaUrl() {
        return mMediaUrl.get();
    }

    List<BannerAd> getBannerAd() {
        // Null when the list is null, empty or its first entry is disabled, e.g. a single disabled
        // ad gives null; otherwise the whole list.
        return mBannerAd == null || mBannerAd.size() <= 0 || !mBannerAd.get(0).getIsEnabled() ? null : mBannerAd;
    }

    public NewsRepository getNewsRepo()
    {
        return mNewsRepo;
    }

    @Bindable
    public ObservableList<Post> getObservablePostList() { return mObservablePostList; }

    public void setObservablePostList(List<Post> postsWithAddItems) {
        // Appends rather than replaces, so a fresh load needs clearPosts first, as
        // requestSwipeRefresh does.
        mObservablePostList.addAll(postsWithAddItems);
        notifyPropertyChanged(this, BR.observablePostList);
    }

    @Bindable
    public boolean isReInit() {
        return mDoReInit.get();
    }

    public void setDoReInit(boolean reInit) {
        mDoReInit.set(reInit);
        notifyPropertyChanged(this, BR.reInit);
    }

    public Slug getSlug() {
        return mSlug;
    }

    /**
     * Also notifies BR.toShowSectionFeed, because the derived isToShowSectionFeed depends on this flag.
     */
    public void setIsSectionFeedShowing(boolean showFeed) {
        isSectionFeedShowing.set(showFeed);
        notifyPropertyChanged(this, BR.sectionFeedShowing);
        notifyPropertyChanged(this, BR.toShowSectionFeed);
    }

    void requestSwipeRefresh() {
        // Without a slug there is nothing to reload, so only the refresh indicator is stopped.
        // With one, posts are cleared and the reInit flag is raised for observers to reload.
        // Refreshing is set only if not already on, which avoids a repeated notification.
        if (mSlug != null) {
            clearPosts();
            setDoReInit(true);
            if (!isRefreshing()) {
                setRefreshing(true);
            }
        } else {
            setRefreshing(false);
        }
    }

    public LiveData<Resource<Slug>> getSectionSlugFromNewsItem(News newsItem) {
        String slug = newsItem.getSlug();
        // A purely numeric slug such as "42" becomes Slug.forId(42, …) locally, wrapped in
        // LiveData that already holds a success value, with no repository call.
        if (slug.matches("\\d+")) {
            // Digits too large for an int, e.g. "99999999999", throw here and fall through to the
            // repository lookup.
            try {
                mSlug = Slug.forId(Integer.parseInt(slug), newsItem.getTaxonomy(), newsItem.getName());
                MutableLiveData<Resource<Slug>> data = new MutableLiveData<>();
                data.setValue(Resource.success(mSlug));
                return data;
            } catch (NumberFormatException ignored) {}
        } else if (newsItem.getTaxonomy().startsWith("filter[")) {
            mSlug = Slug.forFilter(newsItem.getTaxonomy(), newsItem.getSlug(), newsItem.getName());
            MutableLiveData<Resource<Slug>> data = new MutableLiveData<>();
            data.setValue(Resource.success(mSlug));
            return data;
        }
        // mSlug is updated only if the returned LiveData already holds data; a value delivered
        // later does not change mSlug.
        LiveData<Resource<Slug>> resource = mNewsRepo.getSectionSlug(newsItem.getTaxonomy(), slug);
        if (resource.getValue() != null && resource.getValue().getData() != null) {
            mSlug = resource.getValue().getData();
        }
        return resource;
    }

    public LiveData<Resource<List<Post>>> getSectionPosts(Slug slug, int pageToLoad) {
        // Remembered so a later swipe refresh can reload this section.
        mSlug = slug;
        return mNewsRepo.getSectionPosts(slug, pageToLoad);
    }

    public LiveData<Resource<Media>> getMedia(int mediaId) {
        LiveData<Resource<Media>> media = mNewsRepo.getMedia(mediaId);
        // Same rule as the slug lookup: mediaUrl changes only when the media is already present at
        // return time.
        if (media.getValue() != null && media.getValue().getData() != null) {
            mMediaUrl.set(media.getValue().getData().getUrl());
            notifyPropertyChanged(this, BR.mediaUrl);
        }
        return media;
    }

    public LiveData<Resource<Author>> getAuthor(int authorId) {
        return mNewsRepo.getAuthor(authorId);
    }

    public LiveData<Resource<Author>> getAuthorFromUrl(String authorUrl)
    {
        // The author slug is the last path segment, e.g. a path "/author/jdoe" gives "jdoe". A URL
        // with no path segment yields an error Resource instead of a repository call.
        Uri authorUri = Uri.parse(authorUrl);
        String slug;
        if (authorUri != null && (slug = authorUri.getLastPathSegment()) != null) {
            return mNewsRepo.getAuthorBySlug(slug);
        } else {
            MutableLiveData<Resource<Author>> data = new MutableLiveData<>();
            data.setValue(Resource.error("No author slug: " + authorUrl, null));
            return data;
        }
    }

    public LiveData<Resource<List<PopularStory>>> getPopularStories() {
        return mPopularStoryRepo.getAll();
    }

    public LiveData<Resource<List<LatestStory>>> getLatestStories() {
        return mLatestStoryRepo.getAll();
    }

    private void initBannerAdEntry() {
        mBannerAd = BannerAd.newInstance().getBannerAdList();
    }

    @Override
    protected void onCleared() {
        // Unregisters from both sources the callback was added to, so neither keeps calling into a
        // cleared view model.
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    private void takeAppConfig(DataObject<AppConfig> dataObject) {
        // A config without data leaves the banner list untouched. Otherwise the list is rebuilt
        // and its first entry takes the ad unit and enabled flag from the config.
        AppConfig data = dataObject.getData();
        if (data != null) {
            initBannerAdEntry();
            if (mBannerAd != null && mBannerAd.get(0) != null) {
                mBannerAd.get(0).setBannerAd(data.getDfpAdUnit());
                mBannerAd.get(0).setIsEnabled(data.isDfpEnabled());
            }
        }
    }

    /**
     * One instance is shared by the connectivity manager and the config repository, so it cannot
     * tell them apart except by property id.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable o, int i) {
            // Only BR.offline updates the offline flag. Every change, whatever its id, falls through to
            // re-apply the app config.
            if (i == BR.offline) {
                // Reads the manager's current state instead of anything carried by the event.
                if (mConnectivityManager.isOffline()) {
                    mModel.offline.set(true);
                } else{
                    mModel.offline.set(false);
                }
                notifyPropertyChanged(mModel, BR.offline);
                notifyPropertyChanged(mModel, BR.toShowSectionFeed);
            }
            // Runs for every property id, whichever source fired.
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };
}
