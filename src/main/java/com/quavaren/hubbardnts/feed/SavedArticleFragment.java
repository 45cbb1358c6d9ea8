/*
 * onViewCreated takes the activity-scoped view model, binds it to the layout, builds the adapter
 * and registers the reInit callback and the swipe listener. loadSavedArticles then observes
 * getBookmarkedStories, turns each Story into a Post and hands the list to the adapter, updating
 * the empty and refreshing flags on the way. A swipe refresh returns, through the
 * reInitSavedArticles property, to loadSavedArticles. mStories holds the one source currently
 * observed.
 */
package com.quavaren.hubbardnts.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.databinding.FragmentSavedArticleListBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Story;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The bookmarked stories, newest first, or the empty notice when there are none. The list follows
 * the database, so a story saved or unsaved elsewhere shows up here at once. The view model comes
 * from the activity's store, the same instance content_main binds.
 */
public class SavedArticleFragment extends Fragment implements Injectable {

    /**
     * Implemented by the host activity; it receives every row click.
     */
    public interface OnSavedArticleFragmentInteractionListener {
        void onSavedArticleInteraction(FeedItem item);
    }

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AnalyticsManager mAnalyticsManager;

    private SavedArticleViewModel mViewModel;
    private FragmentSavedArticleListBinding mBinding;
    private SavedArticlesRecyclerViewAdapter<FeedItem> mAdapter;
    private OnSavedArticleFragmentInteractionListener mListener;
    /**
     * The bookmark source currently observed; it is replaced on each reload.
     */
    private LiveData<List<Story>> mStories;

    public static SavedArticleFragment newInstance() {
        return new SavedArticleFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, mListener stays null and the adapter
        // receives null.
        if (context instanceof OnSavedArticleFragmentInteractionListener) {
            mListener = (OnSavedArticleFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSavedArticleListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity keeps one view model for the activity, so it outlives this
        // fragment's view.
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(SavedArticleViewModel.class);
        mBinding.setSavedArticleViewModel(mViewModel);
        // Using the view lifecycle stops the layout's LiveData updates when the view is destroyed,
        // even if the fragment itself remains.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mAdapter = new SavedArticlesRecyclerViewAdapter<>(mListener, this);
        mAdapter.setNewsRepo(mViewModel.getNewsRepo());
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(mAdapter);

        mViewModel.setIsSavedArticleListShowing(true);
        // Added once per created view and removed in onDestroyView, so a recreated view does not
        // stack callbacks.
        mViewModel.addOnPropertyChangedCallback(mReInitCallback);
        mBinding.swipeContainer.setOnRefreshListener(mViewModel::requestSwipeRefresh);
        loadSavedArticles();
    }

    /**
     * A swipe refresh raises reInitSavedArticles; the list is then read again.
     */
    private final Observable.OnPropertyChangedCallback mReInitCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The flag is cleared before reloading, so one request gives one reload. If the
            // clearing setter fires this callback again, the flag is already false and nothing
            // happens.
            if (propertyId == BR.reInitSavedArticles && mViewModel.isReInitSavedArticles()) {
                mViewModel.setDoReInitSavedArticles(false);
                loadSavedArticles();
            }
        }
    };

    private void loadSavedArticles() {
        // Removing the old observer first keeps a single observer; otherwise each reload would add
        // one more, and each would call setItems.
        if (mStories != null) {
            mStories.removeObservers(getViewLifecycleOwner());
        }
        mStories = mViewModel.getBookmarkedStories();
        mStories.observe(getViewLifecycleOwner(), stories -> {
            List<Post> posts = new ArrayList<>();
            // A null list is treated as empty: the empty notice shows and the adapter gets an
            // empty list.
            if (stories != null) {
                for (Story story : stories) {
                    posts.add(Post.fromStory(story));
                }
            }
            // The flag the view model sets when asked is only a guess; the loaded list decides.
            mViewModel.setIsSavedArticleListEmpty(posts.isEmpty());
            // Each emission ends the swipe spinner, including emissions caused by changes made
            // elsewhere.
            mViewModel.setRefreshing(false);
            mAdapter.setItems(posts);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
        mAnalyticsManager.onScreenView(AnalyticsManager.CATEGORY_SAVED_ARTICLES);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This can run before onViewCreated has assigned mViewModel, hence the null check.
        if (mViewModel != null) {
            mViewModel.setIsSavedArticleListShowing(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        // The view model outlives the view, so the callback must be removed first, or it would
        // reload into a view that no longer exists.
        mViewModel.removeOnPropertyChangedCallback(mReInitCallback);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer holds the activity.
        mListener = null;
    }
}
