/*
 * Supplies a profile screen with LiveData and data-binding state built from the user, story and
 * app-config repositories, and passes its click handlers on to a MainRouter when one is set. The
 * constructor maps repository LiveData into a link color, a bookmarked-story count, and the
 * bookmarked stories converted to Post objects. Reward progress is a percentage computed by an
 * inner mediator that combines the next reward with listening stats; that mediator also sends the
 * router back when the user becomes null. User details come through a separate bindable object
 * created for a given lifecycle owner.
 */
package com.quavaren.hubbardnts.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.feed.data.Story;
import com.quavaren.hubbardnts.network.StoryRepository;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProfileViewModel extends ViewModelWithActivityHolder<MainRouter> {

    private final UserRepository mUserRepository;

    private final LiveData<Integer> mLinkColorLiveData;
    /**
     * Inner rather than static, so its user source can reach this view model's getRouter().
     */
    private final RewardProgressMediatorLiveData mRewardProgressLiveData;

    private final LiveData<Integer> mSavedStoryCountLiveData;

    private final LiveData<List<Post>> mSavedStoryListLiveData;

    @Inject
    public ProfileViewModel(UserRepository userRepository, StoryRepository storyRepository, AppConfigRepository appConfigRepository) {
        mUserRepository = userRepository;

        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), AppConfig::getLinkColor);
        mRewardProgressLiveData = new RewardProgressMediatorLiveData(userRepository);
        // A null list counts as 0 rather than leaving the count without a value.
        mSavedStoryCountLiveData = Transformations.map(storyRepository.getAllBookmarkedStories(),
                input -> input == null ? 0 : input.size());

        // Converts each bookmarked Story with Post.fromStory, keeping its order; a null list
        // passes through as null, while an empty list gives an empty result.
        mSavedStoryListLiveData = Transformations.map(storyRepository.getAllBookmarkedStories(), input -> {
            if (input == null) {
                return null;
            }

            List<Post> result = new ArrayList<>(input.size());
            for(Story story : input) {
                result.add(Post.fromStory(story));
            }
            return result;
        });
    }

    /**
     * Builds a new ObservableUserProfile on each call, whose repository observers are tied to the
     * given owner's lifecycle, so every call adds another pair of observers.
     */
    public ObservableUserProfile getObservableUserProfile(LifecycleOwner owner) {
        return new ObservableUserProfile(owner, mUserRepository);
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public LiveData<Reward> getNextReward() {
        return mUserRepository.getNextReward();
    }

    public LiveData<Float> getRewardProgress() {
        return mRewardProgressLiveData;
    }

    public LiveData<Integer> getSavedStoryCount() { return mSavedStoryCountLiveData; }

    public LiveData<List<Post>> getSavedStories() { return mSavedStoryListLiveData; }


    /**
     * All four click handlers do nothing when no router is set.
     */
    public void onEditProfileClick() {
        if (getRouter() != null) {
            getRouter().showEditProfile();
        }
    }

    public void onMoreRewardsClick() {
        if (getRouter() != null) {
            getRouter().showRewards();
        }
    }

    public void onMoreSavedArticlesClick() {
        if (getRouter() != null) {
            getRouter().showSavedStories();
        }
    }

    public void onStorySelected(Post story) {
        if (getRouter() != null) {
            getRouter().showSavedStory(story);
        }
    }

    /**
     * Bindable copy of the user's name, photo, join date text and listening stats, refreshed from
     * repository LiveData and announced to bound views through notifyPropertyChanged.
     */
    public static class ObservableUserProfile extends BaseObservable {
        /**
         * Formats the join date as month/day/two-digit year without leading zeros, fixed to the US
         * locale so the output doesn't follow the device language.
         */
        private static final SimpleDateFormat JOINED_DATE_FORMAT = new SimpleDateFormat("M/d/yy", Locale.US);

        private String name;
        private String photo;
        private String joined;
        private ListeningStats listeningStats;

        ObservableUserProfile(LifecycleOwner owner, UserRepository userRepository) {
            userRepository.getUser().observe(owner, user -> {
                // A null user clears every field, and all four properties are notified in either
                // case so bound views redraw.
                if (user != null) {
                    name = user.getNickname();
                    photo = user.getPhoto();
                    joined = JOINED_DATE_FORMAT.format(user.getJoinedDate());
                    listeningStats = user.getListeningStats();
                } else {
                    name = null;
                    photo = null;
                    joined = null;
                    listeningStats = null;
                }

                notifyPropertyChanged(BR.name);
                notifyPropertyChanged(BR.photo);
                notifyPropertyChanged(BR.joined);
                notifyPropertyChanged(BR.listeningStats);
            });

            // Listening stats arrive from two places, the user object and this LiveData, and
            // whichever fires last decides the value shown.
            userRepository.getListeningStats().observe(owner, listeningStats -> {
                this.listeningStats = listeningStats;
                notifyPropertyChanged(BR.listeningStats);
            });
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getPhoto() {
            return photo;
        }

        @Bindable
        public String getJoined() {
            return joined;
        }

        @Bindable
        public ListeningStats getListeningStats() {
            return listeningStats;
        }
    }

    /**
     * Emits reward progress as a percentage. Its sources are observed only while the mediator
     * itself has an active observer, so the goBack on a null user happens only while progress is
     * being observed.
     */
    private class RewardProgressMediatorLiveData extends MediatorLiveData<Float> {
        private Reward nextReward;
        private ListeningStats listeningStats;

        RewardProgressMediatorLiveData(UserRepository userRepository) {
            addSource(userRepository.getNextReward(), newNextReward -> {
                nextReward = newNextReward;
                update();
            });
            addSource(userRepository.getListeningStats(), newListeningStats -> {
                listeningStats = newListeningStats;
                update();
            });
            addSource(userRepository.getUser(), user -> {
                // Leaves the profile screen when the user disappears; this source never sets a
                // progress value.
                if (user == null && getRouter() != null) {
                    getRouter().goBack();
                }
            });
        }

        /**
         * Recomputes from the latest cached reward and stats whenever either of those sources
         * changes.
         */
        private void update() {
            // With no reward there is no progress to show, so the value is null rather than 0.
            if (nextReward == null) {
                setValue(null);
            } else if (listeningStats != null) {
                // Picks the counter that matches the reward's period; a reward with none of the
                // four periods keeps 0 and shows 0%.
                int hoursListened = 0;
                if (nextReward.isDaily()) {
                    hoursListened = listeningStats.getListenedToday();
                } else if (nextReward.isWeekly()) {
                    hoursListened = listeningStats.getListenedWeek();
                } else if (nextReward.isMonthly()) {
                    hoursListened = listeningStats.getListenedMonth();
                } else if (nextReward.isAllTime()) {
                    hoursListened = listeningStats.getListenedAll();
                }

                // The cast makes the division floating point: 3 listened against a 12-hour reward
                // gives 3 / 12 * 100 = 25.0, where integer division would give 0.
                setValue((float) hoursListened / nextReward.getHours() * 100f);
            } else {
                // Show 0% progress while we wait for the listening stats.
                setValue(0f);
            }
        }
    }
}
