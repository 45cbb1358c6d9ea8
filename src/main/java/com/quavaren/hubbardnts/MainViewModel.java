/*
 * Backs the main screen by merging app config, connectivity, user, user status and rewards state
 * into bindable properties and LiveData, and by sending navigation through a MainRouter. The
 * constructor builds one MediatorLiveData that observes the user, the status and the rewards list.
 * resume registers a shared property callback for connectivity and app config changes, and pause
 * removes it, so the two calls must come in pairs. shouldCheckForRewards sets mTrackRewards before
 * a reload so that the next rewards emission runs checkPopUps; otherwise a non-zero tracked reward
 * id makes that emission open the reward and clear tracking. A nested MediatorLiveData turns
 * listening stats into percentage progress toward the next reward.
 */
package com.quavaren.hubbardnts;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.appbar.AppBarLayout;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.PrefsManager;
import com.quavaren.hubbardnts.repository.RewardsRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.BaseViewModelWithActivityHolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

// property ids passed to notifyPropertyChanged are generated data binding ids
public class MainViewModel extends BaseViewModelWithActivityHolder<MainViewModel, MainRouter> {

    private static final String TAG = MainViewModel.class.getSimpleName();
    /**
     * Values of the MainNav int set; mainNavSelection holds one of them and starts at NEWS.
     */
    public static final int NEWS = 0;
    public static final int LISTEN = 1;
    public static final int PODCASTS = 2;
    public static final int RECORD_AUDIO = 3;
    public static final int SEARCH = 4;

    private final LiveData<Integer> mLinkColorLiveData;
    /**
     * Exposed by isLoggedIn(); it also hosts the status and rewards sources, so those callbacks
     * run only while this mediator has an active observer.
     */
    private final MediatorLiveData<Boolean> mIsLoggedInLiveData;
    private final RewardProgressMediatorLiveData mRewardProgressLiveData;

    /**
     * Holds the header logo URL last read from the data object; resume and setHeaderLogo set it.
     */
    private final ObservableField<String> mUrl = new ObservableField<>("");
    private final PlayerManager mPlayerManager;
    private final PrefsManager mPrefsManager;
    private final RewardsRepository mRewardsRepository;
    private final NotificationRepository mNotificationRepository;
    private final Picasso mPicasso;

    /**
     * Set only by onSplashDone; until then shouldCheckForRewards does nothing.
     */
    private boolean mSplashDone;
    /**
     * Set just before a rewards reload so that the next rewards emission runs checkPopUps; that
     * emission clears it again.
     */
    private boolean mTrackRewards;
    private final UserRepository mUserRepository;

    private String mUserName;
    private String mUserImage;

    /**
     * Starts true, so the view counts as offline until resume reads the real connectivity state.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean isSingleStoryShowing = new ObservableBoolean(false);
    private final ObservableBoolean isOtherContentShowing = new ObservableBoolean(false);
    private final ObservableBoolean isPodcastShowing = new ObservableBoolean(false);
    private MutableLiveData<Boolean> hideProfile = new MutableLiveData<>();
    private MutableLiveData<Boolean> showSearchIcon = new MutableLiveData<>();

    // rewards popup
    private final SingleLiveEvent<Reward> mPopUpReward = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mShowRegisterPopUp = new SingleLiveEvent<>();

    @MainNav
    @Bindable
    private int mainNavSelection = NEWS;

    /**
     * Emits true when live listening is requested at zero volume, and false when playback starts.
     */
    private final SingleLiveEvent<Boolean> unmuteToPlay = SingleLiveEvent.create(false);

    // reward id to show once the rewards list is reloaded
    private int mTrackingRewardId;

    // fields used to enter reward when shown
    private Reward.ListenAndWinFields mTrackingRewardListenAndWinFields;
    private boolean mEnterRewardWhenShown;

    /**
     * One callback serves both the connectivity manager and the app config repository; it branches
     * on the generated id of the property that changed.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.appConfig) {
                takeAppConfig(mAppConfigRepository.getAppConfig(), this);
                if(isDataObjectReady()) {
                    notifyPropertyChanged(mModel, BR.headerBackgroundImage);
                    // Config data has just arrived, so a reward check may now pass its
                    // isDataObjectReady condition.
                    shouldCheckForRewards();
                }
            }
            // Connectivity Manager
            else if (propertyId == BR.offline) {
                takeConnectivityStatus(mConnectivityManager.isOffline());
            }
            else if (propertyId == BR.splashImageUrl) {
                notifyPropertyChanged(mModel, BR.splashImageUrl);
            }

        }
    };

    /**
     * Besides storing dependencies, the constructor starts the player, which onCleared pauses, and
     * registers every LiveData source.
     */
    @Inject MainViewModel(AppConfigRepository appConfigRepository,
            ConnectivityManager connectivityManager,
            PlayerManager player,
            UserRepository userRepository,
            PrefsManager prefsManager,
            RewardsRepository rewardsRepository,
            NotificationRepository notificationRepository, Picasso picasso) {
        mAppConfigRepository = appConfigRepository;
        mConnectivityManager = connectivityManager;

        // Other dependencies
        mPlayerManager = player;
        mPrefsManager = prefsManager;
        mRewardsRepository = rewardsRepository;
        mNotificationRepository = notificationRepository;
        mPicasso = picasso;

        // start player
        mPlayerManager.onResume();

        // User
        mUserRepository = userRepository;

        // App Config
        // remember whether app config is still loading
        mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();
        // mModel points at this instance and is the sender for the notifications below and in the
        // callbacks.
        mModel = this;

        showSearchIcon.setValue(true);

        // Link Color
        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(),
                appConfig -> {
                    Log.d(TAG, "link color observed: " + Integer.toHexString(appConfig.getLinkColor()));
                    return appConfig.getLinkColor();
                });

        // Is Logged In
        // user is null unless logged in; status changes also trigger a rewards check
        mIsLoggedInLiveData = new MediatorLiveData<>();
        // A non-null user means logged in; name and image are copied out so the bindable getters
        // can return them.
        mIsLoggedInLiveData.addSource(userRepository.getUser(), user -> {
            if (user != null) {
                Log.d(TAG, "user observed not null");
                mUserName = user.getFirstName();
                mUserImage = user.getPhoto();
                notifyPropertyChanged(mModel, BR.userName);
                notifyPropertyChanged(mModel, BR.userImage);
                mIsLoggedInLiveData.setValue(true);
                // With a tracked reward id pending, a reload is forced so that the rewards
                // observer can open that reward; otherwise an ordinary pop-up check runs.
                if (mTrackingRewardId != 0) {
                    mRewardsRepository.reload();
                } else {
                    shouldCheckForRewards();
                }
                // Update push token
                if (getRouter() != null) {
                    getRouter().updatePushToken();
                }
            } else {
                Log.d(TAG, "user observed null");
                mUserName = null;
                mUserImage = null;
                notifyPropertyChanged(mModel, BR.userName);
                notifyPropertyChanged(mModel, BR.userImage);
                mIsLoggedInLiveData.setValue(false);
            }
        });
        // Any status change re-runs the check, because a LOADING status is one of the things that
        // blocks it.
        mIsLoggedInLiveData.addSource(userRepository.getStatus(), status -> {
            Log.d(TAG, "status observed: " + String.valueOf(status));
            shouldCheckForRewards();
        });

        // Rewards
        mIsLoggedInLiveData.addSource(rewardsRepository.getRewards(), (List<Reward> list) -> {
            Log.d(TAG, "rewards observed");
            // mTrackRewards wins: when it and a tracked id are both set, this emission only checks
            // pop-ups and the tracked id waits for a later emission.
            if (mTrackRewards) {
                checkPopUps(list);
                mTrackRewards = false;
            }
            else if (mTrackingRewardId != 0) {
                Log.d(TAG, "rewards observed while tracking id: " + mTrackingRewardId + ", "
                        + mEnterRewardWhenShown, new Exception());
                if (getRouter() != null) {
                    // Example: after setTrackingRewardId(42, fields) and a login, the reload's
                    // emission calls showReward(42, mEnterRewardWhenShown, true) and then resets
                    // the id to 0.
                    getRouter().showReward(mTrackingRewardId, mEnterRewardWhenShown, true);
                }
                clearRewardTracking();
            }
        });

        // Reward Progress
        mRewardProgressLiveData = new RewardProgressMediatorLiveData(userRepository);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mPlayerManager.onPause();
    }

    @Override
    public void resume() {
        Log.d(TAG, "resume");

        // Pairs with the removal and onStop in pause; registering again without pause would add
        // the callback twice.
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();
        // Seeds the flag directly from the current state, since it starts true.
        mModel.offline.set(mConnectivityManager.isOffline());
        notifyPropertyChanged(this, BR.offline);

        Boolean hidePage = Boolean.TRUE.equals(true);
        if (hidePage == true){
            Log.d(TAG, String.valueOf(true));
            setHideProfile(true);
        } else {
            setHideProfile(false);
        }

        // Config, header, reward and auto-start work run only if the app is online at the moment
        // resume is called.
        if (!mConnectivityManager.isOffline()) {
            // If config was loading at construction and still is, this waits for the BR.appConfig
            // callback instead of taking the config now.
            if (mAppConfigWasLoading && mAppConfigRepository.getAppConfig().isLoading()) {
                mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
            } else {
                takeAppConfig(mAppConfigRepository.getAppConfig(), mOnPropertyChangedCallback);
            }
            if (isDataObjectReady(true)) {
                mUrl.set(mDataObject.getHeaderLogoImage());
                notifyPropertyChanged(mModel, BR.headerLogo);
                notifyPropertyChanged(mModel, BR.headerColor);
            } else {
                // Caches the config's current data and refreshes the loading flag, which pause
                // reads to decide whether to unregister from the repository.
                mDataObject = mAppConfigRepository.getAppConfig().getData();
                mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();
            }
            shouldCheckForRewards();
            // auto start
            mPlayerManager.checkAutoStart();
        }
        // BR._all asks bindings to refresh every bindable property at once.
        notifyPropertyChanged(this, BR._all);
    }

    LiveData<Reward> getPopUpReward() {
        return mPopUpReward;
    }

    LiveData<Boolean> isShowRegisterPopUp() {
        return mShowRegisterPopUp;
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    LiveData<Boolean> isLoggedIn() {
        return mIsLoggedInLiveData;
    }

    LiveData<Float> getRewardProgress() {
        return mRewardProgressLiveData;
    }

    /**
     * Null until a data object exists.
     */
    String getAlexaHelpPageUrl() {
        return mDataObject != null ? mDataObject.getAlexaHelpPageUrl() : null;
    }

    @Bindable
    public String getUserName() {
        return mUserName;
    }

    @Bindable
    public String getUserImage() {
        return mUserImage;
    }

    @Bindable
    public String getHeaderBackgroundImage() {
        return mDataObject != null ? mDataObject.getHeaderBackgroundImage() : null;
    }

    /**
     * Derived from two flags, so their setters and connectivity changes also notify toShowStory.
     */
    @Bindable
    public boolean isToShowStory() {
        return !isOffline() && isSingleStoryShowing();
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isSingleStoryShowing() {
        return isSingleStoryShowing.get();
    }

    @Bindable
    public boolean isToShowOtherContent() {
        return !isOffline() && isOtherContentShowing();
    }

    @Bindable
    public boolean isOtherContentShowing() {
        return isOtherContentShowing.get();
    }

    @Bindable
    public boolean isPodcastShowing() {
        return isPodcastShowing.get();
    }

    void setIsSingleStoryShowing(boolean isShowing) {
        isSingleStoryShowing.set(isShowing);
        notifyPropertyChanged(this, BR.singleStoryShowing);
        notifyPropertyChanged(this, BR.toShowStory);
    }

    void setIsOtherContentShowing(boolean isShowing) {
        isOtherContentShowing.set(isShowing);
        notifyPropertyChanged(this, BR.otherContentShowing);
        notifyPropertyChanged(this, BR.toShowOtherContent);
    }

    /**
     * Notifies otherContentShowing along with podcastShowing.
     */
    void setIsPodcastShowing(boolean isShowing) {
        isPodcastShowing.set(isShowing);
        notifyPropertyChanged(this, BR.otherContentShowing);
        notifyPropertyChanged(this, BR.podcastShowing);
    }

    @Override
    public void pause() {
        if (mConnectivityManager != null) {
            mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
            mConnectivityManager.onStop();
        }
        // Removal from the repository is skipped whenever mAppConfigWasLoading is false at pause
        // time.
        if (mAppConfigWasLoading) {
            mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
    }

    // Used in binding adapters

    @Bindable
    void setSplashLogo(ImageView imageView) {
        if (isDataObjectReady()) {
            // An empty getSplashImageUrl() falls back to the config's own splash image.
            String imageUrl = getSplashImageUrl().isEmpty() ? mDataObject.getSplashImage() : getSplashImageUrl();
            mPicasso.load(imageUrl)
                    .fit().centerCrop()
                    .into(imageView);
        }
    }

    @Bindable
    void setHeaderLogo(@NonNull ImageView imageView) {
        // With ready data the bundled splash_logo is only a placeholder while the URL loads;
        // without ready data it is shown on its own.
        if (isDataObjectReady()) {
            mUrl.set(mDataObject.getHeaderLogoImage());
            mPicasso.load(mUrl.get())
                    .placeholder(R.drawable.splash_logo)
                    .into(imageView);
            notifyPropertyChanged(mModel, BR.headerLogo);
        } else {
            mPicasso.load(R.drawable.splash_logo)
                    .into(imageView);
        }
    }

    @Bindable
    int getHeaderColor() {
        // Transparent until a data object exists.
        return mDataObject != null ? mDataObject.getHeaderBackgroundColor() : Color.TRANSPARENT;
    }

    void setHeaderColor(@NonNull AppBarLayout appBarLayout) {
        if (isDataObjectReady()) {
            appBarLayout.setBackgroundColor(mDataObject.getHeaderBackgroundColor());
            notifyPropertyChanged(mModel, BR.headerColor);
        }
    }

    @SuppressWarnings("unused")
    public void onNavSettingsClick() {
        if (getRouter() != null) {
            getRouter().showSettings(false);
        }
    }

    public void onNavProfileClick(){
        if (getRouter() != null){
            getRouter().showProfile();
        }
    }

    @SuppressWarnings("unused")
    public void onProfileImageClick() {
        if (getRouter() != null) {
            // A logged-out user gets goBack, a logged-in user the profile.
            if (mUserRepository.getUser().getValue() == null) {
                getRouter().goBack();
            } else {
                getRouter().showProfile();
            }
        }
    }

    @SuppressWarnings("unused")
    public void onNavLogoutClick() {
        mUserRepository.signOut();
    }

    @SuppressWarnings("unused")
    public void onNavSignInClick() {
        if (getRouter() != null) {
            getRouter().showLogin(false, false);
        }
    }

    @SuppressWarnings("unused")
    public void onNavRegisterClick() {
        if (getRouter() != null) {
            getRouter().showRegister(false);
        }
    }

    @MainNav
    @Bindable
    public int getMainNavSelection() {
        return mainNavSelection;
    }

    void onSplashDone() {
        Log.d(TAG, "onSplashDone");
        mSplashDone = true;
        // The splash was the last gate, so a reward check is tried right away.
        shouldCheckForRewards();
    }

    /**
     * Each tab handler also hides any single story that is open.
     */
    public void onNewsSelected() {
        setMainNavSelection(NEWS);
        setIsSingleStoryShowing(false);
    }

    public void onSearchClicked(){
        Log.d(TAG, "onSearchClicked()");
        setMainNavSelection(SEARCH);
        setIsSingleStoryShowing(false);
    }

    public void onOpenMicSelected() {
        setMainNavSelection(RECORD_AUDIO);
        setIsSingleStoryShowing(false);
    }

    public void onListenSelected() {
        setMainNavSelection(LISTEN);
        setIsSingleStoryShowing(false);
    }

    public void onPodcastsSelected(){
        setMainNavSelection(PODCASTS);
        setIsSingleStoryShowing(false);
    }

    void setMainNavSelection(@MainNav int position) {
        mainNavSelection = position;
        notifyPropertyChanged(this, BR.mainNavSelection);
    }

    LiveData<Boolean> onNewUserPhotoSelected(File photo) {
        return mUserRepository.uploadPhoto(photo);
    }

    int getTrackingRewardId() {
        return mTrackingRewardId;
    }

    Reward.ListenAndWinFields getTrackingRewardListenAndWinFields() {
        return mTrackingRewardListenAndWinFields;
    }

    /**
     * Only records the reward to open; the reload that leads to showing it comes from the user
     * observer or elsewhere.
     */
    void setTrackingRewardId(int rewardId, @Nullable Reward.ListenAndWinFields listenAndWinFields) {
        Log.d(TAG, "setTrackingRewardId: " + rewardId, new Exception());
        mTrackingRewardId = rewardId;
        mTrackingRewardListenAndWinFields = listenAndWinFields;
    }

    boolean getEnterRewardWhenShown() {
        return mEnterRewardWhenShown;
    }

    LiveData<Boolean> isUnmuteToPlay() { return unmuteToPlay; }

    void setEnterRewardWhenShown(boolean enterRewardWhenShown) {
        Log.d(TAG, "setEnterRewardWhenShown: " + enterRewardWhenShown, new Exception());
        mEnterRewardWhenShown = enterRewardWhenShown;
    }

    /**
     * Resets all three tracking fields; 0 is the no-reward value the constructor's observers test
     * for.
     */
    void clearRewardTracking() {
        Log.d(TAG, "clearRewardTracking", new Exception());
        mTrackingRewardId = 0;
        mTrackingRewardListenAndWinFields = null;
        mEnterRewardWhenShown = false;
    }

    public void onShowDownloadedPodcastsOffline() {
        if (getRouter() != null) {
            getRouter().showDownloadedPodcastsOffline();
        }
    }

    @VisibleForTesting
    AppConfig getAppConfig() {
        // The LiveData's current value, which is null until one has been set.
        return mAppConfigRepository.getAppConfigLiveData().getValue();
    }

    /**
     * Example: at volume 0 it only emits true so the view can ask the user to unmute; at any
     * positive volume it emits false and starts live playback.
     */
    void onListenLive() {
        // if the app has been muted, display unmute alert
        if (mPlayerManager.getVolume() > 0) {
            unmuteToPlay.setValue(false);
            mPlayerManager.playListenLive(true);
        }else{
            unmuteToPlay.setValue(true);
        }
    }

    void onPushNotificationClicked(String udid, String type, String typeId) {
        mNotificationRepository.markPushNotificationClicked(udid, type, typeId);
    }

    void onAudioAlert(String alertText, String url) {
        mPlayerManager.playAlert(alertText, url);
    }

    // pushes offline property change when connectivity changes
    private void takeConnectivityStatus(boolean isOffline) {
        // The offline property is set and notified only when it actually changes, while the three
        // derived flags below are notified every time.
        if (isOffline) {
            if (!mModel.offline.get()) {
                mModel.offline.set(true);
                notifyPropertyChanged(mModel, BR.offline);
            }
        } else {
            if (mModel.offline.get()) {
                mModel.offline.set(false);
                notifyPropertyChanged(mModel, BR.offline);
            }
        }
        notifyPropertyChanged(this, BR.toShowStory);
        notifyPropertyChanged(this, BR.toShowOtherContent);
        notifyPropertyChanged(this, BR.podcastShowing);

    }

    /**
     * Proceeds only if all hold: online, splash done, status not LOADING (a null status passes),
     * config data ready and isPopUpShownToday(false) false. It then sets mTrackRewards and
     * reloads, so checkPopUps runs on the next rewards emission.
     */
    private void shouldCheckForRewards() {
        Log.d(TAG, "shouldCheckForRewards");
        if (!mModel.offline.get() && mSplashDone
                && !Status.LOADING.equals(mUserRepository.getStatus().getValue())
                && isDataObjectReady()
                && !mPrefsManager.isPopUpShownToday(false)) {
            mTrackRewards = true;
            mRewardsRepository.reload();
            Log.d(TAG, "shouldCheckForRewards 2");
        }
    }

    private void checkPopUps(List<Reward> rewards) {
        if (rewards != null) {
            // check rewards
            for (Reward reward : rewards) {
                // Only the first featured reward counts. It is posted unless a pop-up was already
                // shown today, and the method returns either way, so whenever a featured reward
                // exists the register pop-up is skipped.
                if (reward.isAppIsFeatured()) {
                    // don't repeat rewards pop ups more than once a day
                    if (!mPrefsManager.isPopUpShownToday(true)) {
                        mPopUpReward.setValue(reward);
                    }
                    return;
                }
            }
        }
        // no featured reward
        // check register
        if (mUserRepository.getUser().getValue() == null
                && !mPrefsManager.isRegisterPopUpShownRecently(true)) {
            mShowRegisterPopUp.setValue(mDataObject != null
                                                && mDataObject.isRewardsEnabled());
        }
    }

    /**
     * Emits null when there is no next reward, 0 when stats are missing or the reward needs zero
     * hours, and otherwise listened over hours as a percentage; either source changing recomputes
     * it.
     */
    private static class RewardProgressMediatorLiveData extends MediatorLiveData<Float> {
        private ListeningStats listeningStats;
        private Reward nextReward;

        RewardProgressMediatorLiveData(UserRepository userRepository) {
            // next reward
            addSource(userRepository.getNextReward(), reward -> {
                nextReward = reward;
                update();
            });

            // listening stats
            addSource(userRepository.getListeningStats(), stats -> {
                listeningStats = stats;
                update();
            });
        }

        private void update() {
            if (nextReward == null) {
                setValue(null);
            } else if (listeningStats != null) {
                // match listening stats to reward interval to get duration
                int listened = 0;
                // If none of the interval flags is set, listened stays 0.
                if (nextReward.isDaily()) {
                    listened = listeningStats.getListenedToday();
                } else if (nextReward.isWeekly()) {
                    listened = listeningStats.getListenedWeek();
                } else if (nextReward.isMonthly()) {
                    listened = listeningStats.getListenedMonth();
                } else if (nextReward.isAllTime()) {
                    listened = listeningStats.getListenedAll();
                }

                // The zero check keeps the float division from producing NaN or Infinity.
                if (nextReward.getHours() == 0) {
                    setValue(0f);
                } else {
                    // show percent
                    setValue((float)listened / (float)nextReward.getHours() * 100f);
                }
            } else {
                setValue(0f);
            }
        }
    }

    /**
     * Source-only IntDef that limits annotated ints to the five nav constants.
     */
    @IntDef({NEWS, LISTEN, PODCASTS, RECORD_AUDIO, SEARCH})
    @Retention(RetentionPolicy.SOURCE)
    @interface MainNav {

    }

    public void setHideProfile(Boolean hidePage) {
        hideProfile.setValue(hidePage);
    }

    public LiveData<Boolean> getHideProfile(){
        return hideProfile;
    }

    public void setShowSearchIcon(Boolean showSearch) {
        showSearchIcon.setValue(showSearch);
    }

    public LiveData<Boolean> getShowSearchIcon(){
        return showSearchIcon;
    }

    /**
     * Opens the URL without a back button and with a null source; with no router attached it only
     * logs.
     */
    public void subscribe(String url){
        Log.d(TAG, "onSubscribed");
        if (getRouter() != null){
            Log.d(TAG, "onSubscribed 2");
            getRouter().showUrl(url, false, null);
        }
    }
}
