/*
 * Loads the popular-story list through the Webservice and reports progress as a LiveData of
 * Resource: loading first, then success or error once the network call completes. getAll and its
 * flag overload both lead to the private loader. Every call issues a fresh request and returns a
 * fresh LiveData, so there is no shared state between calls besides the injected Webservice.
 */
package com.quavaren.hubbardnts.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.feed.data.PopularStory;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularStoryRepository implements BaseRepository {
    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    private Webservice mWebService;

    @Inject
    PopularStoryRepository(Webservice mWebService) {
        this.mWebService = mWebService;
    }

    /**
     * Passes false to the flag overload; both versions end in the same loader.
     */
    @Override
    public LiveData<Resource<List<PopularStory>>> getAll() {
        return getAll(false);
    }

    @Override
    public LiveData<Resource<List<PopularStory>>> getAll(final boolean forceRefresh) {
        return loadPopularStories();
    }

    @Override
    public LiveData<List> getByCategory(String name) {
        return null;
    }

    @Override
    public BaseRepository.RepositoryType getType() {
        return BaseRepository.RepositoryType.POPULAR_STORY_REPO;
    }

    private LiveData<Resource<List<PopularStory>>> loadPopularStories() {
        // A new holder per call; observers of an earlier call never see this request's results.
        final MutableLiveData<Resource<List<PopularStory>>> popularStoryLiveData = new MutableLiveData<>();
        // Emitting loading before the request starts lets the UI show progress at once, with null
        // data. setValue must run on the main thread, which this method and the callbacks depend
        // on.
        popularStoryLiveData.setValue(Resource.<List<PopularStory>>loading(null));

        Call<List<PopularStory>> call = mWebService.getPopularStories();
        // Asynchronous: this returns at once, and exactly one callback runs later.
        call.enqueue(new Callback<List<PopularStory>>() {
            @Override
            public void onResponse(@NonNull Call<List<PopularStory>> call, @NonNull Response<List<PopularStory>> response) {
                // True only for HTTP 2xx codes.
                if (response.isSuccessful()) {
                    List<PopularStory> popularStoryList = response.body();
                    // Success needs a non-null, non-empty list; a 200 with "[]" or with no body
                    // ends as error with null data.
                    if (popularStoryList != null && popularStoryList.size() > 0) {
                        popularStoryLiveData.setValue(Resource.success(popularStoryList));
                    } else {
                        Log.e(TAG, "Empty body loading popular story posts");
                        popularStoryLiveData.setValue(Resource.<List<PopularStory>>error("Empty body loading popular story posts", null));
                    }
                } else {
                    // Non-2xx replies put the status code and the server's reason text into the
                    // error, e.g. 404 gives "...: 404, " followed by the reason.
                    Log.e(TAG, "Error loading popular story posts: " + response.code() + ", " + response.message());
                    popularStoryLiveData.setValue(Resource.<List<PopularStory>>error("Error loading popular story posts : " + response.code() + ", " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PopularStory>> call, @NonNull Throwable t) {
                // A cancelled call is not logged, but the error state is still set.
                if (!call.isCanceled()) {
                    Log.e(TAG, "Error loading popular story posts: " + t.getMessage(), t);
                }
                popularStoryLiveData.setValue(Resource.<List<PopularStory>>error("Error loading popular story posts: " + t.getMessage(), null));
            }
        });

        // Handed back while still loading; the final state arrives through the callback.
        return popularStoryLiveData;
    }
}
