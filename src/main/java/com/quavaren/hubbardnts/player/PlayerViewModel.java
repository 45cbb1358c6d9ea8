/*
 * Backs the player toolbar by mirroring PlayerManager's media source, playback state and artwork
 * into a cached PlayerState and exposing them as bindable properties, alongside LiveData for login
 * state, unseen notification count, link color, a derived title and an unmute signal. A single
 * property-changed callback listens to the player manager, the connectivity manager and the app
 * config repository, and routes each change into a take method that updates PlayerState and
 * notifies a binding only when a player value actually changes. resume() starts connectivity
 * listening, reconciles the offline flag and app config state, and pulls current player state.
 * onCleared() detaches the callback from all three sources. Click handlers navigate through the
 * router when one is attached and log analytics events.
 */
package com.quavaren.hubbardnts.player;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.ConnectivityManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.podcasts.PodcastRepository;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.shows.ShowsRepository;
import com.quavaren.hubbardnts.shows.data.Show;
import com.quavaren.hubbardnts.util.GraphicsUtil;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.BaseViewModelWithActivityHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class PlayerViewModel extends BaseViewModelWithActivityHolder<PlayerViewModel, MainRouter> {

    private static final String TAG = "PlayerViewModel";

    /**
     * Formats an end time as hour, minutes and an am/pm marker, e.g. 3:00PM; the title code then
     * strips ":00" and lowercases it to "3pm". SimpleDateFormat is not thread-safe, and this
     * shared instance is used from LiveData's onChanged, which runs on the main thread.
     */
    private static final SimpleDateFormat SHOW_TITLE_END_FORMAT = new SimpleDateFormat("h:mma", Locale.US);

    private final PlayerManager mPlayerManager;
    private final UserRepository mUserRepository;
    private final PodcastRepository mPodcastRepository;
    /**
     * True whenever the user repository holds a non-null user, false for a null user.
     */
    private final LiveData<Boolean> mIsLoggedInLiveData;
    private final LiveData<Integer> mNotificationCountLiveData;
    private final LiveData<Integer> mLinkColorLiveData;
    /**
     * Format string that receives the show name and then the end time as its two arguments.
     */
    private final String mShowTitleFormat;

    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Cached player state; the take methods compare against it so bindings fire only on real
     * changes.
     */
    private PlayerState mPlayerStateModel;
    /**
     * Starts as offline until a connectivity callback or resume() reports otherwise.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private final ObservableBoolean hideAccount = new ObservableBoolean(true);
    /**
     * Backs isHideAccount(); it holds no value until setIsHideAccount is first called.
     */
    private final MutableLiveData<Boolean> isHideAccount = new MutableLiveData<>();


    /**
     * Toolbar title: the show airing now plus its end time while the source is live, otherwise the
     * player's own title.
     */
    private final TitleMediatorLiveData mTitleLiveData;
    /**
     * Emits true when playback is requested at zero volume, so an observer can react before
     * anything plays.
     */
    private final SingleLiveEvent<Boolean> unmuteToPlay;

    @Inject
    PlayerViewModel(
            AppConfigRepository appConfigRepository,
            ConnectivityManager connectivityManager,
            PlayerManager playerManager,
            ShowsRepository showsRepository,
            UserRepository userRepository,
            NotificationRepository notificationRepository,
            @Named("playerShowTitleFormat") String showTitleFormat,
            PodcastRepository podcastRepository
    ) {
        // Field initializers, including the callback, run before this body, so the callback is
        // non-null when registered below. PlayerState must exist before that registration because
        // the callback's handlers read it. onResume and this registration are paired with onPause
        // and removal in onCleared. mAppConfigWasLoading records whether config was still loading
        // at construction so resume() can decide whether to wait for it.
        mPlayerStateModel = createModel();
        mAppConfigRepository = appConfigRepository;
        mConnectivityManager = connectivityManager;
        mPlayerManager = playerManager;
        mPlayerManager.onResume();
        mPlayerManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mUserRepository = userRepository;
        mPodcastRepository = podcastRepository;
        mIsLoggedInLiveData = Transformations.map(userRepository.getUser(), user -> user != null);
        mNotificationCountLiveData = notificationRepository.getUnseenCount();
        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), config -> config != null ? config.getLinkColor() : null);
        unmuteToPlay = SingleLiveEvent.create(false);
        mTitleLiveData = new TitleMediatorLiveData(playerManager, showsRepository.getShows());
        mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();
        mShowTitleFormat = showTitleFormat;
        mModel = this;
    }

    // Reacts to data binding property changes of the connectivity manager, app config repository and player manager
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // Connectivity changed: copy the manager's offline flag and notify the binding, even
            // if the value is the same as before.
            if (propertyId == BR.offline) {

                if (mConnectivityManager.isOffline()) {
                    mModel.offline.set(true);
                } else {
                    mModel.offline.set(false);
                }
                notifyPropertyChanged(mModel, BR.offline);

            } else if (propertyId == BR.appConfig) {
                takeAppConfig(mAppConfigRepository.getAppConfig(), mOnPropertyChangedCallback);
            }
            else if (propertyId == BR.playbackState) {
                // Player changes go through the same take methods as refreshProperties, so both
                // paths apply identical change checks.
                takePlaybackState(mPlayerManager.getPlaybackState());
            } else if (propertyId == BR.mediaSource) {
                takeMediaSource(mPlayerManager.getMediaSource());
            } else if (propertyId == BR.artworkUrl) {
                takeArtworkUrl(mPlayerManager.getArtworkUrl());
            }
        }
    };

    @Override
    public void resume() {
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.onStart();
        // Connectivity may have changed while nothing was listening; sync the flag and notify only
        // when it differs.
        if (isOffline() != mConnectivityManager.isOffline()) {
            mModel.offline.set(mConnectivityManager.isOffline());
            notifyPropertyChanged(mModel, BR.offline);
        }


        if (Boolean.TRUE.equals(true)) {
            Log.d(TAG, String.valueOf(true));
            setIsHideAccount(true);
        }



        // App config is handled only while online. If config was loading at construction and still
        // is, wait for the appConfig callback; otherwise apply the current config now.
        if (!mConnectivityManager.isOffline()) {
            if (mAppConfigWasLoading && mAppConfigRepository.getAppConfig().isLoading()) {
                mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
            } else {
                takeAppConfig(mAppConfigRepository.getAppConfig(), mOnPropertyChangedCallback);
            }

            // With config data ready, re-notify every color property so bound views re-tint.
            // Otherwise capture the current data and loading state for the next resume.
            if (isDataObjectReady(true)) {
                notifyPropertyChanged(mModel, BR.playButtonColor);
                notifyPropertyChanged(mModel, BR.notificationButtonColor);
                notifyPropertyChanged(mModel, BR.notificationCountBackgroundColor);
                notifyPropertyChanged(mModel, BR.accountButtonColor);
                notifyPropertyChanged(mModel, BR.accountTextColor);
            } else {
                mDataObject = mAppConfigRepository.getAppConfig().getData();
                mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();
            }
        }
        // Pull the player's current media source, state and artwork on every resume, whether
        // online or offline.
        refreshProperties();

    }

    private PlayerState createModel() {
        return new PlayerState();
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    public void setIsHideAccount(Boolean hideAccount){
        isHideAccount.setValue(hideAccount);
    }
    public LiveData<Boolean> isHideAccount(){
        return isHideAccount;
    }

    /**
     * Starts listen-live only when the volume is above zero, clearing the unmute signal first. At
     * zero volume it emits the signal instead and does not play.
     */
    public void resumePlay() {
        if (mPlayerManager.getVolume() > 0) {
            unmuteToPlay.setValue(false);
            mPlayerManager.playListenLive();
            refreshProperties();
        } else {
            unmuteToPlay.setValue(true);
        }
    }

    /**
     * Media source goes first because it sets the live and alert flags, which takeArtworkUrl reads
     * to decide whether to blank the artwork.
     */
    private void refreshProperties() {

        takeMediaSource(mPlayerManager.getMediaSource());
        takePlaybackState(mPlayerManager.getPlaybackState());
        takeArtworkUrl(mPlayerManager.getArtworkUrl());

    }

    /**
     * Toggles playback. Buffering or playing stops the player. A known media source resumes that
     * source, or raises the unmute signal at zero volume. An unknown source falls back to
     * resumePlay, which starts listen-live.
     */
    public void onPlayClick() {
        if (mPlayerManager == null) {
            return;
        }
        int state = mPlayerManager.getPlaybackState();
        if (state == PlayerManager.STATE_BUFFERING || state == PlayerManager.STATE_PLAYING) {
            mPlayerManager.stop();
        } else if (mPlayerManager.getMediaSource() != PlayerManager.ID_UNKNOWN) {
            if (mPlayerManager.getVolume() > 0) {
                mPlayerManager.play();
            } else {
                unmuteToPlay.setValue(true);
            }
        } else {
            resumePlay();
        }
    }

    /**
     * A live source opens the listen screen and logs an event. An alert source does nothing. Any
     * other source opens the selected podcast if there is one. Without a router nothing happens.
     */
    public void onTitleClick() {
        MainRouter router = getRouter();
        if (router != null) {
            if (mPlayerStateModel.live) {
                router.showListen();
                mAnalyticsManager.onEvent("Toolbar","Listen Live","Listen Live");
            } else if (!mPlayerStateModel.alert){
                Podcast podcast = mPodcastRepository.getSelectedPodcast();
                if (podcast != null) {
                    router.showPodcast(podcast);
                }
            }

        }
    }

    public void onNotificationsClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.showNotifications();
            mAnalyticsManager.onEvent("Toolbar", "Notifications", "Notifications");
        }
    }



    public void onLoginClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.showLogin(false,false);
            mAnalyticsManager.onEvent("Toolbar", "Login", "Login");
        }
    }

    public void onRegisterClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.showRegister(false);
            mAnalyticsManager.onEvent("Toolbar", "Register", "Register");
        }
    }

    public void onProfileClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.showProfile();
            mAnalyticsManager.onEvent("Toolbar", "View Profile", "View Profile");
        }
    }

    public void onRewardsClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.showRewards();
            mAnalyticsManager.onEvent("Toolbar", "View Rewards", "View Rewards");
        }
    }

    /**
     * Unlike the other actions this needs no router, so it signs out even when none is attached.
     */
    public void onLogoutClick() {
        mUserRepository.signOut();
        mAnalyticsManager.onEvent("Toolbar", "Logout", "Logout");
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public LiveData<Boolean> isLoggedIn() {
        return mIsLoggedInLiveData;
    }

    public LiveData<Integer> getNotificationCount() {
        return mNotificationCountLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return mTitleLiveData;
    }

    LiveData<Boolean> isUnmuteToPlay() {
        return unmuteToPlay;
    }

    /**
     * False until app config data has been captured.
     */
    public boolean isRewardsEnabled() {
        return mDataObject != null && mDataObject.isRewardsEnabled();
    }

    /**
     * These getters read the cached PlayerState; their ids are notified by the take methods when a
     * value flips.
     */
    @Bindable
    public boolean isBuffering() {
        return mPlayerStateModel.buffering;
    }

    @Bindable
    public boolean isPlaying() {
        return mPlayerStateModel.playing;
    }

    @Bindable
    public boolean isLive() {
        return mPlayerStateModel.live;
    }

    @Bindable
    public boolean isAlert() {
        return mPlayerStateModel.alert;
    }

    @Bindable
    public String getArtworkUrl() {
        return mPlayerStateModel.artworkUrl;
    }

    /**
     * Called with the view itself; tints its current drawable with the config link color once
     * config data is ready. A view with no drawable is left alone.
     */
    @Bindable
    public void setPlayButtonColor(ImageView imageView) {
        if (isDataObjectReady() && imageView.getDrawable() != null) {
            GraphicsUtil.tintDrawable(imageView.getDrawable(), mDataObject.getLinkColor());
        }
    }

    /**
     * Uses the same link color as the normal play button.
     */
    @Bindable
    public void setPlayButtonOfflineColor(ImageView imageView) {
        if (isDataObjectReady() && imageView.getDrawable() != null) {
            GraphicsUtil.tintDrawable(imageView.getDrawable(), mDataObject.getLinkColor());
        }
    }


    @Bindable
    public void setNotificationButtonColor(ImageView imageView) {
        if (isDataObjectReady() && imageView.getDrawable() != null) {
            GraphicsUtil.tintDrawable(imageView.getDrawable(), mDataObject.getLinkColor());
        }
    }

    /**
     * Tints the notification badge background with the highlight color rather than the link color.
     */
    @Bindable
    public void setNotificationCountBackgroundColor(Drawable drawable) {
        if (isDataObjectReady() && drawable != null) {
            //noinspection ConstantConditions
            GraphicsUtil.tintDrawable(drawable, mDataObject.getHighlightColor());
        }
    }

    @Bindable
    public void setAccountButtonColor(ImageView imageView) {
        if (isDataObjectReady() && imageView.getDrawable() != null) {
            GraphicsUtil.tintDrawable(imageView.getDrawable(), mDataObject.getLinkColor());
        }
    }

    /**
     * Sets the text color directly instead of tinting a drawable.
     */
    @Bindable
    public void setAccountTextColor(TextView textView) {
        if (isDataObjectReady() && textView != null) {
            textView.setTextColor(mDataObject.getLinkColor());
        }
    }

    /**
     * Live and alert sources never show artwork, so the URL is forced to null for them. The value
     * is stored and notified only on a difference: a non-null URL unlike the cached one, or null
     * replacing a non-null one. E.g. cached "a.jpg" and a live source gives null, which is stored
     * and notified; null over null does nothing.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    private void takeArtworkUrl(String url) {
        if (mPlayerStateModel.live || mPlayerStateModel.alert) {
            url = null;
        }
        if (url != null && !url.equals(mPlayerStateModel.artworkUrl)
                || url == null && mPlayerStateModel.artworkUrl != null) {
            mPlayerStateModel.artworkUrl = url;
            notifyPropertyChanged(mModel, BR.artworkUrl);
        }
    }

    /**
     * Buffering counts as playing too: it sets both flags, playing sets playing only, and anything
     * else clears both. Each flag is notified only when it changes.
     */
    private void takePlaybackState(int state) {
        if (state == PlayerManager.STATE_BUFFERING) {
            if (!mPlayerStateModel.buffering) {
                mPlayerStateModel.buffering = true;
                notifyPropertyChanged(mModel, BR.buffering);
            }
            if (!mPlayerStateModel.playing) {
                mPlayerStateModel.playing = true;
                notifyPropertyChanged(mModel, BR.playing);
            }
        } else {
            // Any state other than buffering clears buffering first. E.g. buffering then playing:
            // the first call sets both flags, the second notifies only buffering going false,
            // since playing is already true.
            if (mPlayerStateModel.buffering) {
                mPlayerStateModel.buffering = false;
                notifyPropertyChanged(mModel, BR.buffering);
            }
            if (state == PlayerManager.STATE_PLAYING) {
                if (!mPlayerStateModel.playing) {
                    mPlayerStateModel.playing = true;
                    notifyPropertyChanged(mModel, BR.playing);
                }
            } else {
                if (mPlayerStateModel.playing) {
                    mPlayerStateModel.playing = false;
                    notifyPropertyChanged(mModel, BR.playing);
                }
            }
        }
    }

    /**
     * Live and alert are tracked separately, and each flip re-reads the artwork because its
     * visibility depends on both flags. E.g. listen-live to alert: live clears and the artwork is
     * re-read while alert is still false, so the player's URL may be stored. Then alert sets and
     * the artwork is re-read again as null.
     */
    private void takeMediaSource(int mediaSource) {
        // Listen-live and an unknown source are the live sources
        if (mediaSource == PlayerManager.ID_LISTEN_LIVE
                || mediaSource == PlayerManager.ID_UNKNOWN) {
            if (!mPlayerStateModel.live) {
                mPlayerStateModel.live = true;
                notifyPropertyChanged(mModel, BR.live);
                takeArtworkUrl(mPlayerManager.getArtworkUrl());
            }
        } else {
            if (mPlayerStateModel.live) {
                mPlayerStateModel.live = false;
                notifyPropertyChanged(mModel, BR.live);
                takeArtworkUrl(mPlayerManager.getArtworkUrl());
            }
        }

        if (mediaSource == PlayerManager.ID_ALERT) {
            if (!mPlayerStateModel.alert) {
                mPlayerStateModel.alert = true;
                notifyPropertyChanged(mModel, BR.alert);
                takeArtworkUrl(mPlayerManager.getArtworkUrl());
            }
        } else {
            if (mPlayerStateModel.alert) {
                mPlayerStateModel.alert = false;
                notifyPropertyChanged(mModel, BR.alert);
                takeArtworkUrl(mPlayerManager.getArtworkUrl());
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes the constructor's onResume and registration, and removes the callback from the
        // connectivity manager and the app config repository, which resume() may have added.
        mPlayerManager.onPause();
        mPlayerManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    /**
     * Always follows the player's title LiveData. While the source is live it also observes the
     * shows list and overrides the title with the show airing now. Leaving live drops the shows
     * source and republishes the player's title.
     */
    private class TitleMediatorLiveData extends MediatorLiveData<String> implements Observer<List<Show>> {

        private final LiveData<List<Show>> showsSource;
        /**
         * Last player title with its HTML reduced to plain text, kept so it can be restored on
         * leaving live.
         */
        private String title;
        /**
         * Starts false, so a live initial source subscribes to the shows list on the first check.
         */
        private boolean live;

        TitleMediatorLiveData(PlayerManager playerManager, LiveData<List<Show>> shows) {
            showsSource = shows;
            // Applied before addSource so the live flag and the shows subscription match the
            // current source right away.
            takeMediaSource(playerManager.getMediaSource());
            addSource(playerManager.getMediaSourceLiveData(), this::takeMediaSource);
            addSource(playerManager.getTitleLiveData(), title -> {
                Log.d(TAG, "TitleLiveData new title: " + title);
                // The title is always stored. While live it is not published, so the show-based
                // title stays in place.
                this.title = title != null ? HtmlCompat.fromHtml(title).toString() : null;
                if (!live) {
                    this.setValue(this.title);
                }
            });
        }

        @Override
        public void onChanged(@Nullable List<Show> shows) {
            // Sets the value only while live; when not live, show list changes are logged and
            // ignored.
            if (live) {
                Log.d(TAG, "TitleLiveData onChanged while live");
                String title = null;
                Date showEnd = null;
                if (shows != null) {
                    Date now = new Date();
                    // Picks the first show with start at or before now and end after now; shows
                    // missing either date are skipped. A null list or no match publishes null.
                    for (Show show : shows) {
                        Date showStart = show.getStartDate();
                        showEnd = show.getEndDate();
                        if (showStart == null || showEnd == null) {
                            continue;
                        }
                        if (now.compareTo(showStart) >= 0 && now.compareTo(showEnd) < 0) {
                            title = show.getName();
                            break;
                        }
                    }
                }
                // E.g. a show ending at 3:00PM gives "3pm", while one ending at 3:30PM gives
                // "3:30pm"; both fill the title format along with the show name.
                if (title != null) {
                    //noinspection ConstantConditions
                    String time = SHOW_TITLE_END_FORMAT.format(showEnd)
                            .replace(":00", "")
                            .toLowerCase(Locale.US);
                    this.setValue(String.format(Locale.getDefault(), mShowTitleFormat, title, time));
                } else {
                    this.setValue(null);
                }
            } else {
                Log.d(TAG, "TitleLiveData onChanged while not live");
            }
        }


        /**
         * Reacts only to a change between live and not live, so repeated sources of the same kind
         * do nothing. Passing this as the observer routes show updates into onChanged, and
         * removing the shows source before republishing keeps a later show update from overwriting
         * the restored title.
         */
        private void takeMediaSource(int mediaSource) {
            boolean live = mediaSource == PlayerManager.ID_LISTEN_LIVE || mediaSource == PlayerManager.ID_UNKNOWN;
            Log.d(TAG, "TitleLiveData takeMediaSource was live = " + this.live + ", now live = " + live);
            if (live != this.live) {
                this.live = live;
                if (live) {
                    addSource(showsSource, this);
                } else {
                    removeSource(showsSource);
                    this.setValue(this.title);
                }
            }
        }
    }
}
