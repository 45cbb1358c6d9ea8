/*
 * View model for the search screen. It passes search terms to a NewsRepository, exposes the
 * repository's search LiveData, keeps a loaded flag and sends a chosen story to the activity's
 * router. Callers get results by observing getPosts, because searchPosts returns nothing.
 */
package com.quavaren.hubbardnts.search;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.Page_;
import com.quavaren.hubbardnts.data.Search;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import javax.inject.Inject;

public class SearchViewModel extends ViewModelWithActivityHolder<MainRouter> {
    private static final String TAG = SearchViewModel.class.getSimpleName();
    public MutableLiveData<Search> searchPosts = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();
    private NewsRepository newsRepository;

    @Inject SearchViewModel(NewsRepository newsRepository) {
        this.newsRepository = newsRepository;
    }

    public void searchPosts(String searchTerm) {
        // Only starts the lookup and returns nothing, so callers observe getPosts for the outcome.
        newsRepository.getSearchResults(searchTerm);
    }

    public LiveData<Search> getPosts() {
        // Returns the repository's LiveData, not the searchPosts field of this class.
        return newsRepository.getSearchData();
    }

    public void setLoaded(Boolean loaded) {
        Log.d(TAG, String.valueOf(loaded));
        // LiveData.setValue must be called on the main thread, or it throws.
        isLoaded.setValue(loaded);
    }

    public void onStorySelected(Page_ page) {
        Log.d(TAG, "onStorySelected");
        // Without an attached holder or router the selection is dropped with no error. The page is
        // only read after this check, so a null page fails only when routing goes ahead.
        if (mActivityHolder != null && mActivityHolder.getRouter() != null) {
            Log.d(TAG, "not null");
            mActivityHolder.getRouter().showUrl(page.getUrl(), true, null);
        }
    }
}
