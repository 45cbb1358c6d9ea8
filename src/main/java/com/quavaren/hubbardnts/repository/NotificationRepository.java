/*
 * Keeps the notification list fetched by a ping call and publishes it, with its load status and
 * unseen count, through LiveData. It records viewed, seen, clicked and deleted marks on the server
 * when a user is logged in, and viewed and seen marks in device preferences when not. ping() keeps
 * at most one call in flight by cancelling the earlier one, and onResponse/onFailure turn each
 * outcome into the published state. The mark methods change Notification objects in place, then
 * repost the same list and recount unseen items. Clicked push notifications wait in a pending list
 * until a notification with the same type id shows up, which is checked on each new list and on
 * each push click.
 */
package com.quavaren.hubbardnts.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.Notification;
import com.quavaren.hubbardnts.data.NotificationMarkResult;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.services.HubbardException;
import com.quavaren.hubbardnts.services.HubbardService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class NotificationRepository implements Callback<PingResult> {
    private static final String TAG = "NotificationRepository";

    /**
     * Used both as the preferences file name and as the boolean key inside that file.
     */
    private static final String PREFS_NAME = "first_notification";

    private final UserRepository _userRepository;
    private final HubbardService _hubbardService;
    private final HubbardService.ErrorParser _errorParser;

    private final MutableLiveData<Status> mStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Notification>> mNotificationsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mUnseenCountLiveData = new MutableLiveData<>();
    /**
     * Supplied by injection rather than created here, so other code can observe it; each
     * successful ping body is posted into it.
     */
    private final MutableLiveData<PingResult> mPingResultLiveData;

    private final NotificationTracker notificationTracker;
    /**
     * Read as true when the stored flag is missing or true at construction; the constructor then
     * stores false, so later constructions read false.
     */
    private boolean mFirstNotification;
    private final String mSignUpNotificationText;

    /**
     * The ping in flight, or null once it has finished; ping() cancels it before starting another.
     */
    private Call<PingResult> _call;
    /**
     * Last ping error; a later successful ping does not clear it.
     */
    private NotificationException _error;

    /**
     * The list currently posted, or null before any list arrives; the mark methods mutate these
     * objects and repost the same list.
     */
    @Nullable private List<Notification> _notifications;
    /**
     * Last count posted to mUnseenCountLiveData; it starts at 0 to match the constructor's seed,
     * so updateUnseenCount posts only real changes.
     */
    private int _unseenCount;
    /**
     * Push clicks waiting for a notification of the same type id; entries leave once matched, or
     * at once if the type id is not numeric.
     */
    private List<HubbardService.PushNotificationParameters> _seenPushNotifications = new ArrayList<>(4);

    @Inject
    public NotificationRepository(Context context,
                                  UserRepository userRepository,
                                  HubbardService hubbardService,
                                  HubbardService.ErrorParser errorParser,
                                  MutableLiveData<PingResult> pingResultLiveData,
                                  @Named("signUpNotificationText") String signUpNotificationText) {
        _userRepository = userRepository;
        _hubbardService = hubbardService;
        _errorParser = errorParser;
        mPingResultLiveData = pingResultLiveData;
        // Seeds the count so observers see 0 before the first ping completes.
        mUnseenCountLiveData.setValue(0);

        notificationTracker = new NotificationTracker(context);

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mFirstNotification = prefs.getBoolean(PREFS_NAME, true);
        // apply writes in the background, but later reads in this process see false at once.
        prefs.edit().putBoolean(PREFS_NAME, false).apply();

        mSignUpNotificationText = signUpNotificationText;
    }

    @Override
    public void onResponse(Call<PingResult> call, Response<PingResult> response) {
        // Cleared first so a later ping() does not try to cancel a call that has already finished.
        _call = null;
        if (response.isSuccessful()) {
            PingResult result = response.body();
            if (result != null) {
                // A non-null user value means logged in; the same test is used by every mark
                // method.
                boolean loggedIn = _userRepository.getUser().getValue() != null;

                // The server uuid is stored only for anonymous users.
                if (result.getUuid() != null && !loggedIn) {
                    _userRepository.setNonLoggedInUuid(result.getUuid());
                }

                List<Notification> notifications = result.getNotifications();

                // when not logged in on first run with no notifications, show only the sign-up notification.
                if (!loggedIn && mFirstNotification && (notifications == null || notifications.size() == 0)) {
                    notifications = Collections.singletonList(Notification.getSignUpNotification(mSignUpNotificationText));
                }

                // Reposts only when the list differs by equals or has become null; an identical
                // list from a repeated ping leaves the list and unseen count alone, though status
                // and ping result are still posted below.
                if ((notifications != null && !notifications.equals(_notifications))
                        || (notifications == null && _notifications != null)) {
                    // Anonymous users have no server record of marks, so marks stored on the
                    // device are copied onto the fresh objects.
                    if (notifications != null && _userRepository.getUser().getValue() == null) {
                        // when not logged in, restore the viewed and seen status tracked on this device.
                        for (Notification notification : notifications) {
                            if (notificationTracker.isViewed(notification.getId())) {
                                notification.setViewed();
                            }
                            if (notificationTracker.isSeen(notification.getId())) {
                                notification.setSeen();
                            }
                        }
                    }
                    _notifications = notifications;
                    mNotificationsLiveData.setValue(notifications);
                    // With false it marks pending push matches without posting again, and the
                    // recount below then includes them.
                    checkSeenPushNotifications(false);
                    updateUnseenCount();
                }

                mStatusLiveData.setValue(Status.SUCCESS);
                mPingResultLiveData.setValue(result);
            } else {
                _error = new NotificationException("Empty response body from ping.");
                mStatusLiveData.setValue(Status.ERROR);
            }
        } else {
            // Prefers the server's parsed message and falls back to the HTTP code and message.
            String errorMessage = _errorParser.getErrorMessage(response);
            if (errorMessage != null) {
                _error = new NotificationException(errorMessage);
            } else {
                _error = new NotificationException("Error from ping: " + response.code() + " " + response.message());
            }
            mStatusLiveData.setValue(Status.ERROR);
        }
    }

    @Override
    public void onFailure(Call<PingResult> call, Throwable t) {
        // A cancelled call was replaced by ping(), so _call already holds the newer call; nulling
        // it or posting an error here would clobber that call's state.
        if (!call.isCanceled()) {
            _call = null;
            if (t instanceof HubbardException) {
                _error = new NotificationException(t.getMessage());
            } else {
                _error = new NotificationException("Error from ping: " + t.getMessage(), t);
            }
            mStatusLiveData.setValue(Status.ERROR);
        }
    }

    public LiveData<Status> getStatus() {
        return mStatusLiveData;
    }

    @Nullable
    public NotificationException getError() {
        return _error;
    }

    public LiveData<List<Notification>> getNotifications() {
        return mNotificationsLiveData;
    }

    /**
     * @return Count of all unseen notifications.
     * @see Notification#isSeen()
     */
    public LiveData<Integer> getUnseenCount() {
        return mUnseenCountLiveData;
    }

    /**
     * enabled picks the listening or non-listening endpoint. LOADING is posted before enqueueing,
     * and the outcome comes back through this object's own Callback methods.
     */
    public void ping(boolean enabled) {
        if (_call != null) {
            _call.cancel();
        }
        _call = enabled ?
                _hubbardService.listeningPing()
                : _hubbardService.nonListeningPing();
        mStatusLiveData.setValue(Status.LOADING);
        _call.enqueue(this);
    }

    /**
     * The click goes to the server only for logged-in users; for anonymous users it is set only on
     * the object and not stored on the device, and the list is not reposted.
     */
    public void markClicked(Notification notification) {
        if (!notification.isClicked()) {
            if (_userRepository.getUser().getValue() != null) {
                _hubbardService.markNotificationsClicked(
                        HubbardService.NotificationParameters.create(Collections.singletonList(notification.getId())))
                        .enqueue(_notificationMarkResultCallback);
            }
            notification.setClicked();
        }
    }

    /**
     * Anonymous views go to the device tracker and logged-in views to the server; the list is then
     * reposted so observers see the change.
     */
    public void markViewed(Notification notification) {
        if (!notification.isViewed()) {
            notification.setViewed();
            if (_userRepository.getUser().getValue() == null) {
                notificationTracker.setViewed(Collections.singletonList(notification.getId()));
            } else {
                _hubbardService.markNotificationsViewed(
                        HubbardService.NotificationParameters.create(Collections.singletonList(notification.getId())))
                        .enqueue(_notificationMarkResultCallback);
            }
            mNotificationsLiveData.setValue(_notifications);
        }
    }

    public void markSeen(@Nullable List<Notification> notifications) {
        // When the only item equals the local sign-up notification, it is marked through
        // Notification.getSignUpNotification with no server or tracker write.
        if (notifications != null && notifications.size() == 1 && notifications.get(0).equals(Notification.getSignUpNotification(mSignUpNotificationText))) {
            Notification.getSignUpNotification(mSignUpNotificationText).setSeen();
            mNotificationsLiveData.setValue(_notifications);
            updateUnseenCount();
        } else if (notifications != null) {
            // Collects only notifications not yet seen; for example, a list of 3 with 1 already
            // seen sends 2 ids.
            List<Integer> seen = new ArrayList<>(notifications.size());
            for (Notification notification : notifications) {
                if (!notification.isSeen()) {
                    seen.add(notification.getId());
                    notification.setSeen();
                }
            }
            // When every given notification was already seen, nothing is written or posted.
            if (seen.size() > 0) {
                if (_userRepository.getUser().getValue() == null) {
                    notificationTracker.setSeen(seen);
                } else {
                    _hubbardService.markNotificationsSeen(
                            HubbardService.NotificationParameters.create(seen))
                            .enqueue(_notificationMarkResultCallback);
                }
                mNotificationsLiveData.setValue(_notifications);
                updateUnseenCount();
            }
        }
    }

    /**
     * Removes each given notification from the current list and sends all their ids to the server
     * whether or not a user is logged in; expects _notifications to be set when the argument is
     * non-empty.
     */
    public void markDeleted(List<Notification> notifications) {
        List<Integer> deleted = new ArrayList<>(notifications.size());
        for (Notification notification : notifications) {
            _notifications.remove(notification);
            deleted.add(notification.getId());
        }
        // An empty argument sends and posts nothing.
        if (deleted.size() > 0) {
            _hubbardService.markNotificationsDeleted(
                    HubbardService.NotificationParameters.create(deleted))
                    .enqueue(_notificationMarkResultCallback);
            mNotificationsLiveData.setValue(_notifications);
            updateUnseenCount();
        }
    }

    public void markPushNotificationClicked(String udid, String type, String typeId) {
        HubbardService.PushNotificationParameters params =
                HubbardService.PushNotificationParameters.create(udid, type, typeId);

        // The server result is only logged; local state does not depend on it.
        _hubbardService.markPushNotificationClicked(params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "markPushNotificationClicked: " + response.body());
                } else {
                    String errorMessage = _errorParser.getErrorMessage(response);
                    Log.w(TAG, "Error marking push clicked: " + (errorMessage != null ? errorMessage : response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.w(TAG, "Error marking push clicked: " + t.getMessage(), t);
                }
            }
        });

        // Remember the push so the notification of the same type gets marked seen and clicked
        // once it is in the list.
        _seenPushNotifications.add(params);
        // Mark matching notifications in the current list right away.
        checkSeenPushNotifications(true);
    }

    /**
     * Counts notifications whose isSeen is false, with a null list counting 0, and posts only on
     * change: a recount from 3 to 3 posts nothing.
     */
    private void updateUnseenCount() {
        int count = 0;

        if (_notifications != null) {
            for (Notification notification : _notifications) {
                if (!notification.isSeen()) {
                    count++;
                }
            }
        }

        if (_unseenCount != count) {
            _unseenCount = count;
            mUnseenCountLiveData.setValue(count);
        }
    }

    /**
     * Each pending push is matched by parsing its type id and taking the first notification with
     * that getTypeId. Matched or unparsable entries are removed and unmatched ones wait for a
     * later list. For example, with pending "12" and "x" and an unseen, unclicked notification of
     * type id 12, that notification becomes seen and clicked and both entries are dropped.
     */
    private void checkSeenPushNotifications(boolean sendNotification) {
        if (_notifications != null && _seenPushNotifications.size() > 0) {
            List<Integer> seen = new ArrayList<>(_seenPushNotifications.size());
            List<Integer> clicked = new ArrayList<>(_seenPushNotifications.size());

            for (Iterator<HubbardService.PushNotificationParameters> it = _seenPushNotifications.iterator(); it.hasNext();) {
                HubbardService.PushNotificationParameters param = it.next();
                try {
                    int typeId = Integer.parseInt(param.getTypeId());

                    for (Notification notification : _notifications) {
                        if (typeId == notification.getTypeId()) {
                            // The break that follows makes this remove run at most once per entry,
                            // as the iterator requires.
                            it.remove();

                            if (!notification.isSeen()) {
                                seen.add(notification.getId());
                                notification.setSeen();
                            }

                            if (!notification.isClicked()) {
                                clicked.add(notification.getId());
                                notification.setClicked();
                            }

                            break;
                        }
                    }
                } catch (NumberFormatException e) {
                    it.remove();
                }
            }

            // Seen marks follow the same split as markSeen: device tracker when anonymous, server
            // when logged in.
            if (seen.size() > 0) {
                if (_userRepository.getUser().getValue() == null) {
                    notificationTracker.setSeen(seen);
                } else {
                    _hubbardService.markNotificationsSeen(
                            HubbardService.NotificationParameters.create(seen))
                            .enqueue(_notificationMarkResultCallback);
                }
            }
            // Clicks are sent only for logged-in users, as in markClicked.
            if (clicked.size() > 0 && _userRepository.getUser().getValue() != null) {
                _hubbardService.markNotificationsClicked(
                        HubbardService.NotificationParameters.create(clicked))
                        .enqueue(_notificationMarkResultCallback);
            }

            // Posts only when called from markPushNotificationClicked; onResponse passes false and
            // posts and recounts itself.
            if (sendNotification && (seen.size() > 0 || clicked.size() > 0)) {
                mNotificationsLiveData.setValue(_notifications);
                updateUnseenCount();
            }
        }
    }

    /**
     * Shared by every mark request; outcomes are only logged, with no retry and no change to local
     * state.
     */
    private final Callback<NotificationMarkResult> _notificationMarkResultCallback = new Callback<NotificationMarkResult>() {
        @Override
        public void onResponse(Call<NotificationMarkResult> call, Response<NotificationMarkResult> response) {
            if (response.isSuccessful()) {
                if (response.body() == null) {
                    Log.d(TAG, "Empty response body from marking notifications.");
                }
            } else {
                String errorMessage = _errorParser.getErrorMessage(response);
                Log.d(TAG, "Error marking notifications: " + (errorMessage != null ? errorMessage : response.code() + " " + response.message()));
            }
        }

        @Override
        public void onFailure(Call<NotificationMarkResult> call, Throwable t) {
            if (!call.isCanceled()) {
                Log.d(TAG, "Error marking notifications: " + t.getMessage(), t);
            }
        }
    };

    /**
     * Each constructor logs its message, so every error is logged once when it is built.
     */
    public static class NotificationException extends Exception {
        NotificationException(String message) {
            super(message);
            Log.d(TAG, message);
        }
        NotificationException(String message, Throwable t) {
            super(message, t);
            Log.d(TAG, message, t);
        }
    }

    /**
     * Tracks viewed and seen status of notifications on this device when the user is not logged in.
     */
    private static class NotificationTracker {
        /**
         * Separate from the first-run file; keys are "v" or "s" plus the notification id, so id 42
         * uses "v42" and "s42".
         */
        private static final String PREFS_NAME = "notification_status";

        private final SharedPreferences sharedPreferences;

        NotificationTracker(Context context) {
            sharedPreferences = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
        }

        /**
         * Check if a notification was viewed on this device.
         * @param id the notification ID.
         * @return if the notification was viewed on this device.
         */
        boolean isViewed(int id) {
            return sharedPreferences.getBoolean("v" + id, false);
        }

        /**
         * Check if a notification was seen on this device.
         * @param id the notification ID.
         * @return if the notification was seen on this device.
         */
        boolean isSeen(int id) {
            return sharedPreferences.getBoolean("s" + id, false);
        }

        /**
         * All ids go into one editor with one apply; marks are only ever set to true here.
         */
        void setViewed(List<Integer> ids) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int id : ids) {
                editor.putBoolean("v" + id, true);
            }
            editor.apply();
        }

        void setSeen(List<Integer> ids) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (int id : ids) {
                editor.putBoolean("s" + id, true);
            }
            editor.apply();
        }
    }
}
