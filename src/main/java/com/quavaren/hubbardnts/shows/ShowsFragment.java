/*
 * Builds the show schedule from ShowsViewModel LiveData. The show list and the ad unit each feed
 * ShowsAdapter, which flattens them into two parallel lists of row types and row items and then
 * redraws every row. The first show becomes the on-air-now row, and an ad row follows it only
 * while ads are enabled and an ad unit is set. Each later show gets a day heading when its start
 * day differs from the last heading's day, and a load-more row bound to the view model ends the
 * list. Link colour, podcast playback and loading state are wrapped as data-binding observables
 * tied to the view lifecycle. Banner ad rows are resumed and paused as they attach to and detach
 * from the window.
 */
package com.quavaren.hubbardnts.shows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.databinding.FragmentShowsBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsDayBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsLoadMoreBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsOnAirNowBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsSegmentBinding;
import com.quavaren.hubbardnts.databinding.ItemShowsShowBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.util.LiveDataObservableBoolean;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The show schedule: the first show on top with the play-live button, an ad when ads are on, then
 * the later shows under a heading for each day, and a load-more row at the end.
 */
public class ShowsFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private ShowsViewModel mViewModel;
    private FragmentShowsBinding mBinding;
    private ShowsAdapter mAdapter;

    public static ShowsFragment newInstance() {
        return new ShowsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShowsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();

        // Scoped to the fragment, so a recreated view reuses the same view model.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ShowsViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Wraps the loading LiveData as an ObservableBoolean tied to the view lifecycle owner, so
        // the layout can use it.
        mBinding.setLoading(new LiveDataObservableBoolean(owner, mViewModel.isLoading()));

        // A new adapter is made for each view, wrapping link colour and podcast state for the rows
        // to share.
        mAdapter = new ShowsAdapter(new LiveDataObservableInt(owner, mViewModel.getLinkColor()),
                new LiveDataObservableBoolean(owner, mViewModel.isPlayingPodcast()),
                getResources().getDimensionPixelSize(R.dimen.shows_image_size));
        mBinding.listShows.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.listShows.setAdapter(mAdapter);

        // Every new list rebuilds all rows.
        mViewModel.getShows().observe(owner, mAdapter::setShows);
        // The ad depends on two LiveData values, so each observer reads the other's current value.
        // The unit reaches the adapter only when enabled is exactly TRUE; otherwise null goes in,
        // which drops the ad row.
        mViewModel.isDfpEnabled().observe(owner, enabled -> mAdapter.setAdUnit(Boolean.TRUE.equals(enabled) ? mViewModel.getDfpAdUnit().getValue() : null));
        // The same rule from the other side: a new unit "X" while enabled is TRUE gives "X", and
        // while enabled is false or null it gives null.
        mViewModel.getDfpAdUnit().observe(owner, adUnit -> mAdapter.setAdUnit(Boolean.TRUE.equals(mViewModel.isDfpEnabled().getValue()) ? adUnit : null));
        // Only an explicit TRUE shows the toast; false and null do nothing.
        mViewModel.isUnmuteToPlay().observe(owner, unmute -> {
            if (Boolean.TRUE.equals(unmute)) {
                Toast.makeText(requireContext(), R.string.player_unmute_to_play, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalyticsManager.onScreenView("Shows");
    }

    @Override
    public void onDestroyView() {
        // Drops the binding of the destroyed view, because the fragment can outlive its view.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Compares the calendar year and the day of the year, so 23:59 and 00:01 of the next day count
     * as different days. Both calendars come from dayOf in the default time zone.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private class ShowsAdapter extends RecyclerView.Adapter<BindingViewholder> {
        /**
         * Row type codes stored in mTypes. Any code that is not matched falls to the default
         * branch of onCreateViewHolder, which builds a load-more row.
         */
        private static final int TYPE_ON_AIR_NOW = 0;
        private static final int TYPE_AD = 1;
        private static final int TYPE_DAY = 2;
        private static final int TYPE_SHOW = 3;
        private static final int TYPE_SEGMENT = 4;
        private static final int TYPE_LOAD_MORE = 5;

        private final ObservableInt mLinkColor;
        private final ObservableBoolean mPlayingPodcast;
        private final int mImageSize;
        /**
         * mTypes and mItems are parallel: position i has type mTypes.get(i) and item
         * mItems.get(i). They change only together, through add, and are cleared together in
         * buildRows.
         */
        private List<Show> mShows = new ArrayList<>();
        private final List<Integer> mTypes = new ArrayList<>();
        private final List<Object> mItems = new ArrayList<>();
        /**
         * Null means no ad row.
         */
        private String mAdUnit;

        ShowsAdapter(ObservableInt linkColor, ObservableBoolean playingPodcast, int imageSize) {
            mLinkColor = linkColor;
            mPlayingPodcast = playingPodcast;
            mImageSize = imageSize;
        }

        void setShows(@Nullable List<Show> shows) {
            // A null list becomes empty, which yields no rows at all. A non-null list is kept as
            // passed, not copied.
            mShows = shows != null ? shows : new ArrayList<>();
            buildRows();
        }

        void setAdUnit(@Nullable String adUnit) {
            // Rebuilds only when the unit really changes. It compares with equals and treats two
            // nulls as equal, so a repeated value does not redraw the list.
            if (adUnit != null ? !adUnit.equals(mAdUnit) : mAdUnit != null) {
                mAdUnit = adUnit;
                buildRows();
            }
        }

        /**
         * A day heading goes before the first show of each day after the first show's day.
         */
        private void buildRows() {
            mTypes.clear();
            mItems.clear();
            // An empty list gives no rows, not even load-more.
            if (!mShows.isEmpty()) {
                Show first = mShows.get(0);
                add(TYPE_ON_AIR_NOW, first);
                if (mAdUnit != null) {
                    add(TYPE_AD, mAdUnit);
                }
                // The first show's day seeds lastDay without a heading. For example, shows
                // starting today, today, tomorrow, tomorrow give on-air, show, heading for
                // tomorrow, show, show.
                Calendar lastDay = dayOf(first);
                for (int i = 1; i < mShows.size(); i++) {
                    Show show = mShows.get(i);
                    Calendar day = dayOf(show);
                    // A show with no start date gets no heading and leaves lastDay unchanged. If
                    // the first show has no date, the first dated show gets a heading.
                    if (day != null && (lastDay == null || !isSameDay(day, lastDay))) {
                        add(TYPE_DAY, day);
                        lastDay = day;
                    }
                    // isShow picks the show layout; every other entry uses the segment layout.
                    add(show.isShow() ? TYPE_SHOW : TYPE_SEGMENT, show);
                }
                // The view model is the item of the load-more row; onBindViewHolder only flushes
                // that row's bindings.
                add(TYPE_LOAD_MORE, mViewModel);
            }
            notifyDataSetChanged();
        }

        @Nullable
        private Calendar dayOf(Show show) {
            Date start = show.getStartDate();
            if (start == null) {
                return null;
            }
            // A new Calendar for each call, in the default zone, so each heading gets its own
            // instance.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            return calendar;
        }

        private void add(int type, Object item) {
            mTypes.add(type);
            mItems.add(item);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mTypes.get(position);
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_ON_AIR_NOW: {
                    ItemShowsOnAirNowBinding binding = ItemShowsOnAirNowBinding.inflate(inflater, parent, false);
                    binding.setViewModel(mViewModel);
                    binding.setLinkColor(mLinkColor);
                    binding.setPlayingPodcast(mPlayingPodcast);
                    return new BindingViewholder(binding);
                }
                case TYPE_AD: {
                    // The ad row is inflated by layout id into a plain ViewDataBinding and wrapped
                    // in BannerAdViewHolder.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shows_ad, parent, false);
                    return new BannerAdViewHolder(binding);
                }
                case TYPE_DAY:
                    return new BindingViewholder(ItemShowsDayBinding.inflate(inflater, parent, false));
                case TYPE_SHOW:
                    // Show rows take no link colour, unlike segment rows.
                    return new ShowSegmentViewHolder(ItemShowsShowBinding.inflate(inflater, parent, false), mImageSize);
                case TYPE_SEGMENT: {
                    ItemShowsSegmentBinding binding = ItemShowsSegmentBinding.inflate(inflater, parent, false);
                    binding.setLinkColor(mLinkColor);
                    return new ShowSegmentViewHolder(binding, mImageSize);
                }
                default: {
                    ItemShowsLoadMoreBinding binding = ItemShowsLoadMoreBinding.inflate(inflater, parent, false);
                    binding.setItem(mViewModel);
                    return new BindingViewholder(binding);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            Object item = mItems.get(position);
            ViewDataBinding binding = holder.getBinding();
            // The ad row is recognised by its holder type, all other rows by their binding class.
            if (holder instanceof BannerAdViewHolder) {
                ((BannerAdViewHolder) holder).bind((String) item);
            } else if (binding instanceof ItemShowsOnAirNowBinding) {
                Show show = (Show) item;
                ItemShowsOnAirNowBinding onAirNow = (ItemShowsOnAirNowBinding) binding;
                onAirNow.setItem(show);
                // The top show is labelled on air while it runs, else coming up.
                Date now = new Date();
                // Live means start <= now < end. With a start of 10:00 and an end of 11:00, 10:00
                // is live and 11:00 is coming up. A missing start or end always shows coming up.
                boolean live = show.getStartDate() != null && show.getEndDate() != null
                        && now.compareTo(show.getStartDate()) >= 0 && now.compareTo(show.getEndDate()) < 0;
                onAirNow.textShowsOnAirNowLabel.setVisibility(live ? View.VISIBLE : View.GONE);
                onAirNow.textShowsOnAirComingUp.setVisibility(live ? View.GONE : View.VISIBLE);
            } else if (binding instanceof ItemShowsDayBinding) {
                ((ItemShowsDayBinding) binding).setItem((Calendar) item);
            } else if (binding instanceof ItemShowsShowBinding) {
                ((ItemShowsShowBinding) binding).setItem((Show) item);
            } else if (binding instanceof ItemShowsSegmentBinding) {
                ((ItemShowsSegmentBinding) binding).setItem((Show) item);
            }
            // Flushes the new values now, so a recycled row does not show the previous item when
            // it is laid out.
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewholder holder) {
            // Resumes the banner each time its row comes on screen.
            if (holder instanceof BannerAdViewHolder) {
                ((BannerAdViewHolder) holder).resume();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull BindingViewholder holder) {
            // Pauses the banner while its row is off screen.
            if (holder instanceof BannerAdViewHolder) {
                ((BannerAdViewHolder) holder).pause();
            }
        }
    }
}
