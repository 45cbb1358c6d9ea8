/*
 * Fetches the latest-story list over the network and exposes it as LiveData holding a Resource
 * that starts in the loading state and then becomes success or error when the asynchronous call
 * ends. Both getAll overloads end in the private loader. Each call sends a new request and returns
 * a new LiveData, so nothing is cached or shared between calls. The injected Webservice is the
 * only collaborator.
 */
package com.quavaren.hubbardnts.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.feed.data.LatestStory;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestStoryRepository implements BaseRepository {
    /**
     * Tag built from the runtime class name and used for every log line here.
     */
    private final String TAG = getClass().getSimpleName();

    private Webservice mWebService;

    @Inject
    LatestStoryRepository(Webservice mWebService) {
        this.mWebService = mWebService;
    }

    /**
     * Delegates to the flag overload with false, so both entry points reach the same loader.
     */
    @Override
    public LiveData<Resource<List<LatestStory>>> getAll() {
        return getAll(false);
    }

    @Override
    public LiveData<Resource<List<LatestStory>>> getAll(final boolean forceRefresh) {
        return loadLatestStories();
    }

    @Override
    public LiveData<List> getByCategory(String name) {
        return null;
    }

    @Override
    public BaseRepository.RepositoryType getType() {
        return BaseRepository.RepositoryType.LATEST_STORY_REPO;
    }

    private LiveData<Resource<List<LatestStory>>> loadLatestStories() {
        // Created per call: each caller observes its own instance, and re-calling getAll starts a
        // separate stream.
        final MutableLiveData<Resource<List<LatestStory>>> latestStoryLiveData = new MutableLiveData<>();
        // Loading is emitted before the request is queued, so an observer attached at once sees
        // loading with null data. setValue is only valid on the main thread, so this method and
        // the callbacks below rely on running there.
        latestStoryLiveData.setValue(Resource.<List<LatestStory>>loading(null));

        Call<List<LatestStory>> call = mWebService.getLatestStories();
        // enqueue returns at once; the result arrives later in one of the two callbacks.
        call.enqueue(new Callback<List<LatestStory>>() {
            @Override
            public void onResponse(@NonNull Call<List<LatestStory>> call, @NonNull Response<List<LatestStory>> response) {
                // isSuccessful means an HTTP 2xx code.
                if (response.isSuccessful()) {
                    List<LatestStory> latestStoryList = response.body();
                    // A null body and an empty list both become an error, so success is never
                    // emitted with an empty list; for example, a 200 with "[]" yields error with
                    // null data.
                    if (latestStoryList != null && latestStoryList.size() > 0) {
                        latestStoryLiveData.setValue(Resource.success(latestStoryList));
                    } else {
                        Log.e(TAG, "Empty body loading popular story posts");
                        latestStoryLiveData.setValue(Resource.<List<LatestStory>>error("Empty body loading popular story posts", null));
                    }
                } else {
                    // For a non-2xx reply the code and reason text go into the error message, e.g.
                    // code 500 gives "...: 500, " followed by the server's message.
                    Log.e(TAG, "Error loading popular story posts: " + response.code() + ", " + response.message());
                    latestStoryLiveData.setValue(Resource.<List<LatestStory>>error("Error loading popular story posts : " + response.code() + ", " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LatestStory>> call, @NonNull Throwable t) {
                // A cancelled call is not logged but still moves the LiveData to error.
                if (!call.isCanceled()) {
                    Log.e(TAG, "Error loading popular story posts: " + t.getMessage(), t);
                }
                latestStoryLiveData.setValue(Resource.<List<LatestStory>>error("Error loading popular story posts: " + t.getMessage(), null));
            }
        });

        // Returned while still loading; success or error is set later by the callback.
        return latestStoryLiveData;
    }
}
