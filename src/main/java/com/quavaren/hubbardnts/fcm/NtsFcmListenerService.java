/*
 * Receives FCM data messages and token changes and hands the work to
 * NtsRegistrationJobIntentService. A message is shown only when its "message" value is non-empty.
 * Image rich pushes are queued to that service, whose injected Picasso can load the picture; other
 * messages are shown at once without loading an image. Token changes and initialize() queue a
 * registration job. The class also sets up the notification channel and keeps a shared counter
 * that supplies notification IDs from 10 to 1023.
 */
package com.quavaren.hubbardnts.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavaren.hubbardnts.R;

import java.util.Map;

public class NtsFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = NtsFcmListenerService.class.getSimpleName();

    private static final int NOTIFICATION_ID_START = 10;
    /**
     * Holds the next notification ID to hand out; it is read and advanced only inside the
     * synchronized getNextNotificationId.
     */
    private static volatile int __notificationId = NOTIFICATION_ID_START;

    public static final String EXTRA_TYPE_ID = "com.quavaren.hubbardnts.gcm.TYPE_ID";
    public static final String EXTRA_TYPE = "com.quavaren.hubbardnts.gcm.TYPE";
    public static final String EXTRA_AUDIO_URL = "com.quavaren.hubbardnts.gcm.AUDIO_URL";
    public static final String EXTRA_VIDEO_URL = "com.quavaren.hubbardnts.gcm.VIDEO_URL";
    public static final String EXTRA_MESSAGE = "com.quavaren.hubbardnts.gcm.MESSAGE";

    /**
     * These keys are read from the incoming data map, which is copied into a Bundle under the same
     * keys.
     */
    static final String NOTIFICATION_TITLE = "name";
    static final String NOTIFICATION_TEXT = "message";
    static final String NOTIFICATION_URL = "url";
    static final String NOTIFICATION_TYPE = "type";
    static final String NOTIFICATION_TYPE_ID = "type_id";
    static final String NOTIFICATION_INCLUDE_TYPE = "include_type";
    static final String NOTIFICATION_INCLUDE_URL = "include_type_url";
    static final String INCLUDE_TYPE_AUDIO = "audio";
    static final String INCLUDE_TYPE_VIDEO = "video";
    static final String RICH_TYPE = "rich_media_type";
    static final String RICH_URL = "rich_media_type_url";
    static final String RICH_TYPE_IMAGE = "image";

    /**
     * Notification channels exist only from API 26, so on those versions the channel is created
     * before the first registration job is queued.
     */
    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        NtsRegistrationJobIntentService.enqueueWork(context, new Intent(context, NtsRegistrationJobIntentService.class));
    }

    /**
     * Queues the same registration job as initialize(), flagged with EXTRA_TOKEN_UPDATED, and does
     * not touch the channel.
     */
    public static void updatePushToken(Context context) {
        NtsRegistrationJobIntentService.enqueueWork(context,
                new Intent(context, NtsRegistrationJobIntentService.class)
                    .putExtra(NtsRegistrationJobIntentService.EXTRA_TOKEN_UPDATED, true));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data != null) {
            if (data.isEmpty()) {
                Log.d(TAG, "empty data");
            }
            for (Map.Entry<String, String> entry : data.entrySet()) {
                Log.d(TAG, "data " + entry.getKey() + " = " + entry.getValue());
            }
            String text = data.get(NOTIFICATION_TEXT);
            // Messages with no text are dropped here, before any notification work is queued.
            if (text == null || text.isEmpty()) return;

            // Image pushes go through the queued job because showNotification loads a picture only
            // when it is given a Picasso instance; the direct call below passes null, so no image
            // is fetched.
            if (data.containsKey(RICH_URL)
                    && RICH_TYPE_IMAGE.equals(data.get(RICH_TYPE))) {
                NtsRegistrationJobIntentService.enqueueNotificationWork(this, bundleFromStringMap(data));
            } else {
                NtsRegistrationJobIntentService.showNotification(this, null, bundleFromStringMap(data));
            }

        }
    }

    /**
     * Called when the FCM token is updated; re-registers with the server in the background.
     */
    @Override
    public void onNewToken(String token) {
        NtsRegistrationJobIntentService.enqueueWork(this,
                new Intent(this, NtsRegistrationJobIntentService.class)
                        .putExtra(NtsRegistrationJobIntentService.EXTRA_TOKEN_UPDATED, true));
    }

    /**
     * IDs run from 10 to 1023 and then wrap: a call that sees 1023 returns it and stores 1024, and
     * the next call resets to 10 and returns 10. The method is synchronized so two messages never
     * read the same value before it is incremented.
     */
    static synchronized int getNextNotificationId() {
        if (__notificationId > 1023) {
            __notificationId = NOTIFICATION_ID_START;
        }

        return __notificationId++;
    }

    private static void createChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a NotificationManager no channel can be created, so the method returns early.
        if (notificationManager == null) return;

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.push_notification_channel_id), context.getString(R.string.push_notification_channel_name), importance);

        notificationChannel.setDescription(context.getString(R.string.push_notification_channel_description));
        notificationChannel.setShowBadge(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Copies every entry as a string under its own key so the data can travel in an Intent extra;
     * the Bundle is sized to the map up front.
     */
    private static Bundle bundleFromStringMap(Map<String, String> map) {
        Bundle bundle = new Bundle(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        return bundle;
    }
}
