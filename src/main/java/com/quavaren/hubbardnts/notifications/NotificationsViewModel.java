/*
 * Backs the notifications screen: it turns repository, user, player and app-config streams into
 * LiveData for the view, and turns screen events into repository calls, player commands and router
 * navigation. Notifications are merged with login state, so a logged-out user sees a single
 * sign-up entry. The loading indicator appears only after a reload asks for it. The player is
 * resumed when this view model is built and paused when it is cleared. Navigation goes through the
 * router from the base class and is skipped when that router is null.
 */
package com.quavaren.hubbardnts.notifications;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.AnalyticsManager;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.player.PlayerManager;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.NotificationRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationsViewModel extends ViewModelWithActivityHolder<MainRouter> {

    private static final String TAG = "NotificationsViewModel";

    private final PlayerManager mPlayerManager;
    private final NotificationRepository mNotificationRepository;
    private final AnalyticsManager mAnalyticsManager;

    private final LoadingMediatorLiveData mIsLoadingLiveData;
    private final LiveData<Boolean> mIsLoggedInLiveData;
    private final LiveData<Boolean> mIsAudioPlayingLiveData;
    private final NotificationsMediatorLiveData mNotificationsLiveData;
    private final LiveData<Integer> mLinkColorLiveData;
    private final LiveData<Integer> mHighlightColorLiveData;

    @Inject
    public NotificationsViewModel(@Named("signUpNotificationText") String signUpNotificationText,
                                  NotificationRepository notificationRepository,
                                  UserRepository userRepository,
                                  PlayerManager playerManager,
                                  AnalyticsManager analyticsManager,
                                  AppConfigRepository appConfigRepository
    ) {
        mNotificationRepository = notificationRepository;

        mPlayerManager = playerManager;
        // Resumes the player as soon as the view model exists; onCleared pairs this with onPause.
        mPlayerManager.onResume();

        mAnalyticsManager = analyticsManager;

        // Starts false and turns true only after onReload has set showLoading and the status is
        // LOADING.
        mIsLoadingLiveData = new LoadingMediatorLiveData(mNotificationRepository.getStatus());
        // Logged in means the user stream holds a non-null user.
        mIsLoggedInLiveData = Transformations.map(userRepository.getUser(), user -> user != null);
        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), AppConfig::getLinkColor);
        mHighlightColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), AppConfig::getHighlightColor);
        // Built after mIsLoggedInLiveData because it takes that stream as a source.
        mNotificationsLiveData = new NotificationsMediatorLiveData(signUpNotificationText,
                mIsLoggedInLiveData,
                mNotificationRepository.getNotifications());
        // The null check comes first, so a missing playback state maps to false instead of
        // failing.
        mIsAudioPlayingLiveData = Transformations.map(mPlayerManager.getPlaybackStateLiveData(), state -> state != null && state == PlayerManager.STATE_PLAYING);
    }

    @Override
    protected void onCleared() {
        mPlayerManager.onPause();
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoadingLiveData;
    }

    public LiveData<Boolean> isLoggedIn() {
        return mIsLoggedInLiveData;
    }

    public LiveData<Boolean> isAudioPlaying() {
        return mIsAudioPlayingLiveData;
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public LiveData<Integer> getHighlightColor() {
        return mHighlightColorLiveData;
    }

    public LiveData<List<Notification>> getNotifications() {
        return mNotificationsLiveData;
    }

    public void onScreenView() {
        mAnalyticsManager.onScreenView("Notifications");
    }

    public void onScreenDismissed() {
        // The indicator is turned off first, so a load still running no longer shows it.
        mIsLoadingLiveData.setShowLoading(false);
        // Reads the repository's own list, not the merged one, so the sign-up entry shown to
        // logged-out users is never passed to markSeen. A null list marks nothing.
        List<Notification> notifications = mNotificationRepository.getNotifications().getValue();
        if (notifications != null) {
            // Logs the count and the first item, or an empty string when the list is empty.
            Log.d(TAG, "onScreenDismissed with notifications " + notifications.size() +
                    (notifications.size() > 0 ? notifications.get(0) : ""));
            mNotificationRepository.markSeen(notifications);
        } else {
            Log.d(TAG, "onScreenDismissed with null notifications");
        }
    }

    public void onReload() {
        // showLoading is set before ping, so a LOADING status caused by the ping is shown. The
        // ping flag is true only when the player is playing and its media source is
        // ID_LISTEN_LIVE.
        mIsLoadingLiveData.setShowLoading(true);
        mNotificationRepository.ping(mPlayerManager.getPlaybackState() == PlayerManager.STATE_PLAYING
                && mPlayerManager.getMediaSource() == PlayerManager.ID_LISTEN_LIVE);
    }

    public void onSettingsClick() {
        // Without a router the click is ignored and no analytics event is sent.
        if (getRouter() != null) {
            getRouter().showSettings(true);
            mAnalyticsManager.onEvent("Notifications", "View Preferences", "View Preferences");
        }
    }

    public void onSignUpClick() {
        if (getRouter() != null) {
            getRouter().showRegister(false);
        }
    }

    public void onNotificationSelected(Notification notification) {
        // An id of 0 is handled as the sign-up entry and opens registration; any other id is
        // marked clicked, then viewed.
        if (notification.getId() == 0) {
            //signup
            onSignUpClick();
        } else {
            mNotificationRepository.markClicked(notification);
            mNotificationRepository.markViewed(notification);
        }
    }

    public void onNotificationMoreClick(Notification notification) {
        MainRouter router = getRouter();
        if (router == null) return;

        // Reward notifications open the reward screen by type id; all others fall back to their
        // URL, if any.
        if (notification.isReward()) {
            router.showReward(notification.getTypeId());
        } else {
            String url = notification.getUrl();
            if (url != null && url.length() > 0) {
                if (Uri.parse(url).getScheme() == null) {
                    url = "http://" + url;
                }
                router.showUrl(url, true, "LOG_APPH");
            }
        }
    }

    public void onNotificationAudioClick(Notification notification) {
        // Audio plays only when the notification is flagged as having audio and its audio URL is
        // non-null.
        if (notification.isAudioIncluded()) {
            final String url = notification.getAudioUrl();
            if (url != null) {
                mPlayerManager.playAlert(notification.getText(), url);
            }
        }
    }

    public void onDeleteNotifications(List<Notification> notifications) {
        mNotificationRepository.markDeleted(notifications);
    }

    public void onVideoPlaying() {
        // Stops audio so it does not play over a video.
        mPlayerManager.stop();
    }


    /**
     * Emits the repository's list while the user is logged in, and a one-item sign-up list
     * otherwise.
     */
    private static class NotificationsMediatorLiveData extends MediatorLiveData<List<Notification>> {
        NotificationsMediatorLiveData(String signUpNotificationText,
                                      LiveData<Boolean> userLiveData,
                                      LiveData<List<Notification>> notificationsLiveData) {

            //whenever the user changes update the notifications
            addSource(userLiveData, hasUser -> {
                Log.d(TAG, "loggedIn observed: " + String.valueOf(hasUser));
                // Boolean.TRUE.equals treats a null value as logged out.
                if (Boolean.TRUE.equals(hasUser)) {
                    //re-attach the notifications source
                    removeSource(notificationsLiveData);
                    addSource(notificationsLiveData, this::setValue);
                } else {
                    //show only the sign up notification
                    removeSource(notificationsLiveData);
                    // Logged out: the list is replaced by a single sign-up entry, and repository
                    // updates are cut off until login.
                    setValue(Collections.singletonList(Notification.getSignUpNotification(signUpNotificationText)));
                }
            });

            //whenever notifications change, propagate them
            removeSource(notificationsLiveData);
            addSource(notificationsLiveData, this::setValue);
            // Seeds the current value synchronously, which may be null before the repository has
            // loaded. Once observed, the user source decides whether the list stays attached.
            setValue(notificationsLiveData.getValue());
        }
    }

    private static class LoadingMediatorLiveData extends MediatorLiveData<Boolean> {
        /**
         * Kept so setShowLoading can read the current status outside the observer.
         */
        private final LiveData<Status> statusSource;
        /**
         * Whether the screen has asked to show the indicator; any status other than LOADING clears
         * it.
         */
        private boolean showLoading;

        LoadingMediatorLiveData(LiveData<Status> statusSource) {
            this.statusSource = statusSource;
            addSource(statusSource, status -> {
                // For example, onReload sets the flag, LOADING gives true, and SUCCESS gives false
                // and clears the flag. A later LOADING that no reload requested then stays false.
                if (showLoading && Status.LOADING.equals(status)) {
                    setValue(true);
                } else {
                    showLoading = false;
                    setValue(false);
                }
            });
            // Starts hidden until a reload asks for the indicator.
            setValue(false);
        }

        void setShowLoading(boolean show) {
            showLoading = show;
            Boolean value = getValue();

            // Combines the new request with the status as it is now, so turning the flag on during
            // a load that is already running shows the indicator at once.
            boolean isLoading = showLoading
                    && Status.LOADING.equals(statusSource.getValue());

            // Emits only on a change or when no value exists yet, so observers get no repeated
            // values.
            if (value == null || value != isLoading) {
                setValue(isLoading);
            }
        }
    }
}
