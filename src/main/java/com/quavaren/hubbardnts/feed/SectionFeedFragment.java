/*
 * onCreate reads the News argument. onViewCreated takes the activity-scoped view model, builds the
 * adapter and scroll listener, registers the reInit callback and the swipe listener, and calls
 * loadFirstPage. loadFirstPage picks a source by section name: the popular and latest lists go
 * straight to showStories, while any other section first resolves a slug, after which loadPosts
 * observes page 1 of that section's posts. showStories assembles the rows and replaces the
 * adapter's items. mSource and mPostSource each hold the one LiveData currently observed at their
 * stage, so a reload removes the old observer before adding a new one.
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
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.databinding.FragmentSectionListBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.feed.data.BannerAd;
import com.quavaren.hubbardnts.feed.data.EndlessLoader;
import com.quavaren.hubbardnts.feed.data.FeedItem;
import com.quavaren.hubbardnts.feed.data.News;
import com.quavaren.hubbardnts.feed.data.Title;
import com.quavaren.hubbardnts.network.Resource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One news section: a title row, the section's posts a page at a time (more load as the list
 * nears its end), and the banner ad after the first post when enabled. "Popular Stories" and
 * "Latest Stories" show their own lists, which do not page. The view model comes from the
 * activity's store, the same instance content_main binds.
 */
public class SectionFeedFragment extends Fragment implements Injectable {

    private static final String ARG_NEWS = "news";

    /**
     * Implemented by the host activity; it receives every row click.
     */
    public interface OnSectionListFragmentInteractionListener {
        void onSectionListFragmentInteraction(FeedItem item);
    }

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    Picasso mPicasso;

    /**
     * Read from the arguments in onCreate; later steps call getName on it without a null check.
     */
    News mNewsItem;
    SectionFeedViewModel mViewModel;
    SectionFeedRecyclerViewAdapter<FeedItem> mFeedAdapter;

    private FragmentSectionListBinding mBinding;
    private OnSectionListFragmentInteractionListener mListener;
    /**
     * mSource is the first-stage source (a list or a slug); mPostSource is the page-1 posts source
     * opened from a slug.
     */
    private LiveData<?> mSource;
    private LiveData<?> mPostSource;

    public static SectionFeedFragment newInstance(News newsItem) {
        SectionFeedFragment fragment = new SectionFeedFragment();
        // Capacity 1, for the single argument.
        Bundle args = new Bundle(1);
        args.putParcelable(ARG_NEWS, newsItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSectionListFragmentInteractionListener) {
            mListener = (OnSectionListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // Gives the bundle the class loader that can rebuild the News parcelable.
        args.setClassLoader(News.class.getClassLoader());
        mNewsItem = args.getParcelable(ARG_NEWS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSectionListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(SectionFeedViewModel.class);
        mBinding.setSectionFeedViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mFeedAdapter = new SectionFeedRecyclerViewAdapter<>(mListener, this, mPicasso);
        mFeedAdapter.setNewsRepo(mViewModel.getNewsRepo());
        // The section name drives the adapter title, the view model title, the branch in
        // loadFirstPage and the screen-view name.
        mFeedAdapter.setSectionTitle(mNewsItem.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.list.setLayoutManager(layoutManager);
        mBinding.list.setAdapter(mFeedAdapter);
        mBinding.list.addOnScrollListener(new SectionFeedScrollListener(this, layoutManager));

        mViewModel.setSectionListTitle(mNewsItem.getName());
        mViewModel.setIsSectionFeedShowing(true);
        mViewModel.addOnPropertyChangedCallback(mReInitCallback);
        mBinding.swipeContainer.setOnRefreshListener(mViewModel::requestSwipeRefresh);

        loadFirstPage();
    }

    /**
     * A swipe refresh raises reInit; the first page is then loaded again.
     */
    private final Observable.OnPropertyChangedCallback mReInitCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.reInit && mViewModel.isReInit()) {
                mViewModel.setDoReInit(false);
                loadFirstPage();
            }
        }
    };

    private void loadFirstPage() {
        mViewModel.clearPosts();
        // Each path sets refreshing back to false once a non-loading result arrives. On the slug
        // path, only an ERROR stops it early.
        mViewModel.setRefreshing(true);
        String name = mNewsItem.getName();
        // The comparison ignores case, so "latest stories" also takes the latest branch; any other
        // name goes to the slug path.
        if (name.equalsIgnoreCase("Popular Stories")) {
            // paged is false, so these lists get no loader row at the end.
            observe(mViewModel.getPopularStories(), resource -> showStories(resource, false));
        } else if (name.equalsIgnoreCase("Latest Stories")) {
            observe(mViewModel.getLatestStories(), resource -> showStories(resource, false));
        } else {
            observe(mViewModel.getSectionSlugFromNewsItem(mNewsItem), this::loadPosts);
        }
    }

    private void loadPosts(Resource<Slug> slug) {
        // A null resource, or one without slug data yet, is skipped until the next emission. Only
        // an ERROR stops the spinner; a LOADING or data-less SUCCESS leaves it running.
        if (slug == null || slug.getData() == null) {
            if (slug != null && slug.getStatus() == Status.ERROR) {
                mViewModel.setRefreshing(false);
            }
            return;
        }
        // A later slug emission would otherwise leave the old page-1 observer live, and both
        // observers would push items.
        if (mPostSource != null) {
            mPostSource.removeObservers(getViewLifecycleOwner());
        }
        LiveData<Resource<List<com.quavaren.hubbardnts.data.Post>>> posts = mViewModel.getSectionPosts(slug.getData(), 1);
        mPostSource = posts;
        posts.observe(getViewLifecycleOwner(), resource -> {
            // LOADING emissions are ignored; the refresh flag and the list change only on a final
            // status.
            if (resource == null || resource.getStatus() == Status.LOADING) {
                return;
            }
            mViewModel.setRefreshing(false);
            if (resource.getData() != null) {
                // The page goes into the view model's observable list, and showStories reads it
                // back wrapped as a success, so the rows come from the view model's list rather
                // than the raw resource.
                mViewModel.setObservablePostList(resource.getData());
                showStories(Resource.success(mViewModel.getObservablePostList()), true);
            }
        });
    }

    /**
     * Shows the title row, then the items with the banner ad after the first one, and a loading
     * row at the end of a page that may have more after it. Later pages keep the title and the ad
     * where they are.
     */
    private <V extends FeedItem> void showStories(Resource<? extends List<V>> resource, boolean paged) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        mViewModel.setRefreshing(false);
        // A missing or empty list returns before setItems, so the adapter keeps whatever rows it
        // already had.
        if (resource.getData() == null || resource.getData().isEmpty()) {
            return;
        }
        // A copy, so the title, ad and loader can be inserted without changing the source list.
        List<FeedItem> items = new ArrayList<>(resource.getData());
        Title title = Title.newInstance();
        title.setRecyclerSectionTitle(mNewsItem.getName());
        // The title at index 0 shifts every post down by one.
        items.add(0, title);
        List<BannerAd> bannerAd = mViewModel.getBannerAd();
        if (bannerAd != null) {
            // Index 2 places the ad after the first post: [Title, P1, P2] becomes [Title, P1, Ad,
            // P2]. With one post the list has size 2, so the ad is appended as [Title, P1, Ad].
            // Only the first entry of the list is used.
            items.add(2, bannerAd.get(0));
        }
        if (paged) {
            // Appended last, for example [Title, P1, Ad, P2, Loader].
            items.add(new EndlessLoader());
        }
        // Replaces the adapter's whole list with the assembled rows.
        mFeedAdapter.setItems(items);
    }

    /**
     * Observes a new source for the first page in place of the previous one.
     */
    private <T> void observe(LiveData<T> source, androidx.lifecycle.Observer<T> observer) {
        // Each loadFirstPage call swaps the source, so only one first-stage observer is ever live.
        if (mSource != null) {
            mSource.removeObservers(getViewLifecycleOwner());
        }
        mSource = source;
        source.observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
        // The screen view is reported under the section's name.
        mAnalyticsManager.onScreenView(mNewsItem.getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This can run before onViewCreated has assigned mViewModel, hence the null check.
        if (mViewModel != null) {
            mViewModel.setIsSectionFeedShowing(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        // The view model outlives the view, so the callback is removed before the view goes away.
        mViewModel.removeOnPropertyChangedCallback(mReInitCallback);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment is detached.
        mListener = null;
    }
}
