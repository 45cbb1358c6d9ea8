/*
 * Drives the story feed screen. It holds bindable flags for being offline and for showing the
 * feed, and exposes headline, article, quick-clip, link-colour and banner-ad data. It also turns
 * post lists into home posts whose images and author details fill in later. One shared property
 * callback carries connectivity and app-config changes: it is registered with the config
 * repository in the constructor and with the connectivity manager in resume, and both
 * registrations are removed in onCleared. The headline and article repositories are field-injected
 * after construction, so getArticles and getHeadlines return null until initRepos or
 * requestSwipeRefresh has run.
 */
package com.quavaren.hubbardnts.feed;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.HomePost;
import com.quavaren.hubbardnts.network.ArticleRepository;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.HeadlineRepository;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.widget.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoryFeedViewModel extends BaseViewModel<StoryFeedViewModel> {


    private static final String TAG = "StoryFeedViewModel";
    private final NewsRepository mNewsRepo;
    private final PodcastRepository mPodcastRepository;
    private final LiveData<Integer> mLinkColorLiveData;
    private List<BannerAd> mBannerAd;
    /**
     * Starts true, so the feed stays hidden until resume or a connectivity callback reports that
     * the device is online.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean isStoryFeedShowing = new ObservableBoolean(true);
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    HeadlineRepository mHeadlineRepo;
    @Inject
    ArticleRepository mArticleRepo;
    /**
     * Null until initRepos runs. A swipe refresh replaces it with a new LiveData, and an observer
     * of the earlier instance does not receive the new one.
     */
    private LiveData<List<Headline>> mHeadlines;
    private LiveData<List<Article>> mArticles;
    private Slug mHomeSlug;
    private PostMediatorLiveData mPosts;
    /**
     * Stays null unless quick-clip streaming is enabled at construction; requestSwipeRefresh and
     * callers of getQuickClips must check for null.
     */
    @Nullable
    private LiveData<List<QuickClip>> mQuickClips;


    /**
     * Runs for every property change from either the connectivity manager or the config
     * repository. Only the offline property updates the flag, while the app config is re-applied
     * on every call. toShowFeed is notified together with offline because it is derived from it.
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
                notifyPropertyChanged(mModel, BR.toShowFeed);
            }
            takeAppConfig(mAppConfigRepository.getAppConfig());
        }
    };

    @SuppressWarnings("ConstantConditions")
    @Inject
    StoryFeedViewModel(ConnectivityManager connectivityManager,
                       AppConfigRepository appConfigRepository,
                       NewsRepository newsRepo,
                       PodcastRepository podcastRepository) {
        appConfigRepository.getAppConfig();
        mConnectivityManager = connectivityManager;
        mAppConfigRepository = appConfigRepository;
        mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mNewsRepo = newsRepo;
        mPodcastRepository = podcastRepository;
        // A null config maps to a null link colour rather than failing, so observers must accept
        // null.
        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), appConfig -> appConfig != null ? appConfig.getLinkColor() : null);
        // Fills the banner-ad state once before any callback can fire.
        takeAppConfig(mAppConfigRepository.getAppConfig());
        mModel = this;

        if (PodcastRepository.IS_STREAM_ON_QUICK_CLIPS) {
            mQuickClips = Transformations.map(podcastRepository.getQuickClips(), dataObject -> dataObject != null ? dataObject.getData() : null);
        }
    }

    /**
     * Registers the shared callback and starts the manager, then reads the state directly instead
     * of waiting for a callback. It notifies only on a real change: for example, a stored true
     * with the manager reporting online sets the flag to false and notifies offline and
     * toShowFeed.
     */
    @Override
    public void resume() {
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();
        if (isOffline() != mConnectivityManager.isOffline()) {
            mModel.offline.set(mConnectivityManager.isOffline());
            notifyPropertyChanged(mModel, BR.offline);
            notifyPropertyChanged(mModel, BR.toShowFeed);
        }
    }

    /**
     * True only when online and the feed is marked as showing; being online with the feed hidden
     * gives false.
     */
    @Bindable
    public boolean isToShowFeed() {
        return !isOffline() && isStoryFeedShowing();
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isStoryFeedShowing() {
        return isStoryFeedShowing.get();
    }

    /**
     * Also notifies toShowFeed, since that value depends on this flag.
     */
    public void setIsStoryFeedShowing(boolean newIsStoryFeedShowing) {
        isStoryFeedShowing.set(newIsStoryFeedShowing);
        notifyPropertyChanged(this, BR.storyFeedShowing);
        notifyPropertyChanged(this, BR.toShowFeed);
    }

    private void initHomeAsSectionRepos() {
        Log.d(TAG, "initializing section feed as home");
        mPosts = new PostMediatorLiveData(mNewsRepo);
        String homePage = "wp/v2/pages/?slug=federal-news-network";
        String[] homeSpec = homePage.split("/");
        if ((homeSpec.length != 2)) {
            throw new IllegalArgumentException("Invalid Home Page Spec: " + homePage);
        }

        try {
            int id = Integer.parseInt(homeSpec[1]);
            mHomeSlug = Slug.forId(id, homeSpec[0], "myFeed");
            mPosts.setSource(mNewsRepo.getSectionPosts(mHomeSlug, 1));
        } catch (NumberFormatException error) {
            throw new IllegalArgumentException("Unable to parse ID from Home Page Spec: " + homePage);
        }
    }

    /**
     * Requests data with the reload flag false, unlike requestSwipeRefresh. It uses the injected
     * repositories, so it must run after field injection.
     */
    void initRepos() {
        initArticleEntries();
        initBannerAdEntry();
        initHeadlineEntries();
    }

    /**
     * Passes true to both repositories and replaces the stored LiveData, so the fragment has to
     * fetch them again through the getters. Quick clips are reloaded in place, and only when they
     * were set up in the constructor.
     */
    void requestSwipeRefresh() {
        mArticles = mArticleRepo.getAll(true);
        mHeadlines = mHeadlineRepo.getAll(true);
        if (mQuickClips != null) {
            mPodcastRepository.reloadQuickClips();
        }
    }


    private void initArticleEntries() {
        mArticles = mArticleRepo.getAll(false);
    }

    private void initHeadlineEntries() {
        mHeadlines = mHeadlineRepo.getAll(false);

    }

    private void initBannerAdEntry() {
        mBannerAd = BannerAd.newInstance().getBannerAdList();
    }

    LiveData<List<Article>> getArticles() {
        return mArticles;
    }

    LiveData<List<Headline>> getHeadlines() {
        return mHeadlines;
    }

    /**
     * Returns null, never an empty list, when there is no ad or the first entry is disabled. Only
     * the first entry's enabled flag is checked.
     */
    List<BannerAd> getBannerAd() {
        if (mBannerAd != null && mBannerAd.size() > 0 && mBannerAd.get(0).getIsEnabled()) {
            return mBannerAd;
        } else {
            return null;
        }
    }

    LiveData<List<HomePost>> getPosts() {
        return mPosts;
    }

    @Nullable
    LiveData<List<QuickClip>> getQuickClips() {
        return mQuickClips;
    }

    LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    /**
     * Unregisters from both sources so that neither keeps calling into a cleared model.
     */
    @Override
    protected void onCleared() {
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    /**
     * Rebuilds the banner-ad list from scratch, then copies the ad unit and the enabled flag from
     * the config into its first entry. A config without data leaves the current banner list
     * untouched.
     */
    private void takeAppConfig(DataObject<AppConfig> appConfig) {
        AppConfig config = appConfig.getData();
        if (config != null) {
            initBannerAdEntry();
            if(mBannerAd != null && mBannerAd.get(0) != null){
                mBannerAd.get(0).setBannerAd(config.getDfpAdUnit());
                mBannerAd.get(0).setIsEnabled(config.isDfpEnabled());
            }
        }
    }

    /**
     * Pairs one pending media or author request with every home post waiting on it, so posts that
     * share an id cause only one request.
     */
    private static class SourceForPosts<T> {
        final LiveData<Resource<T>> source;
        final List<HomePost> posts;

        SourceForPosts(LiveData<Resource<T>> source, HomePost post) {
            this.source = source;
            posts = new ArrayList<>();
            posts.add(post);
        }
    }

    /**
     * Emits home posts built from the upstream post list. It starts at most one pending media
     * lookup and one pending author lookup per distinct id, and writes their results into the
     * HomePost objects already emitted instead of emitting a new list.
     */
    private static final class PostMediatorLiveData extends MediatorLiveData<List<HomePost>> implements Observer<Resource<List<Post>>> {
        private final NewsRepository newsRepository;

        /**
         * Keyed by id. An entry exists only while its request is in flight and is removed once a
         * non-loading result arrives.
         */
        private final SparseArrayCompat<SourceForPosts<Media>> mediaSources = new SparseArrayCompat<>();
        private final SparseArrayCompat<SourceForPosts<Author>> authorSources = new SparseArrayCompat<>();
        private LiveData<Resource<List<Post>>> source;

        PostMediatorLiveData(NewsRepository newsRepository) {
            this.newsRepository = newsRepository;
        }

        @Override
        public void onChanged(Resource<List<Post>> posts) {
            // A null resource or a resource with null data emits null, which clears the list.
            if (posts == null || posts.getData() == null) {
                setValue(null);
                return;
            }
            List<Post> postList = posts.getData();
            List<HomePost> homePostList = new ArrayList<>(postList.size());
            for (final Post post : postList) {
                final HomePost homePost = new HomePost(post);
                homePostList.add(homePost);
                final int mediaId = post.getMediaId();
                // Only positive media ids start a lookup; zero or negative ids leave the image
                // unset.
                if (mediaId > 0) {
                    SourceForPosts<Media> target = mediaSources.get(mediaId);
                    // If a request for the same id is already in flight, from this list or an
                    // earlier one, the post is added to it instead of starting a second request.
                    // For example, three posts with media 42 produce one getMedia(42) call, and
                    // all three receive its URL.
                    if (target != null) {
                        target.posts.add(homePost);
                    } else {
                        LiveData<Resource<Media>> media = newsRepository.getMedia(mediaId);
                        SourceForPosts<Media> sourceForPosts = new SourceForPosts<>(media, homePost);
                        mediaSources.put(mediaId, sourceForPosts);
                        addSource(sourceForPosts.source, resource -> {
                            // Skips loading states. The first success or error ends the lookup by
                            // detaching the source and dropping the map entry. A result without
                            // data leaves the images unset.
                            if (resource != null
                                    && !Status.LOADING.equals(resource.getStatus())) {
                                SourceForPosts<Media> s = mediaSources.get(mediaId);
                                if (s != null) {
                                    removeSource(s.source);
                                    mediaSources.remove(mediaId);
                                    Media m = resource.getData();
                                    if (m != null) {
                                        for (HomePost p : s.posts) {
                                            p.setImage(m.getUrl());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                // Inline author details take priority and need no request. Only posts without
                // them, and with a positive author id, fall back to a lookup.
                if (post.getAuthorDetail() != null) {
                    Post.AuthorDetail info = post.getAuthorDetail();
                    homePost.setAuthorName(info.getName());
                    homePost.setAuthorImage(info.getImageUrl());
                } else if (post.getAuthorId() > 0) {
                    final int authorId = post.getAuthorId();
                    SourceForPosts<Author> target = authorSources.get(authorId);
                    if (target != null) {
                        target.posts.add(homePost);
                    } else {
                        LiveData<Resource<Author>> author = newsRepository.getAuthor(authorId);
                        SourceForPosts<Author> sourceForPosts = new SourceForPosts<>(author, homePost);
                        authorSources.put(authorId, sourceForPosts);
                        addSource(sourceForPosts.source, resource -> {
                            if (resource != null
                                    && !Status.LOADING.equals(resource.getStatus())) {
                                SourceForPosts<Author> s = authorSources.get(authorId);
                                if (s != null) {
                                    removeSource(s.source);
                                    authorSources.remove(authorId);
                                    Author a = resource.getData();
                                    if (a != null) {
                                        for (HomePost p : s.posts) {
                                            // The name is passed through HtmlCompat and converted
                                            // to a string, so markup and entities in it become
                                            // plain text.
                                            p.setAuthorName(HtmlCompat.fromHtml(a.getName()).toString());
                                            p.setAuthorImage(a.getImageUrl());
                                        }

                                    }
                                }
                            }
                        });
                    }
                }
            }

            // Emitted before any lookup finishes, so images and author details appear later only
            // through the changed HomePost objects.
            setValue(homePostList);
        }

        /**
         * Detaches the previous upstream before attaching the new one, so only one post list feeds
         * this mediator at a time.
         */
        void setSource(LiveData<Resource<List<Post>>> source) {
            if (this.source != null) {
                removeSource(this.source);
            }
            this.source = source;
            addSource(source, this);
        }
    }
}
