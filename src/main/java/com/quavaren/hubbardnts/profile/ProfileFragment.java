/*
 * Shows the profile screen as one RecyclerView. onViewCreated gets the fragment-scoped
 * ProfileViewModel and passes it to an ActivityHolder along with the activity as MainRouter. It
 * then builds a ProfileAdapter from the view model's user profile and two LiveData values wrapped
 * as observable ints. The next reward, reward progress and saved stories are observed with the
 * view's lifecycle owner and pushed into the adapter, which works out its rows from them. The
 * adapter reads mViewModel for bindings and clicks, so it must be built only after the view model
 * is fetched.
 */
package com.quavaren.hubbardnts.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.databinding.ItemProfileMoreBinding;
import com.quavaren.hubbardnts.databinding.ItemProfileRewardBinding;
import com.quavaren.hubbardnts.databinding.ItemProfileSavedArticlesHeaderBinding;
import com.quavaren.hubbardnts.databinding.ItemProfileUserBinding;
import com.quavaren.hubbardnts.di.Injectable;
import com.quavaren.hubbardnts.repository.NewsRepository;
import com.quavaren.hubbardnts.util.LiveDataObservableInt;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.quavaren.hubbardnts.widget.recyclerview.viewholder.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's profile: photo, name and listening time, progress toward the next reward,
 * and the first saved articles. Leaves itself when the user signs out.
 */
public class ProfileFragment extends Fragment implements Injectable {

    /**
     * Saved articles listed here before the "more" row leads to the full list.
     */
    private static final int MAX_SAVED_STORIES = 3;

    /**
     * Passed to ViewModelProvider in onViewCreated, so it must be injected before the view is
     * created.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    NewsRepository mNewsRepository;

    @Inject
    Picasso mPicasso;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives a view that is
     * destroyed and recreated; the inner adapter reads it for row bindings and story clicks.
     */
    private ProfileViewModel mViewModel;
    private ProfileAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner, not the fragment, so observers stop with the view and are
        // not added twice when the view is rebuilt from the back stack.
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ProfileViewModel.class);
        Activity activity = requireActivity();
        // The holder is not kept here; the cast throws ClassCastException if the host activity
        // does not implement MainRouter.
        new ActivityHolder<>(owner, mViewModel, activity, (MainRouter) activity);

        // The count and link color are wrapped as LiveDataObservableInt tied to the view owner, so
        // the data-bound header row can read them as observable ints.
        mAdapter = new ProfileAdapter(mViewModel.getObservableUserProfile(owner),
                new LiveDataObservableInt(owner, mViewModel.getSavedStoryCount()),
                new LiveDataObservableInt(owner, mViewModel.getLinkColor()));
        RecyclerView list = view.findViewById(R.id.list_profile);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(mAdapter);

        // setNextReward refreshes every row, because the reward row appearing or disappearing
        // shifts every later position by one.
        mViewModel.getNextReward().observe(owner, mAdapter::setNextReward);
        // Progress changes redraw only row 1, which holds the reward only while a reward is set.
        mViewModel.getRewardProgress().observe(owner, mAdapter::setProgress);
        mViewModel.getSavedStories().observe(owner, mAdapter::setSavedStories);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as a new view.
        mAnalyticsManager.onScreenView("Profile");
    }

    /**
     * Rows: the user, the next reward (when there is one), the saved-articles heading, up to three
     * saved articles and the "more" row.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder; TYPE_MORE
         * is also the default case there.
         */
        private static final int TYPE_USER = 0;
        private static final int TYPE_REWARD = 1;
        private static final int TYPE_SAVED_HEADER = 2;
        private static final int TYPE_SAVED_STORY = 3;
        private static final int TYPE_MORE = 4;

        private final ProfileViewModel.ObservableUserProfile mUserProfile;
        private final LiveDataObservableInt mSavedStoryCount;
        private final LiveDataObservableInt mLinkColor;
        /**
         * Null means the reward row is left out, and rewardRows() returns 0.
         */
        private Reward mNextReward;
        private float mProgress;
        /**
         * Starts empty so getItemCount works before the first LiveData value arrives;
         * setSavedStories keeps it at no more than MAX_SAVED_STORIES entries.
         */
        private List<Post> mSavedStories = Collections.emptyList();

        ProfileAdapter(ProfileViewModel.ObservableUserProfile userProfile,
                       LiveDataObservableInt savedStoryCount, LiveDataObservableInt linkColor) {
            mUserProfile = userProfile;
            mSavedStoryCount = savedStoryCount;
            mLinkColor = linkColor;
        }

        void setNextReward(@Nullable Reward reward) {
            mNextReward = reward;
            notifyDataSetChanged();
        }

        void setProgress(@Nullable Float progress) {
            // A null progress is stored as 0, so the bar shows empty rather than failing on
            // unboxing.
            mProgress = progress != null ? progress : 0f;
            // Without a reward, position 1 is the saved-articles heading, which has no progress to
            // redraw.
            if (mNextReward != null) {
                notifyItemChanged(1);
            }
        }

        void setSavedStories(@Nullable List<Post> stories) {
            // Trims to the first three: five stories give three rows, two give two, and null gives
            // none; subList is a view backed by the list it was given.
            mSavedStories = stories != null
                    ? stories.subList(0, Math.min(MAX_SAVED_STORIES, stories.size()))
                    : Collections.emptyList();
            notifyDataSetChanged();
        }

        private int rewardRows() {
            return mNextReward != null ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // User row, optional reward row, heading, stories and the "more" row; for example, a
            // reward with three stories gives 1+1+1+3+1 = 7 rows, and no reward and no stories
            // give 3.
            return 1 + rewardRows() + 1 + mSavedStories.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With a reward and three stories, positions are 0 user, 1 reward, 2 heading, 3–5
            // stories and 6 more. For position 6, subtracting 1 and then 1 leaves 4, which is
            // greater than 3, so it is the "more" row.
            if (position == 0) {
                return TYPE_USER;
            }
            position -= 1;
            if (position < rewardRows()) {
                return TYPE_REWARD;
            }
            position -= rewardRows();
            if (position == 0) {
                return TYPE_SAVED_HEADER;
            }
            // Here position counts from 1 for the first story, because 0 was the heading.
            return position <= mSavedStories.size() ? TYPE_SAVED_STORY : TYPE_MORE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_USER: {
                    ItemProfileUserBinding binding = ItemProfileUserBinding.inflate(inflater, parent, false);
                    // The user row is bound once, at creation, to the shared profile observable;
                    // later changes arrive through data binding, not through onBindViewHolder.
                    binding.setViewModel(mViewModel);
                    binding.setItem(mUserProfile);
                    return new BindingViewholder(binding);
                }
                case TYPE_REWARD:
                    // The reward holder gets no data here; the reward and progress are set in
                    // onBindViewHolder because they change.
                    return new ProfileRewardBindingViewHolder(parent.getContext(),
                            ItemProfileRewardBinding.inflate(inflater, parent, false));
                case TYPE_SAVED_HEADER: {
                    ItemProfileSavedArticlesHeaderBinding binding =
                            ItemProfileSavedArticlesHeaderBinding.inflate(inflater, parent, false);
                    binding.setItem(mSavedStoryCount);
                    binding.setLinkColor(mLinkColor);
                    return new BindingViewholder(binding);
                }
                case TYPE_SAVED_STORY:
                    // The platform's simple_list_item_1 layout has a TextView as its root, which
                    // onBindViewHolder casts itemView to.
                    return new BindingViewholder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
                default: {
                    ItemProfileMoreBinding binding = ItemProfileMoreBinding.inflate(inflater, parent, false);
                    binding.setItem(mViewModel);
                    return new BindingViewholder(binding);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reward rows are matched by holder class before the view-type test, so the reward
            // branch comes first.
            if (holder instanceof ProfileRewardBindingViewHolder) {
                ProfileRewardBindingViewHolder rewardHolder = (ProfileRewardBindingViewHolder) holder;
                rewardHolder.bind(mNextReward, mViewModel);
                rewardHolder.setProgressPercentage(mProgress);
            } else if (getItemViewType(position) == TYPE_SAVED_STORY) {
                // The story index skips the user row, the heading and any reward row; for example,
                // with a reward, position 3 gives 3-2-1 = 0, the first story.
                final Post story = mSavedStories.get(position - 2 - rewardRows());
                ((TextView) holder.itemView).setText(story.getParsedTitle());
                // Each bind replaces the listener with one that captures this position's story, so
                // a recycled row opens the right article.
                holder.itemView.setOnClickListener(v -> mViewModel.onStorySelected(story));
            } else if (holder instanceof BindingViewholder && ((BindingViewholder) holder).getBinding() != null) {
                ((BindingViewholder) holder).getBinding().executePendingBindings();
            }
        }
    }
}
