/*
 * Runs two kinds of queued work on a JobIntentService worker thread. Work that carries the
 * ACTION_NOTIFY extra builds and posts a notification, loading a rich image through Picasso. Any
 * other work fetches the current FCM token and stores it in FcmRepository, then registers it with
 * the server together with the Android ID. When an advertising ID is available and ad tracking is
 * not limited, that ID is sent too. Each server call is synchronous and records its outcome as a
 * flag in FcmRepository. The listener service also calls showNotification directly, with no
 * Picasso.
 */
package com.quavaren.hubbardnts.fcm;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quavaren.hubbardnts.MainActivity;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.services.HubbardService;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Background service that registers the push token and advertising ID with the server,
 * and shows push notifications that need a rich media image loaded.
 */

public class NtsRegistrationJobIntentService extends JobIntentService {

    private static final String TAG = NtsRegistrationJobIntentService.class.getSimpleName();

    @Inject FcmRepository fcmRepository;
    @Inject HubbardService hubbardService;
    @Inject HubbardService.ErrorParser errorParser;
    @Inject Picasso picasso;


    /**
     * Every enqueue for this service uses this one ID, as JobIntentService requires for work of
     * the same class.
     */
    private static final int JOB_ID = 1001;
    public static final String EXTRA_TOKEN_UPDATED = "tokenUpdated";
    /**
     * Serves both as the Intent action and as the extra key that holds the notification Bundle;
     * onHandleWork tests only the extra.
     */
    private static final String ACTION_NOTIFY = "com.quavaren.hubbardnts.fcm.ACTION_NOTIFY";

    /**
     * Refreshed by loadAdInfo at the start of each registration run; it is null when the
     * advertising ID could not be read.
     */
    private AdvertisingIdClient.Info adInfo;

    static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, NtsRegistrationJobIntentService.class, JOB_ID, intent);
    }

    /**
     * Wraps the notification data so onHandleWork can tell it apart from registration work.
     */
    static void enqueueNotificationWork(Context context, Bundle bundle) {
        enqueueWork(context,
                new Intent(ACTION_NOTIFY)
                        .putExtra(ACTION_NOTIFY, bundle)
        );
    }

    @Override
    public void onCreate() {
        // Fields are injected first so they are ready before the service starts handling work.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent.hasExtra(ACTION_NOTIFY)) {
            showNotification(this, picasso, intent.getBundleExtra(ACTION_NOTIFY));
        } else {
            loadAdInfo();

            try {
                // Blocks this worker thread until Firebase returns the token; a failed task
                // surfaces as ExecutionException.
                String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
                Log.d(TAG, "Got token: " + token);
                // The token is stored before the server call, so the latest token is kept even if
                // registration fails.
                fcmRepository.setFcmToken(token);

                sendRegistrationToServer(token);

                // The ad ID is sent only after the registration attempt, and only when it was read
                // and the user has not limited ad tracking; otherwise the stored ID flag is left
                // as it was.
                if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                    sendAdIdToServer(adInfo.getId());
                }
            } catch (InterruptedException | ExecutionException e) {
                // A token failure clears both flags, since neither value can be counted as
                // registered.
                Log.w(TAG, "Failed to complete token refresh", e);
                fcmRepository.setTokenSentToServer(false);
                fcmRepository.setIdSentToServer(false);
            }
        }
    }

    /**
     * Registers the push token together with the device's Android ID.
     */
    private void sendRegistrationToServer(String token) {
        // The Android ID identifies the device to the server alongside the token.
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Call<String> call = hubbardService.registerDevice(HubbardService.DeviceRegistrationParameters.create(token, androidId));

        try {
            Response<String> response = call.execute();
            if (response.isSuccessful()) {
                fcmRepository.setTokenSentToServer(true);
            } else {
                // When the parser finds no message, the log falls back to the status code and
                // reason, for example "500 Internal Server Error".
                String errorMessage = errorParser.getErrorMessage(response);
                Log.w(TAG, "Error registering device: " + (errorMessage != null ? errorMessage : ((response.code() + " " + response.message()))));
                fcmRepository.setTokenSentToServer(false);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Error registering device", e);
            fcmRepository.setTokenSentToServer(false);
        }
    }

    /**
     * Mirrors sendRegistrationToServer for the advertising ID and records the result in the ID
     * flag.
     */
    private void sendAdIdToServer(String adId) {
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Call<String> call = hubbardService.registerAdId(HubbardService.AdIdParameters.create(adId, androidId));

        try {
            Response<String> response = call.execute();
            if (response.isSuccessful()) {
                fcmRepository.setIdSentToServer(true);
            } else {
                String errorMessage = errorParser.getErrorMessage(response);
                Log.w(TAG, "Error ID device: " + (errorMessage != null ? errorMessage : ((response.code() + " " + response.message()))));
                fcmRepository.setIdSentToServer(false);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Error ID device", e);
            fcmRepository.setIdSentToServer(false);
        }
    }

    /**
     * Any Play Services or I/O failure leaves adInfo null, which skips the ad ID upload.
     */
    private void loadAdInfo() {
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
            Log.w(TAG, "Error getting ID", e);
            adInfo = null;
        }
    }

    /**
     * Builds and posts one notification from the push data, or returns without posting when
     * "message" is empty. For example, include_type "video" with include_type_url V gives videoUrl
     * V and audioUrl null, so the click Intent carries EXTRA_VIDEO_URL and EXTRA_MESSAGE.
     */
    static void showNotification(Context context, Picasso picasso, Bundle data) {
        String title = data.getString(NtsFcmListenerService.NOTIFICATION_TITLE);
        String text = data.getString(NtsFcmListenerService.NOTIFICATION_TEXT);
        String url = data.getString(NtsFcmListenerService.NOTIFICATION_URL);
        // Audio and video share include_type_url; include_type decides which of the two receives
        // it, if either does.
        String audioUrl = NtsFcmListenerService.INCLUDE_TYPE_AUDIO.equals(data.getString(NtsFcmListenerService.NOTIFICATION_INCLUDE_TYPE)) ? data.getString(NtsFcmListenerService.NOTIFICATION_INCLUDE_URL) : null;
        String videoUrl = NtsFcmListenerService.INCLUDE_TYPE_VIDEO.equals(data.getString(NtsFcmListenerService.NOTIFICATION_INCLUDE_TYPE)) ? data.getString(NtsFcmListenerService.NOTIFICATION_INCLUDE_URL) : null;

        Log.d(TAG, "showNotification title: " + title + ", text: " + text + ", url: " + url + ", bundle: " + data);

        if (TextUtils.isEmpty(text)) return;

        // Create the intent for MainActivity when clicked
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(NtsFcmListenerService.EXTRA_TYPE, data.getString(NtsFcmListenerService.NOTIFICATION_TYPE))
                .putExtra(NtsFcmListenerService.EXTRA_TYPE_ID, data.getString(NtsFcmListenerService.NOTIFICATION_TYPE_ID));

        if (!TextUtils.isEmpty(audioUrl)) {
            intent.putExtra(NtsFcmListenerService.EXTRA_AUDIO_URL, audioUrl)
                    .putExtra(NtsFcmListenerService.EXTRA_MESSAGE, text);
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            intent.putExtra(NtsFcmListenerService.EXTRA_VIDEO_URL, videoUrl)
                    .putExtra(NtsFcmListenerService.EXTRA_MESSAGE, text);
        }

        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }

            // MainActivity stays the explicit target; the action and data travel with it as extra
            // content.
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
        }

        // Build the notification
        int notificationId = NtsFcmListenerService.getNextNotificationId();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        // Falls back to the app name when the push has no title.
        String title_ = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.push_notification_channel_id))
                .setAutoCancel(true)
                .setContentText(text)
                .setContentTitle(title_)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setShowWhen(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSound(notificationSound)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // Only the queued path passes a Picasso instance, so notifications shown directly never
        // reach this block.
        if (picasso != null
                && data.containsKey(NtsFcmListenerService.RICH_URL)
                && NtsFcmListenerService.RICH_TYPE_IMAGE.equals(data.getString(NtsFcmListenerService.RICH_TYPE))) {

            Log.d(TAG, "got rich push with image");

            try {
                // get() downloads synchronously, which is why this runs on the job's worker
                // thread; the picture style replaces the big text style only if the download
                // succeeds.
                Bitmap image = picasso.load(data.getString(NtsFcmListenerService.RICH_URL)).get();

                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
            } catch (IOException e) {
                Log.w(TAG, "Error loading rich push image: " + data.getString(NtsFcmListenerService.RICH_URL), e);
            }

        }

        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
