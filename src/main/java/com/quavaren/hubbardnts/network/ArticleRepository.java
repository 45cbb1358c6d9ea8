/*
 * Serves articles from the local ArticleDao while refreshing them from the web service at most
 * once every ten minutes. getAll and getByCategory start a request if one is due, then return the
 * DAO's LiveData at once without waiting for it. The reply arrives later through
 * frontPageCallback, which records the outcome in mFrontPage and, on success, replaces the stored
 * articles with the first page's top article on the Executor. Both entry points share
 * mLastRefreshTime, so a category load and a full load count against the same timer.
 */
package com.quavaren.hubbardnts.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.ArticleDao;
import com.quavaren.hubbardnts.feed.data.FrontPage;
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
public class ArticleRepository implements BaseRepository {

    private final String TAG = getClass().getSimpleName();
    private ArticleDao mArticleDao;
    private Article mArticle;
    private DataObject<FrontPage> mFrontPage;
    /**
     * The request in flight, set when one is enqueued and cleared to null when a response or a
     * non-cancelled failure comes back.
     */
    private Call<List<FrontPage>> mFrontPageCall = null;
    /**
     * Epoch milliseconds at which the last request was started; 0 means none yet or a forced
     * refresh is pending.
     */
    private AtomicLong mLastRefreshTime = new AtomicLong();
    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
     */
    private final long REFRESH_DELAY = 10 * 60 * 1000;
    private Webservice mWebService;
    private Executor mExecutor;

    @Inject
    ArticleRepository(Webservice webService, ArticleDao articleDao, Executor executor) {
        mWebService = webService;
        mArticleDao = articleDao;
        mExecutor = executor;
    }

    @Override
    public BaseRepository.RepositoryType getType() {
        return BaseRepository.RepositoryType.ARTICLE_REPO;
    }

    @Override
    public LiveData<List<Article>> getAll() {
        return getAll(false);
    }

    @Override
    public LiveData<List<Article>> getAll(boolean forceRefresh) {
        // Zeroing the timestamp makes doRefreshData treat the next check as a first load, so a
        // request is made however recent the last one was.
        if (forceRefresh) {
            mLastRefreshTime.set(0L);
        }
        refreshFeed();
        // Returned straight away, so it holds what is stored now rather than the result of the
        // request just started.
        return mArticleDao.getAll();
    }

    @Override
    public LiveData<List<Article>> getByCategory(String category) {
        refreshByCategory(category);
        return mArticleDao.findByCategory(category);
    }

    /**
     * Decides and records in one step: returning true also stamps now as the last refresh time,
     * even though the request has not yet succeeded. Example: last refresh at 1000000 ms; a call
     * at 1500000 ms finds 1500000 < 1600000 and skips, while a call at 1600000 ms refreshes.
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
            // Both refresh paths write this same field and share one callback, so a newer request
            // replaces the reference to an older one.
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
                // Only the first FrontPage in the list is used; a null or empty body is recorded
                // as a NewsException instead, and the stored rows are left unchanged.
                if(frontPageList != null && frontPageList.size() > 0){
                    final DataObject<FrontPage> frontPage = DataObject.create(frontPageList.get(0), null, false);
                    mFrontPage = frontPage;

                    // The database work runs on the injected Executor instead of the thread that
                    // delivered the response.
                    mExecutor.execute(() -> {
                        try {
                            Article article = null;
                            if(frontPage.getData() != null && frontPage.getData().getTopArticle() != null){
                                article = frontPage.getData().getTopArticle();
                                mArticle = article;
                                Log.d(TAG, "mArticle set: " + article.getTitle());
                            } else {
                                Log.d(TAG, "mArticle not set");
                            }

                            // Rows are replaced only when a top article exists, so a page without
                            // one leaves the table as it was; the delete and the insert are two
                            // separate DAO calls.
                            if(article != null){
                                mArticleDao.deleteAll();
                                mArticleDao.insertEntries(article);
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
                // A non-2xx reply, e.g. 503, is recorded with its code and message, and nothing is
                // written to the database.
                mFrontPage = DataObject.create(null, new NewsException("Error response when loading front page: " + response.code() + " " + response.message()), false);
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<FrontPage>> call, @NonNull Throwable t) {
            // A cancelled call is ignored, leaving both mFrontPageCall and mFrontPage as they
            // were.
            if (!call.isCanceled()) {
                Log.d(TAG, "FrontPage onFailure: " + t.getMessage(), t);
                mFrontPageCall = null;
                mFrontPage = DataObject.create(null, t, false);
            }
        }
    };
}
