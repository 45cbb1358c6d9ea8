/*
 * Shows the podcast directory: a header row bound to the view model, then rows for the podcasts or
 * quick clips in the view model's item list. The quick-clips list also gets a loading row at the
 * end. Loading, sorting, list choice and paging live in the view model. The fragment forwards
 * clicks and scrolling to it and, each time items arrive, reads back which list is current.
 * mPodcastList must be updated before the adapter gets the items, because the adapter decides on
 * the loading row from it. The hosting activity must implement MainRouter, because it is cast to
 * that type.
 */
package com.quavaren.hubbardnts.podcasts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentPodcastsBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastsHeaderBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastsLoadingMoreBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastsPodcastBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastsQuickClipBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.QuickClip;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The podcast list: a header with the list tabs, sorting and the downloads entry, then the
 * podcasts (or quick clips) of the chosen list. A podcast opens its episodes through the router.
 */
public class PodcastsFragment extends Fragment implements Injectable {

    private static final String ARG_LIST = "PODCAST_LIST";
    private static final String ARG_SLUG = "SLUG";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Read by LoadMoreScrollListener.
     */
    PodcastsViewModel mViewModel;
    /**
     * The view model's current list, copied just before each item update. It stays EXCLUSIVE until
     * the first items arrive.
     */
    @PodcastsViewModel.PodcastList
    int mPodcastList = PodcastsViewModel.EXCLUSIVE;

    private FragmentPodcastsBinding mBinding;
    private PodcastsAdapter mAdapter;

    public static PodcastsFragment newInstance() {
        return newInstance(PodcastsViewModel.EXCLUSIVE, null);
    }

    /**
     * Opens the given list; with a slug, the podcast of that slug opens as soon as the list has
     * it.
     */
    public static PodcastsFragment newInstance(@PodcastsViewModel.PodcastList int podcastList, @Nullable String slug) {
        PodcastsFragment fragment = new PodcastsFragment();
        // A null slug is stored as it is and means no podcast is to be opened.
        Bundle args = new Bundle(2);
        args.putInt(ARG_LIST, podcastList);
        args.putString(ARG_SLUG, slug);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPodcastsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        Activity activity = requireActivity();

        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PodcastsViewModel.class);
        // The cast throws ClassCastException if the activity is not a MainRouter.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);

        mBinding.setViewModel(mViewModel);
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));

        // The header receives these as observables bound to the view lifecycle, so link color and
        // download count update without rebinding.
        mAdapter = new PodcastsAdapter(new LiveDataObservableInt(owner, mViewModel.getLinkColor()),
                new LiveDataObservableInt(owner, mViewModel.getDownloadCount()));
        mBinding.listPodcasts.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.listPodcasts.setAdapter(mAdapter);
        // The listener is given the fragment itself rather than the view model.
        mBinding.listPodcasts.addOnScrollListener(new LoadMoreScrollListener(this));

        // The arguments are applied only on first creation. A restored fragment does not request
        // the list and slug again.
        if (savedInstanceState == null && getArguments() != null) {
            mViewModel.setRequestedListAndSlug(getArguments().getInt(ARG_LIST, PodcastsViewModel.EXCLUSIVE),
                    getArguments().getString(ARG_SLUG));
        }

        mViewModel.getItemList().observe(owner, items -> {
            // Must come before setItems, which reads mPodcastList to decide on the loading row.
            mPodcastList = mViewModel.getPodcastList();
            mAdapter.setItems(items);
        });
        mViewModel.isError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.podcasts_loading_error, Toast.LENGTH_LONG).show();
            }
        });
        mViewModel.isUnmuteToPlay().observe(owner, unmute -> {
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(requireContext(), R.string.player_unmute_to_play, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including when returning to this screen.
        mAnalyticsManager.onScreenView("Podcasts");
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Row 0 is the header; then one row per podcast or quick clip. The quick clips list, the only
     * one that pages, ends with a loading row.
     */
    private class PodcastsAdapter extends RecyclerView.Adapter<BindingViewholder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_PODCAST = 1;
        private static final int TYPE_QUICK_CLIP = 2;
        private static final int TYPE_LOADING_MORE = 3;

        private final ObservableInt mLinkColor;
        private final ObservableInt mDownloadCount;
        /**
         * Holds Podcast or QuickClip objects. The row type is chosen per item with instanceof.
         */
        private List<?> mItems = Collections.emptyList();
        private boolean mShowLoadingMore;

        PodcastsAdapter(ObservableInt linkColor, ObservableInt downloadCount) {
            mLinkColor = linkColor;
            mDownloadCount = downloadCount;
        }

        void setItems(@Nullable List<?> items) {
            mItems = items != null ? items : Collections.emptyList();
            // A loading row appears only for a non-empty quick-clips list.
            mShowLoadingMore = mPodcastList == PodcastsViewModel.QUICK_CLIPS && !mItems.isEmpty();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // For example, 10 quick clips give 1 header + 10 items + 1 loading row = 12 rows.
            return 1 + mItems.size() + (mShowLoadingMore ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position > mItems.size()) {
                return TYPE_LOADING_MORE;
            }
            // Anything that is not a QuickClip gets a podcast row, and onBindViewHolder casts it
            // to Podcast. The list must therefore hold only these two types.
            return mItems.get(position - 1) instanceof QuickClip ? TYPE_QUICK_CLIP : TYPE_PODCAST;
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding;
            switch (viewType) {
                case TYPE_HEADER:
                    ItemPodcastsHeaderBinding header = ItemPodcastsHeaderBinding.inflate(inflater, parent, false);
                    // The header binds to the view model itself and is set up only here, never in
                    // onBindViewHolder.
                    header.setItem(mViewModel);
                    header.setLinkColor(mLinkColor);
                    header.setDownloadCount(mDownloadCount);
                    binding = header;
                    break;
                case TYPE_QUICK_CLIP:
                    binding = ItemPodcastsQuickClipBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_LOADING_MORE:
                    binding = ItemPodcastsLoadingMoreBinding.inflate(inflater, parent, false);
                    break;
                default:
                    binding = ItemPodcastsPodcastBinding.inflate(inflater, parent, false);
                    break;
            }
            return new BindingViewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ItemPodcastsPodcastBinding) {
                Podcast podcast = (Podcast) mItems.get(position - 1);
                ((ItemPodcastsPodcastBinding) binding).setItem(podcast);
                holder.itemView.setOnClickListener(v -> mViewModel.onPodcastSelected(podcast));
            } else if (binding instanceof ItemPodcastsQuickClipBinding) {
                QuickClip quickClip = (QuickClip) mItems.get(position - 1);
                ((ItemPodcastsQuickClipBinding) binding).setItem(quickClip);
                holder.itemView.setOnClickListener(v -> mViewModel.onStreamOnQuickClipSelected(quickClip));
            }
            // Header and loading rows also get their pending bindings flushed here, even though
            // they bind no per-position data.
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
