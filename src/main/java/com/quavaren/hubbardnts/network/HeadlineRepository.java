/*
 * Serves headlines from the local HeadlineDao while refetching the front page from the web service
 * at most once every ten minutes. getAll and getByCategory start a request if one is due and
 * return the DAO's LiveData straight away. When the reply arrives, frontPageCallback records the
 * outcome in mFrontPage and, if headlines are present, numbers them in order and replaces the
 * stored rows on the Executor. Both entry points share one timer, so a category load also delays
 * the next full load, and the reverse.
 */
package com.quavaren.hubbardnts.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.feed.data.FrontPage;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.feed.data.HeadlineDao;
import com.quavaren.hubbardnts.util.exception.NewsException;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class HeadlineRepository implements BaseRepository {

    private final String TAG = getClass().getSimpleName();
    private HeadlineDao mHeadlineDao;
    private List<Headline> mHeadlines;
    private Headline[] mHeadlineArray;
    private DataObject<FrontPage> mFrontPage;
    /**
     * The request in flight, set on enqueue and cleared when a response or a non-cancelled failure
     * arrives.
     */
    private Call<List<FrontPage>> mFrontPageCall = null;
    /**
     * Epoch milliseconds at which the last request was started; 0 forces the next check to
     * refresh.
     */
    private AtomicLong mLastRefreshTime = new AtomicLong();
    /**
     * 600000 ms, i.e. ten minutes between network requests unless a refresh is forced.
     */
    private final long REFRESH_DELAY = 10 * 60 * 1000;
    private Webservice mWebService;
    private Executor mExecutor;

    @Inject
    HeadlineRepository(Webservice webService, HeadlineDao headlineDao, Executor executor) {
        mWebService = webService;
        mHeadlineDao = headlineDao;
        mExecutor = executor;
    }

    @Override
    public BaseRepository.RepositoryType getType() {
        return BaseRepository.RepositoryType.HEADLINE_REPO;
    }

    @Override
    public LiveData<List<Headline>> getAll() {
        return getAll(false);
    }

    @Override
    public LiveData<List<Headline>> getAll(boolean forceRefresh) {
        // Resetting to 0 makes doRefreshData return true, so a forced call always fires a request.
        if (forceRefresh) {
            mLastRefreshTime.set(0L);
        }
        refreshFeed();
        // Returns the currently stored rows at once; new headlines are written later by the
        // callback.
        return mHeadlineDao.getAll();
    }

    @Override
    public LiveData<List<Headline>> getByCategory(String category) {
        refreshByCategory(category);
        return mHeadlineDao.findByCategory(category);
    }

    /**
     * The timestamp is stamped as soon as a request is allowed, not when it succeeds, so a failed
     * request also holds off retries for ten minutes unless forced. Example: last at 2000000 ms;
     * at 2599999 ms the check gives false, and at 2600000 ms it gives true.
     */
    private boolean doRefreshData() {
        final long now = System.currentTimeMillis();

        boolean shouldRefresh = false;
        if (mLastRefreshTime.get() == 0 ||
                ((now >= mLastRefreshTime.get() + REFRESH_DELAY))) {
            Log.d(TAG, "Time to refresh the data");
            shouldRefresh = true;
            mLastRefreshTime.set(now);
        } else {
            Log.d(TAG, "Not refreshing the data");
        }
        return shouldRefresh;
    }

    private void refreshFeed() {
        if (doRefreshData()) {
            // Both paths reuse this field and the single callback, so whichever reply arrives is
            // handled the same way.
            mFrontPageCall = mWebService.getHomepage();
            mFrontPageCall.enqueue(frontPageCallback);
        }
    }

    private void refreshByCategory(String category) {
        if (doRefreshData()) {
            mFrontPageCall  = mWebService.findByCategory(category);
            mFrontPageCall.enqueue(frontPageCallback);
        }
    }

    private final Callback<List<FrontPage>> frontPageCallback = new Callback<List<FrontPage>>() {
        @Override
        public void onResponse(@NonNull Call<List<FrontPage>> call, @NonNull Response<List<FrontPage>> response) {
            Log.d(TAG, "FrontPage onResponse");
            mFrontPageCall = null;
            if (response.isSuccessful()) {
                List<FrontPage> frontPageList = response.body();
                // Only the first FrontPage is read; a null or empty body is recorded as a
                // NewsException and leaves the stored rows untouched.
                if(frontPageList != null && frontPageList.size() > 0){
                    final DataObject<FrontPage> frontPage = DataObject.create(frontPageList.get(0), null, false);
                    mFrontPage = frontPage;

                    // The sorting and database writes run on the injected Executor rather than the
                    // thread that delivered the response.
                    mExecutor.execute(() -> {
                        try {
                            List<Headline> headlines = null;
                            if(frontPage.getData() != null && frontPage.getData().getHeadlines() != null){
                                headlines = frontPage.getData().getHeadlines();
                                // Keeps a reference to the same list that is then numbered and
                                // inserted, not a copy.
                                mHeadlines = headlines;
                                Log.d(TAG, "mHeadlines set: " + headlines.size());
                            } else {
                                Log.d(TAG, "mHeadlines not set");
                            }

                            if(headlines != null){
                                // Numbers each headline by its position in the response, e.g. the
                                // third gets 2, so every row carries the server's order.
                                for (int i = 0; i < headlines.size(); i++) {
                                    headlines.get(i).setOrderBy(i);
                                }

                                // The existing rows are deleted only when a new list is present,
                                // then the numbered list is inserted; these are two separate DAO
                                // calls.
                                mHeadlineDao.deleteAll();
                                mHeadlineDao.insertEntries(headlines);
                            }
                        } catch (NullPointerException e){
                            Log.wtf(this.getClass().getName(), e.getLocalizedMessage());
                            e.printStackTrace();
                        }
                    });

                } else {
                    mFrontPage = DataObject.create(null, new NewsException("Empty response body when loading front page."), false);
                }
            } else {
                // A non-2xx reply is stored with its status code and message, e.g. "404 Not
                // Found"; nothing reaches the database.
                mFrontPage = DataObject.create(null, new NewsException("Error response when loading front page: " + response.code() + " " + response.message()), false);
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<FrontPage>> call, @NonNull Throwable t) {
            // A cancelled call changes no state at all.
            if (!call.isCanceled()) {
                Log.d(TAG, "FrontPage onFailure: " + t.getMessage(), t);
                mFrontPageCall = null;
                mFrontPage = DataObject.create(null, t, false);
            }
        }
    };
}
