/*
 * Shows a scrolling list of rewards and contests built from several repository LiveData streams,
 * each observed with the view's lifecycle owner and fed into one adapter. The adapter keeps the
 * latest rewards, contests, sweepstakes and listening stats, and rebuilds a flat row list whenever
 * one of the three lists changes; stats only trigger a rebind. Pulling to refresh asks the rewards
 * repository to reload, and its status stream drives the spinner and error toasts. Tapping a row
 * hands the item to the hosting activity, which must be a MainRouter, and logs an analytics event.
 * showRewardStatus is static so other screens can reuse the label, badge and progress drawing.
 */
package com.quavaren.hubbardnts.rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.databinding.ItemRewardBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardContestBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardHeadingBinding;
import com.quavaren.hubbardnts.databinding.ItemRewardTitleBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.PieProgressDrawable;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The rewards list: how listening earns rewards, the listening rewards with progress, then the
 * contests and sweepstakes when the app config turns them on. Pull down to reload.
 */
public class RewardsFragment extends Fragment implements Injectable {

    /**
     * These injected fields are read from onViewCreated and onResume on, so injection has to be
     * complete before the view is created.
     */
    @Inject
    AppConfigRepository mAppConfigRepository;

    @Inject
    UserRepository mUserRepository;

    @Inject
    RewardsRepository mRewardsRepository;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    Picasso mPicasso;

    /**
     * Replaced with a fresh adapter each time the view is created, so it never outlives the view
     * it is attached to.
     */
    private RewardsAdapter mAdapter;
    /**
     * Kept so the status observer can turn the spinner on and off.
     */
    private SwipeRefreshLayout mSwipeRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rewards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers below use the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed and a recreated view registers its own set.
        LifecycleOwner owner = getViewLifecycleOwner();
        // The link color follows the app config: each new config is mapped to its link color and
        // exposed as an observable int that data binding in the title row can watch.
        mAdapter = new RewardsAdapter(new LiveDataObservableInt(owner, Transformations.map(
                mAppConfigRepository.getAppConfigLiveData(), AppConfig::getLinkColor)));
        RecyclerView list = view.findViewById(R.id.list_rewards);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(mAdapter);
        mSwipeRefresh = view.findViewById(R.id.swipe_rewards);
        // A pull only asks for a reload; the spinner is then driven by the status stream below,
        // not by the gesture.
        mSwipeRefresh.setOnRefreshListener(mRewardsRepository::reload);

        // Each stream updates one field in the adapter; the lists rebuild rows and the stats only
        // rebind, so they may arrive in any order.
        mRewardsRepository.getRewards().observe(owner, mAdapter::setRewards);
        mRewardsRepository.getContests().observe(owner, mAdapter::setContests);
        mRewardsRepository.getSweepstakes().observe(owner, mAdapter::setSweepstakes);
        mUserRepository.getListeningStats().observe(owner, mAdapter::setListeningStats);
        // The spinner shows only while status is LOADING. A toast appears only when status is
        // ERROR and the repository holds an error; a user-facing message is shown as is, and
        // anything else falls back to the generic rewards error string.
        mRewardsRepository.getStatus().observe(owner, status -> {
            mSwipeRefresh.setRefreshing(Status.LOADING.equals(status));
            RewardsRepository.RewardsException error = mRewardsRepository.getError();
            if (Status.ERROR.equals(status) && error != null) {
                Toast.makeText(requireContext(), error.isUserMessage() ? error.getMessage()
                        : getString(R.string.rewards_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen from another one counts as a new
        // view.
        mAnalyticsManager.onScreenView("Rewards");
        mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_REWARDS_VIEW, AnalyticsManager.ACTION_VIEW_REWARDS,
                (String) null);
    }

    private MainRouter getRouter() {
        // Cast without a check: the hosting activity must implement MainRouter, or any row tap
        // throws a ClassCastException.
        return (MainRouter) requireActivity();
    }

    /**
     * Shows a reward's type label, extra-daily label, status badge and, for rewards earned by
     * listening, the progress pie from the listening time so far. Shared with RewardFragment.
     */
    static void showRewardStatus(Context context, Reward reward, @Nullable ListeningStats stats,
                                 ImageView label, ImageView extraDailyLabel, ImageView badge,
                                 ImageView progressView) {
        // Zero means unset for all four values; a reward that matches none of the type checks
        // keeps the zeros, so its label and progress pie are hidden.
        int labelImage = 0;
        int labelText = 0;
        int progressColor = 0;
        int listened = 0;
        // The checks run in this order and the first match wins; the listened amount comes from
        // the stats period matching the reward's type, or 0 before stats arrive.
        if (reward.isDaily()) {
            labelImage = R.drawable.img_rdaily;
            labelText = R.string.rewards_badge_daily;
            progressColor = R.color.rewardDaily;
            listened = stats != null ? stats.getListenedToday() : 0;
        } else if (reward.isWeekly()) {
            labelImage = R.drawable.img_rweekly;
            labelText = R.string.rewards_badge_weekly;
            progressColor = R.color.rewardWeekly;
            listened = stats != null ? stats.getListenedWeek() : 0;
        } else if (reward.isMonthly()) {
            labelImage = R.drawable.img_rmonthly;
            labelText = R.string.rewards_badge_monthly;
            progressColor = R.color.rewardMonthly;
            listened = stats != null ? stats.getListenedMonth() : 0;
        } else if (reward.isAllTime()) {
            labelImage = R.drawable.img_alltime;
            labelText = R.string.rewards_badge_alltime;
            progressColor = R.color.rewardAllTime;
            listened = stats != null ? stats.getListenedAll() : 0;
        } else if (reward.isDmr()) {
            labelImage = R.drawable.img_contest;
            labelText = R.string.rewards_badge_contest;
        }
        label.setVisibility(labelImage != 0 ? View.VISIBLE : View.GONE);
        if (labelImage != 0) {
            label.setImageResource(labelImage);
            label.setContentDescription(context.getString(labelText));
        }
        // The extra-daily label depends only on the frequency flag, whichever type label was
        // chosen above.
        extraDailyLabel.setVisibility(reward.isDailyFrequency() ? View.VISIBLE : View.GONE);

        // Badge precedence: achieved and entered shows a checkmark, even for a Dmr reward;
        // otherwise a Dmr reward shows headphones; an unachieved reward with an available count of
        // 0 or more shows nothing; every other case, such as achieved but not entered, or
        // unachieved with a negative count, shows the unlocked icon.
        if (reward.isAchieved() && reward.isEntered()) {
            badge.setImageResource(R.drawable.ic_checkmark);
        } else if (reward.isDmr()) {
            badge.setImageResource(R.drawable.ic_headphones);
        } else if (!reward.isAchieved() && reward.getAvailable() >= 0) {
            badge.setImageDrawable(null);
        } else {
            badge.setImageResource(R.drawable.ic_unlocked);
        }

        // Example: hours 10 and listened 4 give 40%; listened 15 gives 150, capped to 100. An
        // achieved reward, or one with hours 0 or less, is drawn full, which also keeps the
        // division from running with a zero divisor.
        if (progressColor != 0) {
            // A new drawable is made on each call, so recycled rows do not share one progress
            // drawable.
            PieProgressDrawable progress = new PieProgressDrawable();
            progress.setBackgroundColor(ContextCompat.getColor(context, R.color.rewardProgressBackground));
            progress.setColor(ContextCompat.getColor(context, progressColor));
            progress.setPercent(reward.isAchieved() || reward.getHours() <= 0 ? 100f
                    : Math.min(100f, listened * 100f / reward.getHours()));
            progressView.setImageDrawable(progress);
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Rows: the title, the listening rewards under their heading, then the contests and the
     * sweepstakes, each under its own heading when the list is not empty.
     */
    private class RewardsAdapter extends RecyclerView.Adapter<BindingViewholder> {
        /**
         * View types returned by getItemViewType; onCreateViewHolder uses them to pick a layout,
         * but onBindViewHolder dispatches on the binding class instead.
         */
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_HEADING = 1;
        private static final int TYPE_REWARD = 2;
        private static final int TYPE_CONTEST = 3;

        /**
         * Both observables are handed to every title binding that is created; toggling
         * mShowMessage updates the title through data binding without rebuilding the rows.
         */
        private final LiveDataObservableInt mLinkColor;
        private final ObservableBoolean mShowMessage = new ObservableBoolean(false);
        /**
         * The lists start empty, and null updates are turned back into empty lists, so buildRows
         * never sees null.
         */
        private List<Reward> mRewards = Collections.emptyList();
        private List<Contest> mContests = Collections.emptyList();
        private List<Contest> mSweepstakes = Collections.emptyList();
        /**
         * Null until stats arrive; showRewardStatus then treats the listened amount as 0.
         */
        private ListeningStats mListeningStats;
        /**
         * One entry per row: the title marker, a heading string (null: listening rewards), a
         * Reward, or a contest or sweepstakes entry.
         */
        private final List<Object> mRows = new ArrayList<>();

        RewardsAdapter(LiveDataObservableInt linkColor) {
            mLinkColor = linkColor;
            // Builds the title and listening heading right away, so the list is not blank before
            // any data arrives.
            buildRows();
        }

        void setRewards(@Nullable List<Reward> rewards) {
            mRewards = rewards != null ? rewards : Collections.emptyList();
            buildRows();
        }

        void setContests(@Nullable List<Contest> contests) {
            mContests = contests != null ? contests : Collections.emptyList();
            buildRows();
        }

        void setSweepstakes(@Nullable List<Contest> sweepstakes) {
            mSweepstakes = sweepstakes != null ? sweepstakes : Collections.emptyList();
            buildRows();
        }

        void setListeningStats(@Nullable ListeningStats stats) {
            mListeningStats = stats;
            // Stats change no rows, only the progress drawn in reward rows, so a full rebind is
            // enough.
            notifyDataSetChanged();
        }

        /**
         * Rebuilt from scratch on each call. Example: 3 rewards, no contests and 2 sweepstakes
         * give the title, the listening heading, 3 rewards, the sweepstakes heading and 2
         * sweepstakes, for 8 rows. The listening heading is added even with no rewards; the other
         * headings only with at least one entry.
         */
        private void buildRows() {
            mRows.clear();
            // The observable itself marks the title row; getItemViewType finds it by identity.
            mRows.add(mShowMessage);
            mRows.add(new Heading(null));
            mRows.addAll(mRewards);
            if (!mContests.isEmpty()) {
                mRows.add(new Heading(getString(R.string.rewards_contests)));
                for (Contest contest : mContests) {
                    mRows.add(new ContestRow(contest, true));
                }
            }
            if (!mSweepstakes.isEmpty()) {
                mRows.add(new Heading(getString(R.string.rewards_sweepstakes)));
                for (Contest sweepstakes : mSweepstakes) {
                    mRows.add(new ContestRow(sweepstakes, false));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object row = mRows.get(position);
            // The identity check works because the same mShowMessage instance is always the first
            // row. Anything that is not the title, a Heading or a Reward is taken to be a
            // ContestRow.
            if (row == mShowMessage) {
                return TYPE_TITLE;
            } else if (row instanceof Heading) {
                return TYPE_HEADING;
            } else if (row instanceof Reward) {
                return TYPE_REWARD;
            }
            return TYPE_CONTEST;
        }

        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding;
            switch (viewType) {
                case TYPE_TITLE: {
                    ItemRewardTitleBinding title = ItemRewardTitleBinding.inflate(inflater, parent, false);
                    title.setShowMessage(mShowMessage);
                    title.setLinkColor(mLinkColor);
                    // The button flips the shared flag, and the title layout reacts through its
                    // binding.
                    title.buttonRewardQuestion.setOnClickListener(v -> mShowMessage.set(!mShowMessage.get()));
                    binding = title;
                    break;
                }
                case TYPE_HEADING:
                    binding = ItemRewardHeadingBinding.inflate(inflater, parent, false);
                    break;
                case TYPE_REWARD:
                    binding = ItemRewardBinding.inflate(inflater, parent, false);
                    break;
                default:
                    binding = ItemRewardContestBinding.inflate(inflater, parent, false);
                    break;
            }
            return new BindingViewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
            // The title binding matches no branch below and only has its pending bindings run.
            ViewDataBinding binding = holder.getBinding();
            Object row = mRows.get(position);
            if (binding instanceof ItemRewardHeadingBinding) {
                ((ItemRewardHeadingBinding) binding).setItem(((Heading) row).text);
            } else if (binding instanceof ItemRewardBinding) {
                bindReward((ItemRewardBinding) binding, (Reward) row);
            } else if (binding instanceof ItemRewardContestBinding) {
                final ContestRow contestRow = (ContestRow) row;
                ItemRewardContestBinding contestBinding = (ItemRewardContestBinding) binding;
                contestBinding.setItem(contestRow.contest);
                contestBinding.setIsContest(contestRow.isContest);
                // The listener captures this row's data and is replaced on each bind, so a
                // recycled view opens the item it now shows. The analytics action tells contests
                // from sweepstakes by the flag set in buildRows.
                contestBinding.getRoot().setOnClickListener(v -> {
                    getRouter().showContest(contestRow.contest);
                    mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_REWARDS,
                            contestRow.isContest ? AnalyticsManager.ACTION_VIEW_CONTEST
                                    : AnalyticsManager.ACTION_VIEW_SWEEPSTAKES,
                            contestRow.contest.getTitle());
                });
            }
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }

        private void bindReward(ItemRewardBinding binding, final Reward reward) {
            binding.setItem(reward);
            // Picasso loads the photo asynchronously; a new request into the same image view
            // replaces the earlier one, so a recycled row does not end up with a stale photo.
            mPicasso.load(reward.getPhoto()).into(binding.rewardItemImage);
            binding.rewardItemDescription.setText(reward.getDescription());
            showRewardStatus(requireContext(), reward, mListeningStats, binding.rewardItemLabel,
                    binding.rewardItemExtraDailyLabel, binding.rewardItemBadge, binding.rewardItemProgress);
            TextView available = binding.rewardItemAvailable;
            // The count shows only for 0 or more; the plural form is picked from the same number,
            // so for example 1 selects the singular wording.
            available.setVisibility(reward.getAvailable() >= 0 ? View.VISIBLE : View.GONE);
            available.setText(getResources().getQuantityString(R.plurals.rewards_available,
                    reward.getAvailable(), reward.getAvailable()));
            // Each bind installs a listener for the reward that is now in this row.
            binding.getRoot().setOnClickListener(v -> {
                getRouter().showRewardView(reward, false, false);
                mAnalyticsManager.onEvent(AnalyticsManager.CATEGORY_REWARDS,
                        AnalyticsManager.ACTION_VIEW_REWARD, reward.getTitle());
            });
        }
    }

    /**
     * A wrapper type, so getItemViewType can tell heading rows from the other rows by class.
     */
    private static final class Heading {
        final String text;

        Heading(String text) {
            this.text = text;
        }
    }

    /**
     * Pairs a contest with whether it came from the contests list (true) or the sweepstakes list
     * (false), since both lists hold the same Contest type.
     */
    private static final class ContestRow {
        final Contest contest;
        final boolean isContest;

        ContestRow(Contest contest, boolean isContest) {
            this.contest = contest;
            this.isContest = isContest;
        }
    }
}
