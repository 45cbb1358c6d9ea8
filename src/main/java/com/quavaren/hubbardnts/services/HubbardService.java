/*
 * Declares the Retrofit API for the app's server: each method binds one server script to a Call,
 * whose response body is read into the declared model type. The nested abstract classes are the
 * request bodies; each is built through its static create method and exposes a Moshi JsonAdapter
 * through jsonAdapter. A caller builds a parameters object, passes it to the matching method, then
 * executes or enqueues the returned Call. ErrorParser reads a failed Response's error body into a
 * message string, and FileUploadWrapper builds the multipart part that uploadPhoto takes.
 */
package com.quavaren.hubbardnts.services;

import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.CheckRewardResponse;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.NotificationMarkResult;
import com.quavaren.hubbardnts.data.NotificationsUpdate;
import com.quavaren.hubbardnts.data.PasswordUpdate;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.SocialRegistration;
import com.quavaren.hubbardnts.data.SocialUserRegistration;
import com.quavaren.hubbardnts.data.SubscribedTopicUpdate;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserPhoto;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.data.UserUpdate;
import com.quavaren.hubbardnts.shows.data.ShowList;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths without a leading slash resolve against the base URL's path. Paths beginning with "/"
 * replace that whole path and resolve from the host root.
 */
public interface HubbardService {
    @GET("hll_account_logout.php")
    Call<String> signOut();

    @POST("hll_account_login.php")
    Call<User> signInWithEmail(@Body SignInEmailParameters parameters, @Header("uuid") String registrationUuid);

    @POST("hll_facebook_token_ex.php")
    Call<User> signInWithFacebook(@Body SignInFacebookParameters parameters, @Header("uuid") String registrationUuid);

    @POST("hll_twitter_token_ex.php")
    Call<User> signInWithTwitter(@Body SignInTwitterParameters parameters, @Header("uuid") String registrationUuid);

    /**
     * registerWithEmail and registerWithSocial post to the same script and return User. Only the
     * body type differs, so any difference lies in the fields each body serializes.
     */
    @POST("hll_account_signup.php")
    Call<User> registerWithEmail(@Body UserRegistration parameters, @Header("uuid") String registrationUuid);

    @POST("hll_account_signup.php")
    Call<User> registerWithSocial(@Body SocialUserRegistration parameters, @Header("uuid") String registrationUuid);

    /**
     * This call reuses the sign-in body, a single token, but returns a SocialRegistration instead
     * of a User.
     */
    @POST("hll_account_facebook_register.php")
    Call<SocialRegistration> registerWithFacebook(@Body SignInFacebookParameters parameters, @Header("uuid") String registrationUuid);

    @POST("hll_account_twitter_register.php")
    Call<SocialRegistration> registerWithTwitter(@Body RegisterTwitterParameters parameters, @Header("uuid") String registrationUuid);

    /**
     * updateUser, updateNotifications, updatePassword and updateSubscribedTopics all post to this
     * script and return the resulting User. Which change is made depends only on the body type
     * passed.
     */
    @POST("hll_account_edit.php")
    Call<User> updateUser(@Body UserUpdate parameters);

    @POST("hll_account_edit.php")
    Call<User> updateNotifications(@Body NotificationsUpdate parameters);

    @POST("hll_account_edit.php")
    Call<User> updatePassword(@Body PasswordUpdate parameters);

    @POST("hll_account_forgot.php")
    Call<String> recoverPassword(@Body RecoverEmailParameters parameters);

    @POST("hll_account_edit.php")
    Call<User> updateSubscribedTopics(@Body SubscribedTopicUpdate parameters);

    /**
     * The body holds just the password field.
     */
    @POST("hll_account_password_reset.php")
    Call<String> resetPassword(@Body ResetPasswordParameters parameters);

    @Multipart
    @POST("hll_account_photo_upload.php")
    Call<UserPhoto> uploadPhoto(@Part MultipartBody.Part photo);

    @POST("hll_account_photo_delete.php")
    Call<String> removePhoto();

    /**
     * Overloaded: the no-argument form is a GET of the timeline script, while the form taking
     * UpcomingShowParameters posts limit and since to a different script. Both return a ShowList.
     */
    @GET("hll_events_timeline.php")
    Call<ShowList> getUpcomingShows();

    @POST("hll_events.php")
    Call<ShowList> getUpcomingShows(@Body UpcomingShowParameters parameters);

    /**
     * The fixed no-cache request header asks caches to revalidate instead of serving a stored
     * copy. OfflineCacheInterceptor replaces it with max-stale when the device is offline.
     */
    @Headers("Cache-Control: no-cache")
    @POST("hll_rewards_get.php")
    Call<List<Reward>> getRewards();

    @POST("hll_rewards_enter.php")
    Call<String> enterReward(@Body EnterRewardParameters parameters);

    @Headers("Cache-Control: no-cache")
    @POST("hll_contests_get.php")
    Call<List<Contest>> getContests();

    @Headers("Cache-Control: no-cache")
    @POST("hll_sweepstakes_get.php")
    Call<List<Contest>> getSweepstakes();

    /**
     * Both ping paths carry the same fixed query parameter set to yes. EnterRewardParameters sends
     * that same key with the value yes in its body.
     */
    @Headers("Cache-Control: no-cache")
    @POST("hll_listen_ping.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
    Call<PingResult> listeningPing();

    @Headers("Cache-Control: no-cache")
    @POST("hll_frontend_data.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
    Call<PingResult> nonListeningPing();

    @GET("hll_settings_get.php")
    Call<AppConfig> getAppConfig();

    /**
     * registerDevice and registerAdId bodies both carry platform "gcm" and the same OS-and-model
     * type string.
     */
    @POST("hll_register_device.php")
    Call<String> registerDevice(@Body DeviceRegistrationParameters parameters);

    @POST("hll_register_device_ad_id.php")
    Call<String> registerAdId(@Body AdIdParameters parameters);

    /**
     * The four notification calls share one body, a list of ids under notification_ids, and one
     * result type. They differ only in the script they hit.
     */
    @POST("notification_mark_as_clicked.php")
    Call<NotificationMarkResult> markNotificationsClicked(@Body NotificationParameters parameters);

    @POST("notification_mark_as_seen.php")
    Call<NotificationMarkResult> markNotificationsSeen(@Body NotificationParameters parameters);

    @POST("notification_mark_as_deleted.php")
    Call<NotificationMarkResult> markNotificationsDeleted(@Body NotificationParameters parameters);

    @POST("notification_mark_as_read.php")
    Call<NotificationMarkResult> markNotificationsViewed(@Body NotificationParameters parameters);

    @POST("hll_push_notification_open.php")
    Call<String> markPushNotificationClicked(@Body PushNotificationParameters parameters);

    @POST("hll_mic_drop_sent.php")
    Call<String> micDropSent();

    /**
     * getPromoCode, getAdvancedPromoCode and geolocationRewardCheckRequest post to the same
     * comparison script through a host-root path. Only the body type tells them apart.
     */
    @POST("/wp-content/plugins/hubbard-listen-live/api/hll_comparison_reward.php")
    Call<CheckRewardResponse> getPromoCode(@Body PromoParameters promoParameters);

    @POST("hll_listen_and_win_enter.php")
    Call<String> enterDmrReward(@Body EnterDmrRewardParameters dmrRewardParameters);

    @POST("/wp-content/plugins/hubbard-listen-live/api/hll_update_promocode_reward_notification_preference.php")
    Call<String> updateAdvancedPromoRewardNotification(@Body AdvancedPromoNotificationParameters advancedNotificationPromoParameters);

    @POST("/wp-content/plugins/hubbard-listen-live/api/hll_comparison_reward.php")
    Call<CheckRewardResponse> getAdvancedPromoCode(@Body AdvancedPromoParameters advancedPromoParameters);

    /**
     * This path has no leading slash, so unlike the three other comparison calls it resolves under
     * the base URL's path. It reaches the same script only when the base URL ends in that api
     * directory.
     */
    @POST("hll_comparison_reward.php")
    Call<CheckRewardResponse> QrCodeRewardCheckRequest(@Body QrCodeRewardCheckRequest QrCodeRewardCheckRequest);

    @POST("/wp-content/plugins/hubbard-listen-live/api/hll_comparison_reward.php")
    Call<CheckRewardResponse> geolocationRewardCheckRequest(@Body GeolocationRewardCheckRequest geolocationRewardCheckRequest);

    @POST("/wp-content/plugins/hubbard-listen-live/api/hll_register_device_location_services.php")
    Call<String> registerDeviceLocationServiceRequest(@Body RegisterDeviceLocationServiceRequest registerDeviceLocationServiceRequest);

    /**
     * Carries the same reward_id and promocode keys as PromoParameters, plus a dateTime string.
     */
    abstract class AdvancedPromoParameters {
        public static AdvancedPromoParameters create(int rewardId, String promoCode, String dateTime) {
            return new AutoValue_HubbardService_AdvancedPromoParameters(rewardId, promoCode, dateTime);
        }

        public static JsonAdapter<AdvancedPromoParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_AdvancedPromoParameters.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        public abstract String getDateTime();
        @Json(name = "promocode")
        public abstract String getPromoCode();
    }

    /**
     * lat and lng are boxed Doubles, so create accepts null coordinates and passes them into the
     * body as given.
     */
    abstract class GeolocationRewardCheckRequest {
        public static GeolocationRewardCheckRequest create(int rewardId, Double lat, Double lng) {
            return new AutoValue_HubbardService_GeolocationRewardCheckRequest(rewardId, lat, lng);
        }

        public static JsonAdapter<GeolocationRewardCheckRequest> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_GeolocationRewardCheckRequest.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "lat")
        public abstract Double getLat();
        @Json(name = "lng")
        public abstract Double getLng();
    }

    abstract class PromoParameters {
        public static PromoParameters create(int rewardId, String promoCode) {
            return new AutoValue_HubbardService_PromoParameters(rewardId, promoCode);
        }

        public static JsonAdapter<PromoParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_PromoParameters.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "promocode")
        public abstract String getPromoCode();
    }

    /**
     * Uses the same enable_notifications key as EnterDmrRewardParameters.
     */
    abstract class AdvancedPromoNotificationParameters {
        public static AdvancedPromoNotificationParameters create(int rewardId, boolean isNotificationEnabled) {
            return new AutoValue_HubbardService_AdvancedPromoNotificationParameters(rewardId, isNotificationEnabled);
        }

        public static JsonAdapter<AdvancedPromoNotificationParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_AdvancedPromoNotificationParameters.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "enable_notifications")
        public abstract boolean isNotificationEnabled();
    }

    abstract class QrCodeRewardCheckRequest {
        public static QrCodeRewardCheckRequest create(int rewardId, String qrCode) {
            return new AutoValue_HubbardService_QrCodeRewardCheckRequest(rewardId, qrCode);
        }

        public static JsonAdapter<QrCodeRewardCheckRequest> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_QrCodeRewardCheckRequest.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "qrcode")
        public abstract String getQrCode();
    }

    abstract class EnterDmrRewardParameters {

        /**
         * Turns the list of times into a map with each time as a key and true as its value. For
         * example, ["08:00", "09:00", "08:00"] becomes {"08:00": true, "09:00": true}, because
         * duplicates collapse into one key. A null or empty list gives a null map rather than an
         * empty one. The ArrayMap is presized to the list length, so no growth happens while
         * filling it.
         */
        public static EnterDmrRewardParameters create(int rewardId, String source, List<String> times, boolean isNotificationEnabled) {
            Map<String, Boolean> timesMap = null;
            if (times != null && !times.isEmpty()) {
                timesMap = new ArrayMap<>(times.size());
                for (String time : times) {
                    timesMap.put(time, true);
                }
            }
            return new AutoValue_HubbardService_EnterDmrRewardParameters(rewardId, source, timesMap, isNotificationEnabled);
        }

        public static JsonAdapter<EnterDmrRewardParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_EnterDmrRewardParameters.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        public abstract String getSource();
        public abstract Map<String, Boolean> getTimes();
        @Json(name = "enable_notifications")
        public abstract boolean isNotificationEnabled();
    }

    abstract class EnterRewardParameters {
        /**
         * Every body built by create carries this fixed value under the query-parameter key also
         * used by the ping paths.
         */
        private static final String YES = "yes";

        /**
         * optInFields is stored exactly as given, including null.
         */
        public static EnterRewardParameters create(int rewardId, List<User.NotificationCategoryField> optInFields) {
            return new AutoValue_HubbardService_EnterRewardParameters(rewardId, YES, optInFields);
        }

        public static JsonAdapter<EnterRewardParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_EnterRewardParameters.MoshiJsonAdapter(moshi);
        }

        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "5ec40d64f93b1d02fbe0d78c0c9d00c2")
        public abstract String getYes();
        @Json(name = "opt_in_fields")
        public abstract List<User.NotificationCategoryField> getOptInFields();
    }

    abstract class UpcomingShowParameters {
        /**
         * Every body created here uses the period "custom", and the package-private getter keeps
         * it out of reach of callers outside this package.
         */
        private static final String PERIOD = "custom";

        /**
         * since is passed as a string without parsing, and limit is passed unchecked, so zero or
         * negative values reach the server unchanged.
         */
        public static UpcomingShowParameters create(int limit, String since) {
            return new AutoValue_HubbardService_UpcomingShowParameters(limit, since, PERIOD);
        }

        public static JsonAdapter<UpcomingShowParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_UpcomingShowParameters.MoshiJsonAdapter(moshi);
        }

        public abstract int getLimit();
        public abstract String getSince();
        abstract String getPeriod();
    }

    abstract class PushNotificationParameters {
        public static PushNotificationParameters create(String udid, String type, String typeId) {
            return new AutoValue_HubbardService_PushNotificationParameters(udid, type, typeId);
        }

        public static JsonAdapter<PushNotificationParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_PushNotificationParameters.MoshiJsonAdapter(moshi);
        }

        /**
         * The type id goes out under type_id, while type and udid have no rename.
         */
        public abstract String getType();
        @Json(name = "type_id")
        public abstract String getTypeId();
        public abstract String getUdid();
    }

    abstract class RegisterDeviceLocationServiceRequest {
        private static final String JSON_PLATFORM_VALUE = "gcm";
        /**
         * Built once when the class initializes, from the OS release and device model. For release
         * 13 the string starts with "Android 13 - ", followed by the model. AdIdParameters and
         * DeviceRegistrationParameters build their TYPE with the same formula.
         */
        private static final String JSON_DEVICE_TYPE_VALUE = "Android " + Build.VERSION.RELEASE + " - " + android.os.Build.MODEL;

        /**
         * The opt-in flag becomes the integer status: true gives 1 and false gives 0.
         */
        public static RegisterDeviceLocationServiceRequest create(String udid, boolean isOptedIn) {
            return new AutoValue_HubbardService_RegisterDeviceLocationServiceRequest(JSON_PLATFORM_VALUE, udid, JSON_DEVICE_TYPE_VALUE, isOptedIn ? 1 : 0);
        }

        public static JsonAdapter<RegisterDeviceLocationServiceRequest> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_RegisterDeviceLocationServiceRequest.MoshiJsonAdapter(moshi);
        }

        @Json(name = "platform")
        public abstract String getPlatform();
        @Json(name = "udid")
        public abstract String getUdid();
        @Json(name = "type")
        public abstract String getType();
        @Json(name = "status")
        public abstract int getStatus();
    }

    abstract class AdIdParameters {
        private static final String PLATFORM = "gcm";
        private static final String TYPE = "Android " + Build.VERSION.RELEASE + " - " + android.os.Build.MODEL;

        public static AdIdParameters create(String adId, String udid) {
            return new AutoValue_HubbardService_AdIdParameters(PLATFORM, adId, TYPE, udid);
        }

        public static JsonAdapter<AdIdParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_AdIdParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getPlatform();
        public abstract String getUdid();
        public abstract String getType();
        /**
         * The advertising id goes out under ad_id, and the other three fields have no rename.
         */
        @Json(name = "ad_id")
        public abstract String getAdId();
    }

    abstract class DeviceRegistrationParameters {
        private static final String PLATFORM = "gcm";
        private static final String TYPE = "Android " + Build.VERSION.RELEASE + " - " + android.os.Build.MODEL;

        /**
         * Each body pairs the given token and udid with the fixed platform "gcm" and the device
         * type string.
         */
        public static DeviceRegistrationParameters create(String token, String udid) {
            return new AutoValue_HubbardService_DeviceRegistrationParameters(PLATFORM, token, TYPE, udid);
        }

        public static JsonAdapter<DeviceRegistrationParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_DeviceRegistrationParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getPlatform();
        public abstract String getToken();
        public abstract String getType();
        public abstract String getUdid();
    }

    abstract class NotificationParameters {
        public static NotificationParameters create(List<Integer> notificationIds) {
            return new AutoValue_HubbardService_NotificationParameters(notificationIds);
        }

        public static JsonAdapter<NotificationParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_NotificationParameters.MoshiJsonAdapter(moshi);
        }

        /**
         * One request can mark many notifications, because the ids go out together as a single
         * list.
         */
        @Json(name = "notification_ids")
        public abstract List<Integer> getNotificationIds();
    }

    abstract class RegisterTwitterParameters {
        public static RegisterTwitterParameters create(String token, String secret) {
            return new AutoValue_HubbardService_RegisterTwitterParameters(token, secret);
        }

        public static JsonAdapter<RegisterTwitterParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_RegisterTwitterParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getToken();
        @Json(name = "token_secret")
        public abstract String getSecret();
    }

    abstract class SignInTwitterParameters {
        public static SignInTwitterParameters create(String token, String secret) {
            return new AutoValue_HubbardService_SignInTwitterParameters(token, secret);
        }

        public static JsonAdapter<SignInTwitterParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_SignInTwitterParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getToken();
        public abstract String getSecret();
    }

    abstract class SignInFacebookParameters {
        public static SignInFacebookParameters create(String token) {
            return new AutoValue_HubbardService_SignInFacebookParameters(token);
        }

        public static JsonAdapter<SignInFacebookParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_SignInFacebookParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getToken();
    }

    abstract class ResetPasswordParameters {
        public static ResetPasswordParameters create(String password) {
            return new AutoValue_HubbardService_ResetPasswordParameters(password);
        }

        public static JsonAdapter<ResetPasswordParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_ResetPasswordParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getPassword();
    }

    abstract class RecoverEmailParameters {
        public static RecoverEmailParameters create(String email) {
            return new AutoValue_HubbardService_RecoverEmailParameters(email);
        }

        public static JsonAdapter<RecoverEmailParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_RecoverEmailParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getEmail();
    }

    abstract class SignInEmailParameters {
        public static SignInEmailParameters create(String email, String password) {
            return new AutoValue_HubbardService_SignInEmailParameters(email, password);
        }

        public static JsonAdapter<SignInEmailParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_SignInEmailParameters.MoshiJsonAdapter(moshi);
        }

        public abstract String getEmail();
        public abstract String getPassword();
    }

    /**
     * Holds only static helpers. The constructor throws, so even a reflective instantiation fails.
     */
    @SuppressWarnings("unused")
    final class FileUploadWrapper {
        private FileUploadWrapper() {
            throw new RuntimeException("No instances.");
        }

        /**
         * For example, wrap("photo", "image/jpeg", file) gives a form-data part named photo with
         * filename file.getName() and the file's bytes as its body. MediaType.parse returns null
         * for a malformed type string, and the part is then sent without a content type.
         */
        public static MultipartBody.Part wrap(String fieldName, String mediaType, File file) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
            return MultipartBody.Part.createFormData(fieldName, file.getName(), requestBody);
        }
    }

    /**
     * As an interface field this is implicitly public static final.
     */
    String FIELD_NAME_PHOTO = "photo";

    /**
     * One instance per injection scope, and its adapter for HubbardEnvelope<String> is built once
     * in the constructor and reused by every call.
     */
    @Singleton
    class ErrorParser {
        private final JsonAdapter<HubbardEnvelope<String>> _jsonAdapter;
        @Inject public ErrorParser(Moshi moshi) {
            ParameterizedType type = Types.newParameterizedType(HubbardEnvelope.class, String.class);
            _jsonAdapter = moshi.adapter(type);
        }

        /**
         * Returns null when the response has no error body, when the JSON is a literal null, or
         * when reading fails with an IOException. Otherwise it returns a string from the parsed
         * envelope.
         */
        public String getErrorMessage(Response<?> response) {
            String message = null;
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // Reading the error body's source consumes it, so the same Response cannot be
                    // parsed a second time.
                    HubbardEnvelope<String> errorEnvelope = _jsonAdapter.fromJson(errorBody.source());
                    if (errorEnvelope != null) {
                        // A failed HTTP response can still carry an envelope that reports success.
                        // In that case the data string is returned; otherwise the envelope's
                        // message is returned.
                        if (errorEnvelope.isSuccess()) {
                            message = errorEnvelope.getData();
                        } else {
                            message = errorEnvelope.getMessage();
                        }
                    }
                } catch (IOException e) {
                    // The exception is logged at debug level and swallowed, so the caller only
                    // sees a null message.
                    Log.d(ErrorParser.class.getSimpleName(), "IOException parsing error: " + e.getMessage(), e);
                }
            }
            return message;
        }
    }
}
