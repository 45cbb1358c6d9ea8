/*
 * Shows one podcast as a list whose first row is a player for the selected episode, then an
 * optional ad row, then the episode rows. The view model drives everything. Its LiveData feed the
 * adapter (episodes, selection, ad unit) and the player row (duration, position, buffering,
 * playing, downloaded, wrapped as view-lifecycle observables). One-shot signals from it raise
 * toasts and dialogs. User input goes back the other way: tapping an episode, dragging the seek
 * bar, stopping at the list end and confirming a removal each call a view model method. The
 * download pie and its percentage are fragment fields shared with the inner adapter, which applies
 * them to the player row once that row exists.
 */
package com.quavaren.hubbardnts.podcasts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentPodcastBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastEpisodeBinding;
import com.quavaren.hubbardnts.databinding.ItemPodcastPlayerBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.shows.BannerAdViewHolder;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.PieProgressDrawable;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * One podcast: a player row for the selected episode (play, seek, skip, download), then the
 * episode list, which pages on as it is scrolled to the end. The downloads podcast lists the
 * downloaded episodes and neither refreshes nor pages.
 */
public class PodcastFragment extends Fragment implements Injectable {

    private static final String ARG_PODCAST = "PODCAST";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private PodcastViewModel mViewModel;
    private FragmentPodcastBinding mBinding;
    private EpisodesAdapter mAdapter;
    /**
     * One drawable is reused by whichever player row is created. Its color follows the link color
     * LiveData and its fill follows the download percentage.
     */
    private final PieProgressDrawable mDownloadProgress = new PieProgressDrawable();
    /**
     * -1 means nothing is downloading. showDownloadProgress treats any negative value as "not
     * downloading" and uses 0 to 100 as the pie fill.
     */
    private float mDownloadPercentage = -1f;

    /**
     * The podcast is passed as a parcelable argument, so it is still available when the fragment
     * is recreated.
     */
    public static PodcastFragment newInstance(@NonNull Podcast podcast) {
        PodcastFragment fragment = new PodcastFragment();
        Bundle args = new Bundle(1);
        args.putParcelable(ARG_PODCAST, podcast);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPodcastBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();

        // Scoped to this fragment, so the view model and its state outlive a recreated view but
        // not the fragment itself.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PodcastViewModel.class);
        Bundle args = requireArguments();
        // Gives the Bundle the class loader that knows Podcast, so getParcelable can rebuild the
        // object.
        args.setClassLoader(Podcast.class.getClassLoader());
        Podcast podcast = args.getParcelable(ARG_PODCAST);
        mViewModel.setPodcast(podcast);
        // Only real podcasts (positive ids) are fetched from the server, page by page.
        boolean pageable = podcast != null && podcast.getId() > 0;

        mBinding.setViewModel(mViewModel);
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));
        // Pull-to-refresh is enabled only for a pageable podcast. A null podcast or a non-positive
        // id leaves it disabled.
        mBinding.refreshPodcast.setEnabled(pageable);

        mDownloadProgress.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.textColorGray));
        // Each LiveData is wrapped in an observable bound to the view lifecycle. The player row's
        // data binding then updates by itself, and the adapter never observes these values
        // directly.
        mAdapter = new EpisodesAdapter(
                new LiveDataObservableInt(owner, mViewModel.getDuration()),
                new LiveDataObservableInt(owner, mViewModel.getPosition()),
                new LiveDataObservableBoolean(owner, mViewModel.isBuffering()),
                new LiveDataObservableBoolean(owner, mViewModel.isPlaying()),
                new LiveDataObservableBoolean(owner, mViewModel.isDownloaded()));
        mBinding.listPodcast.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.listPodcast.setAdapter(mAdapter);
        if (pageable) {
            mBinding.listPodcast.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Direction 1 means downward. The next page is requested only once scrolling
                    // has stopped and the list can no longer move down, so each stop at the bottom
                    // asks once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        mViewModel.onLoadMore();
                    }
                }
            });
        }

        mViewModel.getEpisodeList().observe(owner, mAdapter::setEpisodes);
        mViewModel.getSelectedEpisode().observe(owner, mAdapter::setSelectedEpisode);
        // This observer and the next one apply the same rule: the ad unit is used only while ads
        // are enabled, otherwise null. A change to either LiveData re-evaluates the rule with the
        // other's current value, and setAdUnit ignores repeated values.
        mViewModel.isDfpEnabled().observe(owner, enabled -> mAdapter.setAdUnit(Boolean.TRUE.equals(enabled) ? mViewModel.getDfpAdUnit().getValue() : null));
        mViewModel.getDfpAdUnit().observe(owner, adUnit -> mAdapter.setAdUnit(Boolean.TRUE.equals(mViewModel.isDfpEnabled().getValue()) ? adUnit : null));
        mViewModel.getLinkColor().observe(owner, color -> {
            if (color != null) {
                mDownloadProgress.setColor(color);
            }
        });
        mViewModel.getDownloadPercentage().observe(owner, percentage -> {
            // A null percentage becomes -1, which hides the pie and shows the download button
            // again.
            mDownloadPercentage = percentage != null ? percentage : -1f;
            mAdapter.showDownloadProgress();
        });
        mViewModel.isLoadingError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.podcast_loading_error, Toast.LENGTH_LONG).show();
            }
        });
        mViewModel.isDownloadError().observe(owner, error -> {
            if (Boolean.TRUE.equals(error)) {
                Toast.makeText(requireContext(), R.string.podcast_download_error, Toast.LENGTH_LONG).show();
            }
        });
        mViewModel.isFirstDownload().observe(owner, first -> {
            if (Boolean.TRUE.equals(first)) {
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.podcast_download_first_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        mViewModel.isConfirmRemoveDownload().observe(owner, confirm -> {
            if (Boolean.TRUE.equals(confirm)) {
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.podcast_download_remove_message)
                        .setPositiveButton(R.string.podcast_download_remove, (dialog, which) -> mViewModel.onDownloadRemoveConfirmed())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
        mViewModel.getEpisodeDetailsToShow().observe(owner, episode -> {
            if (episode != null) {
                String excerpt = episode.getExcerpt();
                // Title and excerpt are HTML. A null excerpt gives a dialog with a title and no
                // message.
                new AlertDialog.Builder(requireContext())
                        .setTitle(HtmlCompat.fromHtml(episode.getTitle()))
                        .setMessage(excerpt != null ? HtmlCompat.fromHtml(excerpt) : null)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        mViewModel.isUnmuteToPlay().observe(owner, unmute -> {
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(requireContext(), R.string.player_unmute_to_play, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here. Observers registered
        // with the view lifecycle owner stop at the same point.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Row 0 is the player for the selected episode, then an ad row when ads are on, then the
     * episodes.
     */
    private class EpisodesAdapter extends RecyclerView.Adapter<BindingViewholder> implements SeekBar.OnSeekBarChangeListener {
        private static final int TYPE_PLAYER = 0;
        private static final int TYPE_AD = 1;
        private static final int TYPE_EPISODE = 2;

        /**
         * These observables are handed to every player row the adapter creates, so a recycled or
         * re-created player row shows the same live state.
         */
        private final ObservableInt mDuration;
        private final ObservableInt mPosition;
        private final ObservableBoolean mBuffering;
        private final ObservableBoolean mPlaying;
        private final ObservableBoolean mDownloaded;
        /**
         * Starts empty so getItemCount works before the first list arrives.
         */
        private List<PodcastPostEpisode> mEpisodes = Collections.emptyList();
        private PodcastPostEpisode mSelectedEpisode;
        private String mAdUnit;
        /**
         * The latest player row created, or null until row 0 has been created. Selection and
         * download progress update it directly, without rebinding the list.
         */
        private ItemPodcastPlayerBinding mPlayerBinding;

        EpisodesAdapter(ObservableInt duration, ObservableInt position, ObservableBoolean buffering,
                        ObservableBoolean playing, ObservableBoolean downloaded) {
            mDuration = duration;
            mPosition = position;
            mBuffering = buffering;
            mPlaying = playing;
            mDownloaded = downloaded;
        }

        void setEpisodes(@Nullable List<PodcastPostEpisode> episodes) {
            // A null list counts as empty. The whole list is redrawn because no diff is computed.
            mEpisodes = episodes != null ? episodes : Collections.emptyList();
            notifyDataSetChanged();
        }

        void setSelectedEpisode(PodcastPostEpisode episode) {
            mSelectedEpisode = episode;
            if (mPlayerBinding != null) {
                // Updates the player row in place with no notify call, so the episode rows are not
                // rebound.
                mPlayerBinding.setItem(episode);
            }
        }

        void setAdUnit(@Nullable String adUnit) {
            // Handles null on both sides and redraws only on a real change. For example, null to
            // "x" adds the ad row and moves every episode down one position, while "x" to "x" does
            // nothing.
            if (adUnit != null ? !adUnit.equals(mAdUnit) : mAdUnit != null) {
                mAdUnit = adUnit;
                notifyDataSetChanged();
            }
        }

        /**
         * The pie shows only while the selected episode is downloading (percentage 0 to 100).
         */
        void showDownloadProgress() {
            if (mPlayerBinding != null) {
                // For example, 42f shows the pie at 42 and makes the download button INVISIBLE,
                // which keeps its space so the row does not shift. With -1f the pie resets to 0
                // and is hidden, and the button shows.
                boolean downloading = mDownloadPercentage >= 0;
                mDownloadProgress.setPercent(downloading ? mDownloadPercentage : 0);
                mPlayerBinding.imagePodcastPlayerItemDownloadProgress.setVisibility(downloading ? View.VISIBLE : View.GONE);
                mPlayerBinding.buttonPodcastPlayerItemDownload.setVisibility(downloading ? View.INVISIBLE : View.VISIBLE);
            }
        }

        private int headerCount() {
            // The player row always counts; the ad row adds one more. An episode's index is
            // position minus this count.
            return mAdUnit != null ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            return headerCount() + mEpisodes.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_PLAYER;
            }
            // With an ad: 0 is the player, 1 is the ad, and 2 onward are episodes. Without an ad,
            // position 1 is already an episode because 1 < 1 is false.
            return position < headerCount() ? TYPE_AD : TYPE_EPISODE;
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_PLAYER) {
                ItemPodcastPlayerBinding binding = ItemPodcastPlayerBinding.inflate(inflater, parent, false);
                // The player row is wired once here to the shared observables. It follows the view
                // model from then on, and onBindViewHolder never touches it.
                binding.setViewModel(mViewModel);
                binding.setDuration(mDuration);
                binding.setPosition(mPosition);
                binding.setBuffering(mBuffering);
                binding.setPlaying(mPlaying);
                binding.setDownloaded(mDownloaded);
                binding.setItem(mSelectedEpisode);
                // The adapter itself handles the seek bar events and forwards them to the view
                // model.
                binding.seekPodcastPlayerItem.setOnSeekBarChangeListener(this);
                binding.imagePodcastPlayerItemDownloadProgress.setImageDrawable(mDownloadProgress);
                mPlayerBinding = binding;
                // Applies a percentage that may have arrived before this row existed.
                showDownloadProgress();
                return new BindingViewholder(binding);
            } else if (viewType == TYPE_AD) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shows_ad, parent, false);
                return new BannerAdViewHolder(binding);
            }
            return new BindingViewholder(ItemPodcastEpisodeBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            if (holder instanceof BannerAdViewHolder) {
                ((BannerAdViewHolder) holder).bind(mAdUnit);
            } else if (holder.getBinding() instanceof ItemPodcastEpisodeBinding) {
                // For example, with an ad, position 2 maps to episode 0.
                PodcastPostEpisode episode = mEpisodes.get(position - headerCount());
                ItemPodcastEpisodeBinding binding = (ItemPodcastEpisodeBinding) holder.getBinding();
                binding.setItem(episode);
                binding.executePendingBindings();
                // The listener captures this episode. Rebinding a recycled row replaces it.
                holder.itemView.setOnClickListener(v -> mViewModel.onEpisodeSelected(episode));
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress changes that do not come from the user (fromUser false) are not forwarded.
            if (fromUser) {
                // Passes the raw progress together with the bar's maximum.
                mViewModel.onTrackingChange(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Marks the start of a drag. onStopTrackingTouch ends it with the final progress and
            // maximum.
            mViewModel.onTrackingStart();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mViewModel.onTrackingStop(seekBar.getProgress(), seekBar.getMax());
        }
    }
}
