/*
 * Hosts the home feed list. onViewCreated binds the activity-scoped StoryFeedViewModel, feeds a
 * StoryFeedRecyclerViewAdapter first with the banner ad and then with articles and headlines
 * through observeFeed, and adds quick clips only when the view model supplies them. A swipe
 * refresh asks the view model to reload and then subscribes to the replacement LiveData, and the
 * spinner stops on the next headlines emission. The listener found in onAttach is handed to the
 * adapter and cleared in onDetach.
 */
package com.quavaren.hubbardnts.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.databinding.FragmentHeadlineListBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.feed.data.Article;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.Headline;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;

import java.util.List;

import javax.inject.Inject;

/**
 * The home feed: the top article, the banner ad when enabled, and the headlines, read from the
 * database and refreshed from the home page. The view model comes from the activity's store, the
 * same instance content_main binds for the container's visibility.
 */
public class StoryFeedFragment extends Fragment implements Injectable {

    /**
     * Implemented by the host activity; it receives every row click.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(FeedItem item);

        void onStreamOnShowAll();

        void onStreamOnItemSelected(QuickClip item);
    }

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AnalyticsManager mAnalyticsManager;

    private StoryFeedViewModel mViewModel;
    private FragmentHeadlineListBinding mBinding;
    private StoryFeedRecyclerViewAdapter mAdapter;
    /**
     * Null when the host activity does not implement the interface; the adapter is then built with
     * null.
     */
    private OnListFragmentInteractionListener mListener;
    /**
     * Held so observeFeed can detach the observers of the previous LiveData before it subscribes
     * to new instances; without that, a refreshed feed would be fed by old and new sources at
     * once.
     */
    private LiveData<List<Article>> mArticles;
    private LiveData<List<Headline>> mHeadlines;

    public static StoryFeedFragment newInstance() {
        return new StoryFeedFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHeadlineListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(StoryFeedViewModel.class);
        mBinding.setStoryFeedViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Built after onAttach, so it receives whatever listener was found there.
        mAdapter = new StoryFeedRecyclerViewAdapter(mListener);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(mAdapter);

        // Set to showing on each view creation; onHiddenChanged flips it as the fragment is hidden
        // or shown again.
        mViewModel.setIsStoryFeedShowing(true);
        mViewModel.initRepos();
        List<BannerAd> bannerAd = mViewModel.getBannerAd();
        // A null list means no banner row; it is handed to the adapter before the feed is
        // observed.
        if (bannerAd != null) {
            mAdapter.setItems(bannerAd);
        }
        observeFeed();

        LiveData<List<QuickClip>> quickClips = mViewModel.getQuickClips();
        // Quick clips and their background colour are wired only when the view model returns a
        // LiveData for them; a null link colour is ignored, so the previous colour stays.
        if (quickClips != null) {
            quickClips.observe(getViewLifecycleOwner(), mAdapter::setQuickClips);
            mViewModel.getLinkColor().observe(getViewLifecycleOwner(), color -> {
                if (color != null) {
                    mAdapter.setQuickClipsBackgroundColor(color);
                }
            });
        }

        mBinding.swipeContainer.setOnRefreshListener(() -> {
            mViewModel.requestSwipeRefresh();
            // The refresh replaced both LiveData instances, so they are observed again.
            observeFeed();
        });
    }

    /**
     * Observes the current article and headline LiveData, dropping the observers of the ones
     * they replace. Each list replaces only the items of its own type in the adapter.
     */
    private void observeFeed() {
        if (mArticles != null) {
            mArticles.removeObservers(getViewLifecycleOwner());
        }
        if (mHeadlines != null) {
            mHeadlines.removeObservers(getViewLifecycleOwner());
        }
        mArticles = mViewModel.getArticles();
        mHeadlines = mViewModel.getHeadlines();
        mArticles.observe(getViewLifecycleOwner(), articles -> mAdapter.setItems(articles));
        mHeadlines.observe(getViewLifecycleOwner(), headlines -> {
            // Any headlines emission ends the refresh spinner, including the first load, because
            // the spinner is never stopped from the articles observer.
            mBinding.swipeContainer.setRefreshing(false);
            mAdapter.setItems(headlines);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
        mAnalyticsManager.onScreenView(AnalyticsManager.CATEGORY_MAIN_STORIES);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mViewModel is set only in onViewCreated, so a hide or show before the view exists is
        // ignored.
        if (mViewModel != null) {
            mViewModel.setIsStoryFeedShowing(!hidden);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the activity it has left.
        mListener = null;
    }
}
