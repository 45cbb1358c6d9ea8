package com.quavaren.hubbardnts.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.feed.data.StoryDao;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full stories, served from the `stories` table and refreshed from the web service. A story
 * already in the table is kept as it is, so a refresh never clears its bookmark; stories that are
 * not bookmarked go away with deleteNonBookmarkedStories.
 */
@Singleton
public class StoryRepository {

    private final String TAG = getClass().getSimpleName();
    private final Webservice mWebService;
    private final StoryDao mStoryDao;
    private final Executor mExecutor;
    /**
     * One error flag per slug, created by getBySlug or isSlugError, whichever comes first.
     */
    private final SimpleArrayMap<String, MutableLiveData<Boolean>> mSlugErrors = new SimpleArrayMap<>();

    @Inject
    StoryRepository(Webservice webService, StoryDao storyDao, Executor executor) {
        mWebService = webService;
        mStoryDao = storyDao;
        mExecutor = executor;
    }

    public LiveData<Story> getById(int id) {
        mWebService.findSinglePost(id).enqueue(storyCallback);
        return mStoryDao.findById(id);
    }

    public LiveData<Story> getAudioById(int id) {
        mWebService.findSingleAudio(id).enqueue(storyCallback);
        return mStoryDao.findById(id);
    }

    /**
     * The first post with this slug is stored. An empty answer or an error response raises the
     * slug's error flag; a failed connection does not, so a stored copy can still show offline.
     */
    public LiveData<Story> getBySlug(final String slug) {
        final MutableLiveData<Boolean> error = slugError(slug);
        mWebService.getPostsBySlug(slug).enqueue(new Callback<List<Story>>() {
            @Override
            public void onResponse(@NonNull Call<List<Story>> call, @NonNull Response<List<Story>> response) {
                List<Story> stories = response.body();
                if (response.isSuccessful() && stories != null && stories.size() > 0) {
                    error.setValue(false);
                    store(stories.get(0));
                } else {
                    Log.e(TAG, "No story for slug " + slug + ": " + response.code() + " " + response.message());
                    error.setValue(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Story>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    Log.e(TAG, "Error loading story " + slug + ": " + t.getMessage(), t);
                }
            }
        });
        return mStoryDao.findBySlug(slug);
    }

    public LiveData<Boolean> isSlugError(String slug) {
        return slugError(slug);
    }

    public void setBookmark(final int storyId, final int bookmarkAction) {
        mExecutor.execute(() -> mStoryDao.setBookmark(storyId, bookmarkAction));
    }

    public LiveData<List<Story>> getAllBookmarkedStories() {
        return mStoryDao.getBookmarkedStories();
    }

    public void deleteNonBookmarkedStories() {
        mExecutor.execute(mStoryDao::deleteNonBookmarkedStories);
    }

    private MutableLiveData<Boolean> slugError(String slug) {
        MutableLiveData<Boolean> error = mSlugErrors.get(slug);
        if (error == null) {
            error = new MutableLiveData<>();
            mSlugErrors.put(slug, error);
        }
        return error;
    }

    /**
     * Inserts the story unless one with its id is stored already.
     */
    private void store(final Story story) {
        mExecutor.execute(() -> {
            if (mStoryDao.getStoryCount(story.getId()) == 0) {
                mStoryDao.insertEntries(story);
            }
        });
    }

    private final Callback<Story> storyCallback = new Callback<Story>() {
        @Override
        public void onResponse(@NonNull Call<Story> call, @NonNull Response<Story> response) {
            Story story = response.body();
            if (response.isSuccessful() && story != null) {
                store(story);
            } else {
                Log.e(TAG, "Error loading story: " + response.code() + " " + response.message());
            }
        }

        @Override
        public void onFailure(@NonNull Call<Story> call, @NonNull Throwable t) {
            if (!call.isCanceled()) {
                Log.e(TAG, "Error loading story: " + t.getMessage(), t);
            }
        }
    };
}
