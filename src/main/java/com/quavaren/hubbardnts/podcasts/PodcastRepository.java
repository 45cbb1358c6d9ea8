/*
 * Loads podcast lists, paged episodes per podcast, single episodes by id and quick clips from a
 * WordPress-backed service, and exposes each as LiveData holding a Resource status. The exclusive
 * and on-demand podcast lists each run through a PodcastListHandler that is created on first
 * request. Episodes are paged per podcast id: paging state lives in two sparse arrays, and
 * finished lists sit in an expiring cache whose evictions reset that state. Quick clips come
 * either from a StreamOn playlist or from a mediator that resolves a section slug or URL through
 * NewsRepository, pages its posts and attaches media images. Callbacks for episode lists and
 * single episodes look up their LiveData again by key before writing to it.
 */
package com.quavaren.hubbardnts.podcasts;

import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.podcasts.data.StreamOnPlaylist;
import com.quavaren.hubbardnts.repository.ExpiringLruCache;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.services.WordPressService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class PodcastRepository {
    private static final String TAG = "PodcastRepository";
    /**
     * Episodes are requested 10 per page. A page that returns fewer than this ends paging for that
     * podcast.
     */
    private static final int PODCAST_PAGE_SIZE = 10;
    /**
     * The limit is counted in episodes, not podcasts, because sizeOf returns the list length. 400
     * holds, for example, 40 full pages across all podcasts.
     */
    private static final int PODCAST_CACHE_LIMIT = 400;
    /**
     * Fifteen minutes in milliseconds, passed to ExpiringLruCache as its age limit.
     */
    private static final long PODCAST_MAX_AGE = TimeUnit.MINUTES.toMillis(15);

    public static boolean IS_STREAM_ON_QUICK_CLIPS;

    private final WordPressService mWordPressService;
    private final NewsRepository mNewsRepository;
    /**
     * Raw StreamOn items keyed by id, filled from each playlist response so that getStreamOnItem
     * can find the item behind a quick clip. Entries are overwritten by id and never removed here.
     */
    private final SparseArrayCompat<StreamOnPlaylist.StreamOnItem> mStreamOnItems = new SparseArrayCompat<>(PODCAST_PAGE_SIZE);

    private PodcastListHandler mExclusivePodcastsHandler;
    private PodcastListHandler mOnDemandPodcastsHandler;

    private Podcast mSelectedPodcast;
    /**
     * Two possible quick-clip sources. getQuickClips, reloadQuickClips and loadMoreQuickClips use
     * the slug/post-based one whenever it is set.
     */
    private QuickClipsMediatorLiveData mQuickClipsSlug;
    private QuickClipsStreamOnLiveData mQuickClipsStreamOn;

    private final ExpiringLruCache<Integer, List<PodcastPostEpisode>> mEpisodeCache = new ExpiringLruCache<Integer, List<PodcastPostEpisode>>(PODCAST_CACHE_LIMIT, PODCAST_MAX_AGE) {
        @Override
        protected int sizeOf(Integer key, List<PodcastPostEpisode> value) {
            // A null list still weighs 1, so no entry takes up zero room.
            return value != null ? value.size() : 1;
        }

        @Override
        protected void entryRemoved(boolean evicted, Integer key, List<PodcastPostEpisode> oldValue, List<PodcastPostEpisode> newValue) {
            // Only real evictions reset paging. A put that replaces an entry (evicted is false)
            // keeps paging, because loadMorePodcast puts a new list after every page.
            if (evicted) {
                canLoadMoreForPodcast.put(key, true);
                pageForPodcast.put(key, 0);
                MutableLiveData<Resource<List<PodcastPostEpisode>>> liveData = mEpisodesLiveDataByPodcast.get(key);
                if (liveData != null) {
                    // Clearing the value makes the next getEpisodes call see a null resource and a
                    // cache miss, so it reloads from page 1.
                    liveData.setValue(null);
                }
            }
        }
    };
    /**
     * One LiveData per podcast id. It is created on first need and never removed here, so
     * observers stay attached across reloads and evictions.
     */
    private final SparseArray<MutableLiveData<Resource<List<PodcastPostEpisode>>>> mEpisodesLiveDataByPodcast = new SparseArray<>();
    /**
     * Whether another page may be requested for an id. A missing id reads as true.
     */
    private final SparseBooleanArray canLoadMoreForPodcast = new SparseBooleanArray();
    /**
     * Last page loaded successfully per id. 0 means none, so the next request is page 1.
     */
    private final SparseIntArray pageForPodcast = new SparseIntArray();

    /**
     * Single-episode LiveData keyed by the id string, capped at 100 entries by count.
     */
    private final LruCache<String, MutableLiveData<Resource<PodcastPostEpisode>>> mPidCache = new LruCache<>(100);

    @Inject
    public PodcastRepository(WordPressService wordPressService, NewsRepository newsRepository) {
        mWordPressService = wordPressService;
        mNewsRepository = newsRepository;
        initializeQuickClips();
    }

    public Podcast getSelectedPodcast() {
        return mSelectedPodcast;
    }

    void setSelectedPodcast(Podcast selectedPodcast) {
        mSelectedPodcast = selectedPodcast;
    }

    /**
     * Switches the selection to the no-podcast sentinel and publishes the given episode under the
     * sentinel's id as a one-item list, or an empty list for null. getEpisodes hands this LiveData
     * back without loading anything.
     */
    public void setNoPodcastEpisode(PodcastPostEpisode episode) {
        mSelectedPodcast = Podcast.getNoPodcast();
        MutableLiveData<Resource<List<PodcastPostEpisode>>> liveData = mEpisodesLiveDataByPodcast.get(mSelectedPodcast.getId());
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mEpisodesLiveDataByPodcast.put(mSelectedPodcast.getId(), liveData);
        }
        liveData.setValue(Resource.success(episode != null ? Collections.singletonList(episode) : Collections.emptyList()));
    }

    public LiveData<Resource<List<QuickClip>>> getQuickClips() {
        // The slug/post-based source wins when set. Otherwise the StreamOn source is returned,
        // which may itself be null.
        return mQuickClipsSlug != null ? mQuickClipsSlug : mQuickClipsStreamOn;
    }

    public LiveData<Resource<List<Podcast>>> getExclusivePodcasts() {
        if (mExclusivePodcastsHandler == null) {
            // The handler's constructor starts the request, so the list begins loading the first
            // time it is asked for.
            mExclusivePodcastsHandler = new PodcastListHandler(mWordPressService::getExclusivePodcasts);
        }
        return mExclusivePodcastsHandler.getPodcastsLiveData();
    }

    public LiveData<Resource<List<Podcast>>> getOnDemandPodcasts() {
        if (mOnDemandPodcastsHandler == null) {
            mOnDemandPodcastsHandler = new PodcastListHandler(mWordPressService::getOnDemandPodcasts);
        }
        return mOnDemandPodcastsHandler.getPodcastsLiveData();
    }

    public void reloadQuickClips() {
        // Only one source is reloaded, in the same order of preference as getQuickClips.
        if (mQuickClipsSlug != null) {
            mQuickClipsSlug.reload();
        } else if (mQuickClipsStreamOn != null) {
            mQuickClipsStreamOn.reload();
        }
    }

    void reloadExclusivePodcasts() {
        if (mExclusivePodcastsHandler != null) {
            mExclusivePodcastsHandler.reload();
        }
    }

    void reloadOnDemandPodcasts() {
        if (mOnDemandPodcastsHandler != null) {
            mOnDemandPodcastsHandler.reload();
        }
    }

    boolean loadMoreQuickClips() {
        // Only the slug/post-based source pages. With just the StreamOn source this returns false.
        return mQuickClipsSlug != null && mQuickClipsSlug.loadMore();
    }

    /**
     * Returns the per-podcast LiveData, starting or reusing a load as needed. A new id gets a
     * fresh LiveData and a page-1 load. An existing id is refreshed from the episode cache unless
     * a load is already running.
     */
    public LiveData<Resource<List<PodcastPostEpisode>>> getEpisodes(Podcast podcast) {
        int id = podcast.getId();
        MutableLiveData<Resource<List<PodcastPostEpisode>>> podcastLiveData = mEpisodesLiveDataByPodcast.get(id);
        if (id == Podcast.getNoPodcast().getId()) {
            // The sentinel's episodes come only from setNoPodcastEpisode, so this is null until
            // that has run.
            return podcastLiveData;
        }

        if (podcastLiveData == null) {
            podcastLiveData = new MutableLiveData<>();
            mEpisodesLiveDataByPodcast.put(id, podcastLiveData);
            reloadPodcast(podcast);
        } else {
            Resource<List<PodcastPostEpisode>> resource = podcastLiveData.getValue();
            // While a load is running, the LiveData is returned untouched so no second request
            // starts. Otherwise cached episodes are republished, and a cache miss (expired or
            // evicted) starts a fresh load from page 1.
            if (resource == null || !Status.LOADING.equals(resource.getStatus())) {
                List<PodcastPostEpisode> episodes = mEpisodeCache.get(podcast.getId());
                if (episodes != null) {
                    podcastLiveData.setValue(Resource.success(episodes));
                } else {
                    reloadPodcast(podcast);
                }
            }
        }
        return podcastLiveData;
    }

    /**
     * Resets paging so that loadMorePodcast computes page 1, which replaces the list rather than
     * appending to it.
     */
    void reloadPodcast(Podcast podcast) {
        final int id = podcast.getId();
        canLoadMoreForPodcast.put(id, true);
        pageForPodcast.put(id, 0);
        loadMorePodcast(podcast);
    }

    boolean loadMorePodcast(Podcast podcast) {
        final int id = podcast.getId();
        // The default of true lets the first call for an unseen id go ahead.
        if (canLoadMoreForPodcast.get(id, true)) {
            // After reloadPodcast the stored page is 0, so this requests page 1. After two loaded
            // pages the stored page is 2, so it requests page 3.
            final int page = pageForPodcast.get(id) + 1;
            Log.d(TAG, "loadMorePodcast: " + id + " page " + page);
            MutableLiveData<Resource<List<PodcastPostEpisode>>> podcastLiveData = mEpisodesLiveDataByPodcast.get(id);
            List<PodcastPostEpisode> episodes = null;
            if (podcastLiveData == null) {
                podcastLiveData = new MutableLiveData<>();
                mEpisodesLiveDataByPodcast.put(id, podcastLiveData);
            } else {
                Resource<List<PodcastPostEpisode>> value = podcastLiveData.getValue();
                if (value != null) {
                    episodes = value.getData();
                }
            }
            // Only the first page switches to loading, carrying whatever episodes were shown.
            // Later pages leave the success state in place, so the list stays visible while more
            // are appended.
            if (page == 1) {
                podcastLiveData.setValue(Resource.loading(episodes));
            }
            // The anonymous callback captures id and page by value, so each response knows which
            // page it answers.
            mWordPressService.getPodcastEpisodes(WordPressService.PodcastParameterBuilder.build(podcast, PODCAST_PAGE_SIZE, page))
                    .enqueue(new Callback<List<PodcastPostEpisode>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<PodcastPostEpisode>> call, @NonNull Response<List<PodcastPostEpisode>> response) {
                            // Looked up again by id, so the callback writes to whatever LiveData
                            // the map holds when the response arrives.
                            MutableLiveData<Resource<List<PodcastPostEpisode>>> podcastLiveData = mEpisodesLiveDataByPodcast.get(id);
                            if (response.isSuccessful()) {
                                List<PodcastPostEpisode> newEpisodes = response.body();
                                if (newEpisodes != null && newEpisodes.size() > 0) {
                                    Log.d(TAG, "Got " + newEpisodes.size() + " episodes for " + id);
                                    // A full page (10 of 10) means more may exist, while 7 of 10
                                    // ends paging. Equal counts as full, so a podcast with exactly
                                    // 20 episodes needs a third, empty request before paging
                                    // stops.
                                    canLoadMoreForPodcast.put(id, PODCAST_PAGE_SIZE <= newEpisodes.size());
                                    // The page is stored only on a non-empty success, so a failed
                                    // page is retried later under the same number.
                                    pageForPodcast.put(id, page);
                                    if (podcastLiveData == null) {
                                        podcastLiveData = new MutableLiveData<>();
                                        mEpisodesLiveDataByPodcast.put(id, podcastLiveData);
                                    }
                                    Resource<List<PodcastPostEpisode>> existingResource = podcastLiveData.getValue();
                                    // Later pages append to a copy of the shown list, and the
                                    // combined list replaces the cache entry. Page 1, or a later
                                    // page with no shown list, replaces both the cache entry and
                                    // the shown list.
                                    if (page > 1 && existingResource != null && existingResource.getData() != null) {
                                        List<PodcastPostEpisode> existingEpisodes = new ArrayList<>(existingResource.getData());
                                        existingEpisodes.addAll(newEpisodes);
                                        mEpisodeCache.put(id, existingEpisodes);
                                        podcastLiveData.setValue(Resource.success(existingEpisodes));
                                    } else {
                                        mEpisodeCache.put(id, newEpisodes);
                                        podcastLiveData.setValue(Resource.success(newEpisodes));
                                    }
                                } else {
                                    Log.e(TAG, "Empty response getting episodes: " + id);
                                    // An empty page ends paging, and the error keeps the episodes
                                    // already shown.
                                    canLoadMoreForPodcast.put(id, false);
                                    if (podcastLiveData != null) {
                                        Resource<List<PodcastPostEpisode>> value = podcastLiveData.getValue();
                                        podcastLiveData.setValue(Resource.error("Empty response getting episodes: " + id, value != null ? value.getData() : null));
                                    }
                                }
                            } else {
                                Log.e(TAG, "Error getting episodes for " + id + ": " + response.code() + " " + response.message());
                                if (podcastLiveData != null) {
                                    // canLoadMore and the stored page are left unchanged here, so
                                    // a later loadMorePodcast requests this same page again.
                                    podcastLiveData.setValue(Resource.error("Error getting episodes for " + id + ": " + response.code() + " " + response.message(), null));
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<PodcastPostEpisode>> call, @NonNull Throwable t) {
                            // Cancelled calls are not logged, but they still publish an error
                            // below.
                            if (!call.isCanceled()) {
                                Log.e(TAG, "Error getting episodes for " + id + ": " + t.getMessage(), t);
                            }
                            MutableLiveData<Resource<List<PodcastPostEpisode>>> podcastLiveData = mEpisodesLiveDataByPodcast.get(id);
                            if (podcastLiveData != null) {
                                Resource<List<PodcastPostEpisode>> value = podcastLiveData.getValue();
                                List<PodcastPostEpisode> data = value != null ? value.getData() : null;
                                // A network failure keeps the episodes already shown. An
                                // unsuccessful response publishes null data instead.
                                podcastLiveData.setValue(Resource.error("Error getting episodes for " + id + ": " + t.getMessage(), data));
                            }
                        }
                    });
            // true means a request was sent, not that it succeeded.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns one LiveData per episode id and sends a request only when no entry exists for that
     * id in the 100-entry cache. An existing entry is returned as it stands, including a finished
     * error, until it is evicted.
     */
    public LiveData<Resource<PodcastPostEpisode>> getPodcastEpisodeById(final String podcastId) {
        MutableLiveData<Resource<PodcastPostEpisode>> data = mPidCache.get(podcastId);
        if (data == null) {
            data = new MutableLiveData<>();
            mPidCache.put(podcastId, data);
            // Loading is published before the request so the caller sees a state at once.
            data.setValue(Resource.loading(null));
            mWordPressService.getPodcastEpisodeById(podcastId).enqueue(new Callback<List<PodcastPostEpisode>>() {
                @Override
                public void onResponse(@NonNull Call<List<PodcastPostEpisode>> call, @NonNull Response<List<PodcastPostEpisode>> response) {
                    // Read again from the cache. If the entry was evicted meanwhile, a success
                    // stores a new LiveData, and the errors below are dropped.
                    MutableLiveData<Resource<PodcastPostEpisode>> podcastLiveData = mPidCache.get(podcastId);
                    if (response.isSuccessful()) {
                        List<PodcastPostEpisode> podcasts = response.body();
                        if (podcasts != null && podcasts.size() > 0) {
                            if (podcastLiveData == null) {
                                podcastLiveData = new MutableLiveData<>();
                                mPidCache.put(podcastId, podcastLiveData);
                            }
                            // Only the first element of the returned list is used.
                            podcastLiveData.setValue(Resource.success(podcasts.get(0)));
                        } else {
                            Log.e(TAG, "Empty response getting episode by pid: " + podcastId);
                            if (podcastLiveData != null) {
                                podcastLiveData.setValue(Resource.error("Empty response getting episode by pid: " + podcastId, null));
                            }
                        }
                    } else {
                        Log.e(TAG, "Error getting episode by pid " + podcastId + ": " + response.code() + " " + response.message());
                        if (podcastLiveData != null) {
                            podcastLiveData.setValue(Resource.error("Error getting episode by pid " + podcastId + ": " + response.code() + " " + response.message(), null));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<PodcastPostEpisode>> call, @NonNull Throwable t) {
                    if (!call.isCanceled()) {
                        Log.e(TAG, "Error getting episode by pid " + podcastId + ": " + t.getMessage(), t);
                    }
                    MutableLiveData<Resource<PodcastPostEpisode>> podcastLiveData = mPidCache.get(podcastId);
                    if (podcastLiveData != null) {
                        podcastLiveData.setValue(Resource.error("Error getting episode by pid " + podcastId + ": " + t.getMessage(), null));
                    }
                }
            });
        }

        return data;
    }

    /**
     * Returns null until a StreamOn playlist containing this id has loaded.
     */
    public StreamOnPlaylist.StreamOnItem getStreamOnItem(int mediaId) {
        return mStreamOnItems.get(mediaId);
    }

    private void initializeQuickClips() {
    }

    /**
     * Holds one podcast list as LiveData and refills it from a fresh Call on each reload. The
     * handler is also the Retrofit callback, and podcastCall tracks the request in flight.
     */
    private static class PodcastListHandler implements Callback<List<Podcast>> {
        private final PodcastListCallFactory callFactory;
        private final MutableLiveData<Resource<List<Podcast>>> podcastsLiveData;

        private retrofit2.Call<List<Podcast>> podcastCall;

        PodcastListHandler(PodcastListCallFactory callFactory) {
            this.callFactory = callFactory;
            podcastsLiveData = new MutableLiveData<>();
            reload();
        }

        void reload() {
            // Loading is published first and the list data is dropped, so the list shows no stale
            // podcasts during the reload.
            podcastsLiveData.setValue(Resource.loading(null));
            if (podcastCall != null) {
                // Cancelling the old call keeps an older, slower response from overwriting the new
                // one; onFailure ignores the resulting cancellation.
                podcastCall.cancel();
            }
            podcastCall = callFactory.createCall();
            podcastCall.enqueue(this);
        }

        LiveData<Resource<List<Podcast>>> getPodcastsLiveData() {
            return podcastsLiveData;
        }

        @Override
        public void onResponse(@NonNull Call<List<Podcast>> call, @NonNull Response<List<Podcast>> response) {
            // Clearing marks that no request is in flight.
            podcastCall = null;
            if (response.isSuccessful()) {
                List<Podcast> podcasts = response.body();
                // An empty list is reported as an error, not as an empty success.
                if (podcasts != null && podcasts.size() > 0) {
                    podcastsLiveData.setValue(Resource.success(podcasts));
                } else {
                    Log.e(TAG, "Empty response loading podcasts: " + call.request().url());
                    podcastsLiveData.setValue(Resource.error("Empty response loading podcasts: " + call.request().url(), null));
                }
            } else {
                Log.e(TAG, "Error loading podcasts: " + call.request().url() + " " + response.code() + " " + response.message());
                podcastsLiveData.setValue(Resource.error("Error loading podcasts: " + call.request().url() + " " + response.code() + " " + response.message(), null));
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<Podcast>> call, @NonNull Throwable t) {
            // A cancelled call means reload has already replaced podcastCall and published
            // loading, so both are left untouched to avoid clobbering the newer request.
            if (!call.isCanceled()) {
                podcastCall = null;
                Log.e(TAG, "Error loading podcasts: " + call.request().url() + " - " + t.getMessage(), t);
                podcastsLiveData.setValue(Resource.error("Error loading podcasts: " + call.request().url() + " - " + t.getMessage(), null));
            }
        }
    }

    /**
     * Lets each handler build a new Call on every reload, since a Retrofit Call can be enqueued
     * only once.
     */
    private interface PodcastListCallFactory {
        Call<List<Podcast>> createCall();
    }

    /**
     * Quick clips from a StreamOn playlist, fetched in one request with no paging. The LiveData is
     * its own Retrofit callback.
     */
    private class QuickClipsStreamOnLiveData extends MutableLiveData<Resource<List<QuickClip>>> implements Callback<StreamOnPlaylist> {
        QuickClipsStreamOnLiveData() {
            reload();
        }

        void reload() {
            Resource<List<QuickClip>> resource = getValue();
            // A reload during a running load is ignored, so at most one playlist request is
            // pending.
            if (resource == null || !Status.LOADING.equals(resource.getStatus())) {
                setValue(Resource.loading(null));
                retrofit2.Call<StreamOnPlaylist> call = mWordPressService.getStreamOnPlaylist();
                call.enqueue(this);
            }
        }

        @Override
        public void onResponse(@NonNull retrofit2.Call<StreamOnPlaylist> call, @NonNull Response<StreamOnPlaylist> response) {
            if (response.isSuccessful()) {
                StreamOnPlaylist streamOnPlaylist = response.body();
                if (streamOnPlaylist != null) {
                    List<StreamOnPlaylist.StreamOnItem> rawItems = streamOnPlaylist.getItems();
                    List<QuickClip> items;
                    // Each item is stored for getStreamOnItem before it is converted. A missing or
                    // empty item list is a success with an empty list, unlike a missing body,
                    // which is an error.
                    if (rawItems != null && rawItems.size() > 0) {
                        items = new ArrayList<>(rawItems.size());
                        for (StreamOnPlaylist.StreamOnItem item : rawItems) {
                            mStreamOnItems.put(item.getId(), item);
                            items.add(QuickClip.fromStreamOnItem(item));
                        }
                    } else {
                        items = Collections.emptyList();
                    }
                    setValue(Resource.success(items));
                } else {
                    Log.e(TAG, "Empty response loading StreamOn data: " + call.request().url());
                    setValue(Resource.error("Empty response loading StreamOn data: " + call.request().url(), null));
                }
            } else {
                Log.e(TAG, "Error loading StreamOn data: " + call.request().url() + " " + response.code() + " " + response.message());
                setValue(Resource.error("Error loading StreamOn data: " + call.request().url() + " " + response.code() + " "  + response.message(), null));
            }
        }

        @Override
        public void onFailure(@NonNull retrofit2.Call<StreamOnPlaylist> call, @NonNull Throwable t) {
            if (!call.isCanceled()) {
                Log.e(TAG, "Error loading StreamOn data: " + call.request().url() + " - " + t.getMessage(), t);
                setValue(Resource.error("Error loading StreamOn data: " + call.request().url() + " - "  + t.getMessage(), null));
            } else {
                // A cancelled StreamOn call still ends the loading state, with an error whose
                // message is Canceled.
                setValue(Resource.error("Canceled", null));
            }
        }
    }

    /**
     * Quick clips built from posts, found either by a post URL or by a taxonomy and slug that is
     * first resolved into a Slug. It attaches NewsRepository LiveData as sources one at a time and
     * detaches each once it reports success or error. Pages are appended, and media images are
     * filled in per media id.
     */
    private class QuickClipsMediatorLiveData extends MediatorLiveData<Resource<List<QuickClip>>> {
        private final String taxonomy;
        private final String slug;

        /**
         * Next page to request. It is post-incremented at each request, so after the first request
         * it is 2. loadMore uses a value of 1 to detect that no post request has been made yet.
         */
        private int page;

        private LiveData<Resource<List<Post>>> postListLiveData;
        private final String postUrl;
        private LiveData<Resource<Slug>> quickClipsSlugLiveData;
        private Slug quickClipsSlug;
        private final SparseArray<QuickClipMediaObserver> quickClipMediaObservers = new SparseArray<>();

        /**
         * Cleared only after a page with no posts.
         */
        private boolean canLoadMore = true;

        QuickClipsMediatorLiveData(String postUrl) {
            taxonomy = null;
            slug = null;
            this.postUrl = postUrl;
            Log.d(TAG, "QuickClips " + postUrl);
            reload();
        }

        QuickClipsMediatorLiveData(String taxonomy, String slug) {
            this.taxonomy = taxonomy;
            this.slug = slug;
            this.postUrl = null;
            Log.d(TAG, "QuickClips " + taxonomy + "/" + slug);
            reload();
        }

        void reload() {
            Resource<List<QuickClip>> resource = getValue();
            // A reload during loading is ignored. That includes the slug lookup, during which page
            // stays 1.
            if (resource == null || !Status.LOADING.equals(resource.getStatus())) {
                page = 1;
                canLoadMore = true;
                setValue(Resource.loading(null));
                if (postUrl != null) {
                    // Requests page 1 and leaves page at 2.
                    postListLiveData = mNewsRepository.getPostsFromUrl(postUrl, page++);
                    addSource(postListLiveData, postObserver);
                } else if (quickClipsSlug == null) {
                    quickClipsSlugLiveData = mNewsRepository.getSectionSlug(taxonomy, slug);
                    addSource(quickClipsSlugLiveData, slugObserver);
                } else {
                    postListLiveData = mNewsRepository.getSectionPosts(quickClipsSlug, page++);
                    addSource(postListLiveData, postObserver);
                }
            }
        }

        /**
         * Requests the next page, or falls back to reload if no post request has been made yet.
         * Returns false only when paging has ended.
         */
        boolean loadMore() {
            // Example: while the slug is still resolving, page is 1, so this calls reload, which
            // the loading guard then ignores, and returns true.
            if ((postUrl != null || quickClipsSlug != null) && page != 1) {
                if (canLoadMore) {
                    // A non-null postListLiveData means a page is still pending, so this returns
                    // true without starting another request.
                    if (postListLiveData == null) {
                        Resource<List<QuickClip>> resource = getValue();
                        // loadingMore keeps the shown clips as data, which is what lets
                        // postObserver append the new page to them.
                        setValue(Resource.loadingMore(resource != null ? resource.getData() : null));
                        postListLiveData = postUrl != null ? mNewsRepository.getPostsFromUrl(postUrl, page++) : mNewsRepository.getSectionPosts(quickClipsSlug, page++);
                        addSource(postListLiveData, postObserver);
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                reload();
                return true;
            }
        }

        private final Observer<Resource<Slug>> slugObserver = resource -> {
            if (resource != null) {
                if (Status.SUCCESS.equals(resource.getStatus())) {
                    removeSource(quickClipsSlugLiveData);
                    quickClipsSlugLiveData = null;
                    quickClipsSlug = resource.getData();
                    // The taxonomy is required here because it is forced onto the resolved slug.
                    if (quickClipsSlug == null || QuickClipsMediatorLiveData.this.taxonomy == null) {
                        setValue(Resource.error("Empty value in success result.", null));
                    } else {
                        // forceTaxonomy returns the slug that is used for every later page
                        // request.
                        quickClipsSlug = quickClipsSlug.forceTaxonomy(QuickClipsMediatorLiveData.this.taxonomy);
                        postListLiveData = mNewsRepository.getSectionPosts(quickClipsSlug, page++);
                        addSource(postListLiveData, this.postObserver);
                    }
                } else if (Status.ERROR.equals(resource.getStatus())) {
                    removeSource(quickClipsSlugLiveData);
                    quickClipsSlugLiveData = null;
                    setValue(Resource.error(resource.getMessage(), null));
                }
            }
        };

        private final Observer<Resource<List<Post>>> postObserver = resource -> {
            if (resource != null) {
                if (Status.SUCCESS.equals(resource.getStatus())) {
                    // Detaching first means each source delivers one result. It also tells
                    // loadMore that no request is pending.
                    removeSource(postListLiveData);
                    postListLiveData = null;

                    List<Post> posts = resource.getData();
                    if (posts != null) {
                        // Paging stops after a page with no posts, not after a short page.
                        canLoadMore = posts.size() > 0;
                        String categoryName = quickClipsSlug != null ? quickClipsSlug.getName() : "Quick Clips";
                        List<QuickClip> quickClips = new ArrayList<>(posts.size());
                        for (Post post : posts) {
                            int mediaId = post.getMediaId();
                            QuickClip clip = QuickClip.fromPost(post, categoryName);
                            // Posts with no media id above zero keep whatever image fromPost gave
                            // them.
                            if (mediaId > 0) {
                                QuickClipMediaObserver observer = quickClipMediaObservers.get(mediaId);
                                if (observer == null) {
                                    observer = new QuickClipMediaObserver();
                                    quickClipMediaObservers.put(mediaId, observer);
                                    // getMedia is observed once per media id for this instance,
                                    // however many clips share that id.
                                    addSource(mNewsRepository.getMedia(mediaId), observer);
                                }
                                observer.addQuickClip(clip);
                            }
                            quickClips.add(clip);
                        }

                        // After reload the value holds null data, so page 1 stands alone. After
                        // loadMore the loadingMore value holds the shown clips, which are placed
                        // first.
                        Resource<List<QuickClip>> resource1 = getValue();
                        if (resource1 != null) {
                            List<QuickClip> items = resource1.getData();
                            if (items != null) {
                                List<QuickClip> combinedItems = new ArrayList<>(items.size() + quickClips.size());
                                combinedItems.addAll(items);
                                combinedItems.addAll(quickClips);
                                quickClips = combinedItems;
                            }
                        }

                        setValue(Resource.success(quickClips));
                    }
                } else if (Status.ERROR.equals(resource.getStatus())) {
                    removeSource(postListLiveData);
                    postListLiveData = null;
                    // An error drops all shown clips, unlike a failed episode page, which keeps
                    // them.
                    setValue(Resource.error(resource.getMessage(), null));
                }
            }
        };
    }

    /**
     * Collects every clip that shares one media id and sets that media's URL as their image when
     * it arrives.
     */
    private static class QuickClipMediaObserver implements Observer<Resource<Media>> {
        private final List<QuickClip> quickClips = new ArrayList<>();
        private String imageUrl;

        void addQuickClip(QuickClip quickClip) {
            quickClips.add(quickClip);
            // Clips added after the media has already loaded get the known URL at once.
            if (imageUrl != null) {
                quickClip.setImageUrl(imageUrl);
            }
        }

        @Override
        public void onChanged(Resource<Media> resource) {
            if (resource != null && Status.SUCCESS.equals(resource.getStatus())) {
                Media media = resource.getData();
                if (media != null) {
                    imageUrl = media.getUrl();
                    // Clips are changed in place, and no new value is set on the mediator, so
                    // observers see the URL only when they next read the clip.
                    for (QuickClip clip : quickClips) {
                        clip.setImageUrl(imageUrl);
                    }
                }
            }
        }
    }

}
