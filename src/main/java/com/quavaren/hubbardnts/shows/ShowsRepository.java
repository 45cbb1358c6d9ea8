/*
 * Holds the upcoming-shows list and a loading status as LiveData for the UI, fetched through
 * HubbardService. The first page loads when the shows LiveData gains an active observer, then
 * again every 60 seconds while it stays observed; equal checksums skip republishing unchanged
 * data. loadMore asks for shows after the start date of the last one listed, and those extras are
 * appended after each new first page, so polling keeps pages already loaded. One Callback instance
 * serves both kinds of call and tells them apart by comparing against the stored first-page call.
 */
package com.quavaren.hubbardnts.shows;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.shows.data.ShowList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class ShowsRepository implements Callback<ShowList> {

    private static final String TAG = ShowsRepository.class.getSimpleName();

    private static final int LOAD_MORE_LIMIT = 10;

    private final MutableLiveData<Status> mStatus = new MutableLiveData<>();
    private final ShowsLiveData mShows = new ShowsLiveData();

    private final HubbardService mHubbardService;
    private final HubbardService.ErrorParser mErrorParser;

    private Call<ShowList> mCall;
    /**
     * Kept apart from mCall so a refresh and a load-more can run together; each is cancelled only
     * by a newer call of its own kind.
     */
    private Call<ShowList> mMoreCall;

    private ShowList mShowList;
    private List<Show> mMoreShows;
    /**
     * The first page followed by the extra shows not already in it; the same list object is
     * refilled and set on mShows each time.
     */
    private List<Show> mCombinedShows;
    /**
     * Built on the constructing thread's Looper, so scheduled checks run on that thread.
     */
    private Handler mHandler = new Handler();

    private boolean mCanLoadMore = true;

    private static final long CHECK_SHOWS_DELAY = 60000;

    /**
     * onActive runs when the first active observer appears, so showing the list starts a fetch;
     * onInactive cancels any pending periodic check.
     */
    private class ShowsLiveData extends MutableLiveData<List<Show>> {
        @Override
        protected void onActive() {
            loadShows();
        }

        @Override
        protected void onInactive() {
            mHandler.removeCallbacks(mCheckShowsRunnable);
        }
    }

    @Inject
    public ShowsRepository(HubbardService hubbardService, HubbardService.ErrorParser errorParser) {
        mHubbardService = hubbardService;
        mErrorParser = errorParser;
    }

    public LiveData<Status> getStatus() {
        return mStatus;
    }

    public LiveData<List<Show>> getShows() {
        return mShows;
    }

    private final Runnable mCheckShowsRunnable = () -> loadShows();

    /**
     * Needs a listed show because the next page starts from the last show's local start date;
     * returns false when there is none or an empty page has ended paging.
     */
    public boolean loadMore() {
        if (mCanLoadMore && mCombinedShows != null && mCombinedShows.size() > 0) {
            if (mMoreCall != null) {
                mMoreCall.cancel();
            }
            mMoreCall = mHubbardService.getUpcomingShows(HubbardService.UpcomingShowParameters.create(LOAD_MORE_LIMIT,
                    mCombinedShows.get(mCombinedShows.size() - 1).getStartDateLocal()));
            mMoreCall.enqueue(this);
            mStatus.setValue(Status.LOADING_MORE);

            return true;
        }
        return false;
    }

    /**
     * Clears the extras and re-enables paging before fetching, so old extra pages do not rejoin
     * the list when it is next rebuilt.
     */
    public void reload() {
        if (mMoreShows != null) {
            mMoreShows.clear();
        }
        mCanLoadMore = true;
        loadShows();
    }

    private void loadShows() {
        if (mCall != null) {
            mCall.cancel();
        }
        mCall = mHubbardService.getUpcomingShows();
        mCall.enqueue(this);
        mStatus.setValue(Status.LOADING);
    }

    @Override
    public void onResponse(@NonNull Call<ShowList> call, @NonNull Response<ShowList> response) {
        // Any response whose call is not mCall is handled as a load-more response.
        if (call == mCall) {
            mCall = null;

            if (response.isSuccessful()) {
                ShowList showList = response.body();
                if (showList != null) {
                    // Equal checksums mean unchanged data, so observers are not notified; the next
                    // check is still scheduled and the status still set to SUCCESS.
                    if (mShowList != null && mShowList.getChecksum().equals(showList.getChecksum())) {
                        Log.d(TAG, "no new shows");
                    } else {
                        Log.d(TAG, "new shows loaded");
                        mShowList = showList;
                        updateShowList();
                    }
                    scheduleShowsCheck();
                    mStatus.setValue(Status.SUCCESS);
                } else {
                    Log.e(TAG, "Empty response body when getting shows.");
                    mStatus.setValue(Status.ERROR);
                }
            } else {
                String message = mErrorParser.getErrorMessage(response);
                Log.e(TAG, "Error getting shows: " + (message != null ? message : "") + " [" + response.code() + " " + response.message() + "]");
                mStatus.setValue(Status.ERROR);
            }
        } else {
            mMoreCall = null;

            if (response.isSuccessful()) {
                ShowList showList = response.body();
                if (showList != null) {
                    addMoreShows(showList.getShows());
                    mStatus.setValue(Status.SUCCESS);
                } else {
                    Log.e(TAG, "Empty response body when getting more shows.");
                    mStatus.setValue(Status.ERROR);
                }
            } else {
                String message = mErrorParser.getErrorMessage(response);
                Log.e(TAG, "Error getting more shows: " + (message != null ? message : "") + " [" + response.code() + " " + response.message() + "]");
                mStatus.setValue(Status.ERROR);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ShowList> call, @NonNull Throwable t) {
        // A cancelled call was replaced or stopped on purpose, so it leaves the state and the
        // status untouched.
        if (!call.isCanceled()) {
            if (call == mCall) {
                mCall = null;
            } else {
                mMoreCall = null;
            }

            Log.e(TAG, "Error getting more shows: " + t.getMessage(), t);
            mStatus.setValue(Status.ERROR);
        }
    }

    private void updateShowList() {
        if (mCombinedShows == null) {
            mCombinedShows = new ArrayList<>(mShowList.getShows());
        } else {
            mCombinedShows.clear();
            mCombinedShows.addAll(mShowList.getShows());
        }

        if (mMoreShows != null) {
            // Dropping first-page shows from the extras prevents duplicates, using Show.equals:
            // with a first page of A,B and extras B,C the list becomes A,B,C.
            mMoreShows.removeAll(mCombinedShows);
            mCombinedShows.addAll(mMoreShows);
        }

        mShows.setValue(mCombinedShows);
    }

    private void addMoreShows(List<Show> shows) {
        // An empty page marks the end; mCanLoadMore stays false until reload.
        if (shows.size() == 0) {
            mCanLoadMore = false;
        } else {

            if (mMoreShows == null) {
                mMoreShows = new ArrayList<>(shows);
            } else {
                for (Show show : shows) {
                    if (!mMoreShows.contains(show)) {
                        mMoreShows.add(show);
                    }
                }
            }

            updateShowList();
        }
    }

    private void scheduleShowsCheck() {
        // Polls only while observed, since onInactive removes a pending check.
        if (mShows.hasActiveObservers()) {
            mHandler.postDelayed(mCheckShowsRunnable, CHECK_SHOWS_DELAY);
        }
    }
}
