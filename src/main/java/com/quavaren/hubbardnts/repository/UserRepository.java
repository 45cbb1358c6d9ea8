/*
 * Keeps the app's signed-in user session: it sends email, Facebook and Twitter sign-in,
 * registration and profile changes to HubbardService, and publishes the results as LiveData for
 * status, user, next reward, listening stats and pending social registration. Each request that
 * returns a User shares the _userSignInCall slot and uses this class as its callback. onResponse
 * persists the _lastSignInEmail and _lastSignInPassword captured when the request started. Social
 * accounts are remembered by storing a placeholder word instead of an email, which later decides
 * how a session is restored. Ping results refresh reward and stats while a user is loaded.
 */
package com.quavaren.hubbardnts.repository;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.data.ListeningStats;
import com.quavaren.hubbardnts.data.NotificationsUpdate;
import com.quavaren.hubbardnts.data.PasswordUpdate;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.SocialRegistration;
import com.quavaren.hubbardnts.data.SocialUserRegistration;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserPhoto;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.data.UserUpdate;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.services.HubbardException;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.ActivityHolder;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance holds all session state. The class is itself the Retrofit callback for every
 * Call<User> enqueued here, the FacebookCallback registered with LoginManager, and the observer of
 * the injected ping stream.
 */
@Singleton
public class UserRepository implements Callback<User>, FacebookCallback<LoginResult>, Observer<PingResult> {
    /**
     * Values returned by getAccountType, which derives them from the value stored under
     * PREFS_EMAIL rather than from a separate key.
     */
    public static final int ACCOUNT_TYPE_EMAIL = 0;
    public static final int ACCOUNT_TYPE_FACEBOOK = 1;
    public static final int ACCOUNT_TYPE_TWITTER = 2;

    private static final String TAG = UserRepository.class.getSimpleName();

    /**
     * Keys in the private "user" preferences file; email and password together are the saved login
     * that the constructor replays on launch.
     */
    private static final String PREFS_NAME = "user";
    private static final String PREFS_NON_LOGGED_IN_UUID = "uuid";
    private static final String PREFS_EMAIL = "email";
    private static final String PREFS_PASSWORD = "password";
    /**
     * This class only removes this key, in clearUser, so it is dropped whenever the saved login is
     * dropped.
     */
    private static final String PREFS_TRAFFIC_FIRST_VIEW = "traffic";

    /**
     * Stored as both email and password for social accounts; any stored email equal to one of
     * these words is treated as that social account type.
     */
    private static final String FACEBOOK_EMAIL_PLACEHOLDER = "facebook";
    private static final String TWITTER_EMAIL_PLACEHOLDER = "twitter";

    private final SharedPreferences mSharedPreferences;
    private final HubbardService mHubbardService;
    private final HubbardService.ErrorParser mErrorParser;
    /**
     * Server error texts that, when matched exactly, are replaced by the single corrected text
     * beside them. The existing-user pair applies while registering and the unknown-user pair
     * applies while signing in.
     */
    private final String[] mExistingUserErrorMessages;
    private final String mCorrectExistingUserErrorMessage;
    private final String[] mUnknownUserErrorMessages;
    private final String mCorrectUnknownUserErrorMessage;

    /**
     * Fixed at construction from the Twitter consumer key string; when it is false, no Twitter
     * client is kept and the Twitter entry points do nothing.
     */
    private boolean _hasTwitter;
    /**
     * Selects which error table translates failures and, for social logins, whether onSuccess and
     * _twitterSessionCallback fetch registration data or sign the user in.
     */
    private boolean _isRegistering;

    private MutableLiveData<Status> mStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<User> mUserLiveData = new MutableLiveData<>();
    private MutableLiveData<SocialRegistration> mSocialRegistrationLiveData = new MutableLiveData<>();
    private MutableLiveData<Reward> mNextRewardLiveData = new MutableLiveData<>();
    private MutableLiveData<ListeningStats> mListeningStatsLiveData = new MutableLiveData<>();
    /**
     * Plain field rather than LiveData: it is set before Status.ERROR is posted, so a status
     * observer can read it through getError when the error arrives.
     */
    private UserException mError;

    private CallbackManager _facebookCallbackManager;
    private TwitterAuthClient _twitterAuthClient;

    /**
     * In-flight requests. Each new request cancels the old ones first, so at most one user call
     * and one social-registration call are pending. The callbacks check isCanceled so a replaced
     * call reports nothing.
     */
    private Call<User> _userSignInCall;
    private Call<SocialRegistration> _socialRegistrationCall;
    private Call<String> _signOutCall;

    /**
     * Credentials describing the pending User request; onResponse writes them to preferences only
     * on success, so a failed attempt never overwrites the saved login.
     */
    private String _lastSignInEmail;
    private String _lastSignInPassword;

    @Inject
    public UserRepository(Context context,
                          HubbardService hubbardService,
                          HubbardService.ErrorParser errorParser,
                          @Named("registerWithExistingUserErrorMessages") String[] existingUserErrorMessages,
                          @Named("correctExistingUserErrorMessage") String correctExistingUserErrorMessage,
                          @Named("loginUnknownUserErrorMessages") String[] unknownUserErrorMessages,
                          @Named("correctUnknownUserErrorMessage") String correctUnknownUserErrorMessage,
                          LiveData<PingResult> pingResults) {
        mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mHubbardService = hubbardService;
        mErrorParser = errorParser;
        mExistingUserErrorMessages = existingUserErrorMessages;
        mCorrectExistingUserErrorMessage = correctExistingUserErrorMessage;
        mUnknownUserErrorMessages = unknownUserErrorMessages;
        mCorrectUnknownUserErrorMessage = correctUnknownUserErrorMessage;
        // Twitter is treated as disabled when the consumer key resource is the literal "none".
        _hasTwitter = !"none".equals(context.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY));

        String email = mSharedPreferences.getString(PREFS_EMAIL, null);

        Log.d(TAG, "UserRepository initialized: " + email);

        // Only email logins are replayed here. Social logins may need an Activity to re-authorize,
        // so they wait for setSocialAuthenticationManagers to supply an ActivityHolder.
        if (email != null && !FACEBOOK_EMAIL_PLACEHOLDER.equals(email) && !TWITTER_EMAIL_PLACEHOLDER.equals(email)) {
            // A missing password falls back to the empty string, so the sign-in request is still
            // sent and any rejection surfaces as a normal error.
            String password = mSharedPreferences.getString(PREFS_PASSWORD, "");
            signInWithEmail(email, password);
        }

        // Observes with no lifecycle owner, so onChanged runs for every ping result for as long as
        // this instance exists.
        pingResults.observeForever(this);
    }

    public boolean isTwitterEnabled() {
        return _hasTwitter;
    }

    public LiveData<Status> getStatus() { return mStatusLiveData; }

    public LiveData<User> getUser() { return mUserLiveData; }

    public LiveData<Reward> getNextReward() { return mNextRewardLiveData; }

    public LiveData<ListeningStats> getListeningStats() { return mListeningStatsLiveData; }

    public UserException getError() { return mError; }

    public LiveData<SocialRegistration> getSocialRegistration() { return mSocialRegistrationLiveData; }

    /**
     * Called by a screen to hand over its Facebook and Twitter handlers. When an ActivityHolder is
     * given and no user is loaded yet, it also restores a saved social login, which is the
     * deferred half of the constructor's restore.
     */
    public void setSocialAuthenticationManagers(CallbackManager facebookCallbackManager, TwitterAuthClient twitterAuthClient, ActivityHolder<?> ah) {
        LoginManager loginManager = LoginManager.getInstance();
        // The previous manager is unregistered first so LoginManager delivers Facebook results
        // only through the current one; passing null leaves no manager, and the Facebook entry
        // points then do nothing.
        if (_facebookCallbackManager != null) {
            loginManager.unregisterCallback(_facebookCallbackManager);
        }
        _facebookCallbackManager = facebookCallbackManager;
        if (_facebookCallbackManager != null) {
            loginManager.registerCallback(_facebookCallbackManager, this);
        }

        if (_hasTwitter) {
            _twitterAuthClient = twitterAuthClient;
        }

        Log.d(TAG, "setSocialAuthenticationManagers: " + (ah == null ? "no ah" : mUserLiveData.getValue()));
        // Skipped when a user is already loaded, so repeated calls from new screens do not sign in
        // again.
        if (ah != null && mUserLiveData.getValue() == null) {
            String email = mSharedPreferences.getString(PREFS_EMAIL, null);
            if (FACEBOOK_EMAIL_PLACEHOLDER.equals(email)) {
                returnSignInFacebook(ah);
            } else if (TWITTER_EMAIL_PLACEHOLDER.equals(email)){
                returnSignInTwitter(ah);
            }
        }
    }

    /**
     * The stored id accompanies each sign-in and registration request as the non-logged-in UUID
     * and is null if never set.
     */
    public void setNonLoggedInUuid(String uuid) {
        mSharedPreferences.edit().putString(PREFS_NON_LOGGED_IN_UUID, uuid).apply();

    }

    /**
     * Starts an email sign-in. Both pending calls are cancelled so an older response cannot
     * overwrite this one. The result arrives in onResponse or onFailure.
     */
    public void signInWithEmail(String email, String password) {
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        _userSignInCall = mHubbardService.signInWithEmail(HubbardService.SignInEmailParameters.create(email, password),
                mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
        _userSignInCall.enqueue(this);
        // The flag and credentials are read only when the callback runs, so they must describe
        // this request until then; any later request overwrites them.
        _isRegistering = false;
        _lastSignInEmail = email;
        _lastSignInPassword = password;

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * Starts the Facebook login flow; it does nothing without an Activity or a registered callback
     * manager. The placeholder credentials make the account identify as Facebook once onSuccess
     * leads to a successful sign-in.
     */
    public void signInWithFacebook(ActivityHolder<?> ah) {
        Activity activity = ah.getActivity();
        if (activity != null && _facebookCallbackManager != null) {
            _isRegistering = false;
            _lastSignInEmail = FACEBOOK_EMAIL_PLACEHOLDER;
            _lastSignInPassword = FACEBOOK_EMAIL_PLACEHOLDER;
            // Only the "email" read permission is requested; the outcome comes back through
            // onSuccess, onCancel or onError.
            LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singleton("email"));
        }
    }

    /**
     * Twitter counterpart of signInWithFacebook; the result goes to _twitterSessionCallback, and
     * _twitterAuthClient is null when Twitter is disabled or not yet supplied.
     */
    public void signInWithTwitter(ActivityHolder<?> ah) {
        Activity activity = ah.getActivity();
        if (activity != null && _twitterAuthClient != null) {
            _isRegistering = false;
            _lastSignInEmail = TWITTER_EMAIL_PLACEHOLDER;
            _lastSignInPassword = TWITTER_EMAIL_PLACEHOLDER;
            _twitterAuthClient.authorize(activity, _twitterSessionCallback);
        }
    }

    /**
     * Same flow as signInWithEmail, except _isRegistering is true, so a failure is translated with
     * the existing-user table instead of the unknown-user table.
     */
    public void registerWithEmail(UserRegistration userRegistration) {
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        _userSignInCall = mHubbardService.registerWithEmail(userRegistration,
                mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
        _userSignInCall.enqueue(this);
        _isRegistering = true;
        _lastSignInEmail = userRegistration.getEmail();
        _lastSignInPassword = userRegistration.getPassword();

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * First phase of Facebook registration. onSuccess then fetches a SocialRegistration into
     * getSocialRegistration instead of a User, and completeSocialRegistration finishes the
     * process.
     */
    public void registerWithFacebook(ActivityHolder<?> ah) {
        Activity activity = ah.getActivity();
        if (activity != null && _facebookCallbackManager != null) {
            _isRegistering = true;
            _lastSignInEmail = FACEBOOK_EMAIL_PLACEHOLDER;
            _lastSignInPassword = FACEBOOK_EMAIL_PLACEHOLDER;
            LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singleton("email"));
        }
    }

    /**
     * First phase of Twitter registration; _twitterSessionCallback fetches the SocialRegistration
     * because _isRegistering is true.
     */
    public void registerWithTwitter(ActivityHolder<?> ah) {
        Activity activity = ah.getActivity();
        if (activity != null && _twitterAuthClient != null) {
            _isRegistering = true;
            _lastSignInEmail = TWITTER_EMAIL_PLACEHOLDER;
            _lastSignInPassword = TWITTER_EMAIL_PLACEHOLDER;
            _twitterAuthClient.authorize(activity, _twitterSessionCallback);
        }
    }

    /**
     * Second phase of social registration: it merges the form data with the fetched social data
     * and posts a User request. It leaves _isRegistering and the credentials as the register* call
     * set them, so success stores the social placeholder as the login.
     */
    public void completeSocialRegistration(UserRegistration userRegistration) {
        SocialRegistration socialRegistration = mSocialRegistrationLiveData.getValue();
        // Without fetched social data no request is made; this error is internal text, so
        // isUserMessage is false.
        if (socialRegistration == null) {
            mError = new UserException("Tried to complete social registration with no social data.", false);
            mStatusLiveData.setValue(Status.ERROR);
            return;
        }

        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        // The raw social payload, photo and source from the first phase are sent back unchanged
        // with the form data.
        SocialUserRegistration socialUserRegistration = SocialUserRegistration.create(userRegistration,
                socialRegistration.getRaw(),
                socialRegistration.getPhoto(),
                socialRegistration.getSource());
        _userSignInCall = mHubbardService.registerWithSocial(socialUserRegistration,
                mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
        _userSignInCall.enqueue(this);

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * Each call returns its own LiveData and leaves the shared status and error untouched; it
     * starts at loading and ends at success with the server text or at error.
     */
    public LiveData<Resource<String>> recoverPassword(String email) {
        MutableLiveData<Resource<String>> recoveryMessage = new MutableLiveData<>();
        recoveryMessage.setValue(Resource.loading(null));

        mHubbardService.recoverPassword(HubbardService.RecoverEmailParameters.create(email)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseMessage = response.body();
                    if (responseMessage != null) {
                        recoveryMessage.setValue(Resource.success(responseMessage));
                    } else {
                        // A successful response without a body is still reported as an error,
                        // using an empty message.
                        recoveryMessage.setValue(Resource.error("", null));
                    }
                } else {
                    // Server-supplied error text is passed through when the parser finds one;
                    // otherwise the message is empty.
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    if (errorMessage != null) {
                        recoveryMessage.setValue(Resource.error(errorMessage, null));
                    } else {
                        recoveryMessage.setValue(Resource.error("", null));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call leaves the result at loading. Only HubbardException messages
                // reach the caller; any other failure gives an empty message.
                if (!call.isCanceled()) {
                    if (t instanceof HubbardException) {
                        recoveryMessage.setValue(Resource.error(t.getMessage(), null));
                    } else {
                        recoveryMessage.setValue(Resource.error("", null));
                    }
                }
            }
        });

        return recoveryMessage;
    }

    /**
     * Sends a profile update that returns a User. Success goes through onResponse like a sign-in,
     * so the returned user replaces the current one and the login is saved again.
     */
    public void updateUser(UserUpdate userUpdate) {
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        _isRegistering = false;
        // For email accounts the updated email becomes the saved login. Social accounts keep their
        // stored placeholder; for example, a Facebook account stays "facebook" whatever email the
        // update carries.
        @AccountType int accountType = getAccountType();
        _lastSignInEmail = accountType == ACCOUNT_TYPE_EMAIL ? userUpdate.getEmail() : mSharedPreferences.getString(PREFS_EMAIL, userUpdate.getEmail());
        // The password is not part of the update, so the stored one is kept; it can be null if
        // none was saved.
        _lastSignInPassword = mSharedPreferences.getString(PREFS_PASSWORD, null);
        _userSignInCall = mHubbardService.updateUser(userUpdate);
        _userSignInCall.enqueue(this);

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * Does nothing when no user is loaded. Otherwise it resends the current profile with the new
     * password, and onResponse saves that password once the server accepts it.
     */
    public void updatePassword(String password) {
        User user = mUserLiveData.getValue();
        if (user == null) {
            return; // Can't update password for nonexistent user
        }

        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        _isRegistering = false;
        // Every profile field is copied from the loaded user, so only the password differs from
        // what the server already has.
        PasswordUpdate passwordUpdate = PasswordUpdate.create(user.getFirstName(),
                user.getLastName(),
                user.getNickname(),
                user.getEmail(),
                user.getZip(),
                user.getDateOfBirth(),
                user.getGender(),
                password);
        _lastSignInEmail = passwordUpdate.getEmail();
        _lastSignInPassword = passwordUpdate.getPassword();
        _userSignInCall = mHubbardService.updatePassword(passwordUpdate);
        _userSignInCall.enqueue(this);

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * Uses the separate reset endpoint. It reports through its own LiveData and does not change
     * the user, status or error. With no loaded user it returns an error immediately and sends no
     * request.
     */
    public LiveData<Resource<String>> resetPassword(String newPassword) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();

        User user = mUserLiveData.getValue();
        if (user == null) {
            result.setValue(Resource.error(null, null));
            return result;
        }

        result.setValue(Resource.loading(null));

        mHubbardService.resetPassword(HubbardService.ResetPasswordParameters.create(newPassword))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "reset password success");
                            // Only the stored password is updated, so the next launch signs in
                            // with the new one; the stored email is left as it was.
                            mSharedPreferences.edit().putString(PREFS_PASSWORD, newPassword).apply();
                            result.setValue(Resource.success(""));
                        } else {
                            Log.d(TAG, "reset password failed: " + response.code() + " " + response.message());
                            result.setValue(Resource.error(null, null));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.d(TAG, "reset password failed", t);
                        // Only a HubbardException's message is passed on; other failures give a
                        // null message.
                        result.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : null, null));
                    }
                });

        return result;
    }

    /**
     * Does nothing when no user is loaded. Otherwise it sends the current profile with the three
     * notification lists, and the returned User is handled by onResponse like any other profile
     * update.
     */
    public void updateNotifications(List<User.NotificationCategoryField> optInFields,
                                    List<User.NotificationCategoryField> notificationCategoryFields,
                                    List<User.NotificationCategoryField> pushNotificationCategoryFields) {
        User user = mUserLiveData.getValue();
        if (user == null) {
            return; // Can't update notifications for nonexistent user
        }

        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
            _userSignInCall = null;
        }

        _isRegistering = false;
        NotificationsUpdate notificationsUpdate = NotificationsUpdate.create(user.getFirstName(),
                user.getLastName(),
                user.getNickname(),
                user.getEmail(),
                user.getZip(),
                user.getDateOfBirth(),
                user.getGender(),
                optInFields,
                notificationCategoryFields,
                pushNotificationCategoryFields);
        // Same saved-login rule as updateUser: email accounts take the profile's email, and social
        // accounts keep their placeholder.
        @AccountType int accountType = getAccountType();
        _lastSignInEmail = accountType == ACCOUNT_TYPE_EMAIL ? notificationsUpdate.getEmail() : mSharedPreferences.getString(PREFS_EMAIL, notificationsUpdate.getEmail());
        _lastSignInPassword = mSharedPreferences.getString(PREFS_PASSWORD, null);
        _userSignInCall = mHubbardService.updateNotifications(notificationsUpdate);
        _userSignInCall.enqueue(this);

        mStatusLiveData.setValue(Status.LOADING);
    }

    /**
     * Returns a one-shot event that is true only when the server accepted the photo and a user was
     * loaded. The shared status goes LOADING and then SUCCESS on every response, so photo failures
     * appear only in the returned value.
     */
    public LiveData<Boolean> uploadPhoto(File file) {
        SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();

        mHubbardService.uploadPhoto(HubbardService.FileUploadWrapper.wrap("photo", "image/jpeg", file))
                .enqueue(new Callback<UserPhoto>() {
                    @Override
                    public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
                        mStatusLiveData.setValue(Status.SUCCESS);

                        if (response.isSuccessful()) {
                            User user = mUserLiveData.getValue();
                            UserPhoto userPhoto = response.body();
                            if (user != null && userPhoto != null) {
                                // A "ja" query parameter set to the current milliseconds makes the
                                // URL differ from earlier uploads even when the server returns the
                                // same path. For example, ".../p.jpg" becomes
                                // ".../p.jpg?ja=1700000000000", so observers of the user see a
                                // changed photo.
                                String url = Uri.parse(userPhoto.getPhoto()).buildUpon()
                                        .appendQueryParameter("ja", String.valueOf(System.currentTimeMillis()))
                                        .build()
                                        .toString();
                                mUserLiveData.setValue(user.copyWithPhoto(url));
                                result.setValue(true);
                            } else {
                                result.setValue(false);
                            }
                        } else {
                            String errorMessage = mErrorParser.getErrorMessage(response);
                            Log.d(TAG, "Upload Photo Failed: " + (errorMessage == null ? (response.code() + " " + response.message()) : errorMessage));
                            result.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserPhoto> call, Throwable t) {
                        // For a cancelled call the status stays at LOADING, but the caller still
                        // receives false.
                        if (!call.isCanceled()) {
                            Log.d(TAG, "upload photo failure: " + t.getMessage(), t);
                            mStatusLiveData.setValue(Status.SUCCESS);
                        }
                        result.setValue(false);
                    }
                });

        // LOADING is posted after enqueue but before any callback can run on this thread, so
        // SUCCESS from the response is the last value seen.
        mStatusLiveData.setValue(Status.LOADING);

        return result;
    }

    /**
     * Returns true when the server accepted the removal, whether or not a loaded user had a photo.
     * The photo is cleared locally only if one was set, and the status follows the same LOADING
     * then SUCCESS pattern as uploadPhoto.
     */
    public LiveData<Boolean> removePhoto() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        mHubbardService.removePhoto().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mStatusLiveData.setValue(Status.SUCCESS);

                if (response.isSuccessful()) {
                    User user = mUserLiveData.getValue();
                    if (user != null) {
                        String userPhoto = user.getPhoto();
                        if (userPhoto == null || userPhoto.length() == 0) {
                            // Fail gracefully and leave the user alone
                        } else {
                            mUserLiveData.setValue(user.copyWithPhoto(null));
                        }
                    }
                    result.setValue(true);
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    Log.d(TAG, "Remove Photo Unsuccessful: " + (errorMessage == null ? (response.code() + " " + response.message()) : errorMessage));
                    result.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.d(TAG, "Remove Photo Failure: " + t.getMessage(), t);
                    mStatusLiveData.setValue(Status.SUCCESS);
                }
                result.setValue(false);
            }
        });

        mStatusLiveData.setValue(Status.LOADING);

        return result;
    }

    /**
     * Clears the user, reward and stats at once. The saved login is removed only when the server
     * call finishes, in _signOutCallback. A sign-out call still pending is cancelled, and its
     * callback then does nothing.
     */
    public void signOut() {
        if (_signOutCall != null) {
            _signOutCall.cancel();
        }
        _signOutCall = mHubbardService.signOut();
        _signOutCall.enqueue(_signOutCallback);

        mUserLiveData.setValue(null);
        mNextRewardLiveData.setValue(null);
        mListeningStatsLiveData.setValue(null);
    }

    /**
     * Email is the default: a missing key (null) or any other stored string gives
     * ACCOUNT_TYPE_EMAIL, and only an exact placeholder match gives a social type.
     */
    @SuppressWarnings("ResourceType")
    public @AccountType
    int getAccountType() {
        String email = mSharedPreferences.getString(PREFS_EMAIL, null);
        if (FACEBOOK_EMAIL_PLACEHOLDER.equals(email)) {
            return ACCOUNT_TYPE_FACEBOOK;
        } else if (TWITTER_EMAIL_PLACEHOLDER.equals(email)) {
            return ACCOUNT_TYPE_TWITTER;
        } else {
            return ACCOUNT_TYPE_EMAIL;
        }
    }

    /**
     * Compares against the saved password and is true only for email accounts. For social
     * accounts, a null argument or no saved password, it returns false.
     */
    public boolean checkPassword(String password) {
        boolean result = false;
        int accountType = getAccountType();
        if (accountType == ACCOUNT_TYPE_EMAIL && (password != null)) {
            String currentPassword = mSharedPreferences.getString(PREFS_PASSWORD, null);
            result = password.equals(currentPassword);
        }
        return result;
    }

    /**
     * Shared completion for every User request. On success it saves the captured credentials,
     * publishes the user and derived data, and clears the error. On failure it builds a
     * UserException whose text depends on _isRegistering.
     */
    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        // The slot is released first, so a new request can start from any observer reacting to the
        // values posted below.
        _userSignInCall = null;
        if (response.isSuccessful()) {
            User user = response.body();
            if (user != null) {

                // This is the only place the email and password are saved, so the saved login
                // always matches a request the server accepted.
                mSharedPreferences.edit().putString(PREFS_EMAIL, _lastSignInEmail)
                        .putString(PREFS_PASSWORD, _lastSignInPassword)
                        .apply();

                mUserLiveData.setValue(user);
                mError = null;
                mStatusLiveData.setValue(Status.SUCCESS);

                // The first reward in the user's list is the next reward; an empty or missing list
                // clears it.
                List<Reward> rewards = user.getRewards();
                if (rewards != null && rewards.size() > 0) {
                    mNextRewardLiveData.setValue(rewards.get(0));
                } else {
                    mNextRewardLiveData.setValue(null);
                }

                ListeningStats stats = user.getListeningStats();
                mListeningStatsLiveData.setValue(stats);
            } else {
                // A success code with no body counts as failure, and the saved login is removed so
                // the next launch does not replay it.
                clearUser();
                mError = new UserException("Empty response body when signing in.", false);
                mStatusLiveData.setValue(Status.ERROR);
            }
        } else {
            Log.d(TAG, "onResponse: " + call.request().url() + " " + response.code() + " " + response.message());
            String errorMessage = mErrorParser.getErrorMessage(response);
            if (errorMessage != null) {
                // Sign-in errors that match an unknown-user text become the corrected text, and
                // registration errors that match an existing-user text become theirs. For example,
                // a server text equal to any entry of mUnknownUserErrorMessages is shown as
                // mCorrectUnknownUserErrorMessage.
                if (!_isRegistering) {
                    for (String unknownMessage : mUnknownUserErrorMessages) {
                        if (unknownMessage.equals(errorMessage)) {
                            errorMessage = mCorrectUnknownUserErrorMessage;
                            break;
                        }
                    }
                    mError = new UserException(errorMessage, true);
                    mStatusLiveData.setValue(Status.ERROR);

                } else {
                    for (String existingMessage : mExistingUserErrorMessages) {
                        if (existingMessage.equals(errorMessage)) {
                            errorMessage = mCorrectExistingUserErrorMessage;
                            break;
                        }
                    }
                    mError = new UserException(errorMessage, true);
                    mStatusLiveData.setValue(Status.ERROR);

                }
            } else {
                // No parsable server text, so the message is built from the HTTP code and reason
                // and marked as not meant for the user.
                mError = new UserException("Error signing in: " + response.code() + " " + response.message(), false);
                mStatusLiveData.setValue(Status.ERROR);
            }

        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        // Cancelled calls are ignored entirely, including the slot reset, because the cancelling
        // method has already put its own call there.
        if (!call.isCanceled()) {
            Log.d(TAG, "onFailure: " + t.getMessage(), t);

            _userSignInCall = null;

            if (t instanceof HubbardException) {
                // A HubbardException also drops the saved login, so the next launch does not
                // replay failing credentials; its message then goes through the same tables as
                // onResponse.
                clearUser();
                String message = t.getMessage();
                if (_isRegistering) {
                    for (String existingMessage : mExistingUserErrorMessages) {
                        if (existingMessage.equals(message)) {
                            message = mCorrectExistingUserErrorMessage;
                            break;
                        }
                    }
                } else {
                    for (String unknownMessage : mUnknownUserErrorMessages) {
                        if (unknownMessage.equals(message)) {
                            message = mCorrectUnknownUserErrorMessage;
                            break;
                        }
                    }
                }
                mError = new UserException(message, t, true);
            } else {
                // Other failures, such as I/O errors, keep the saved login and give a non-user
                // message.
                mError = new UserException("Error signing in: " + t.getMessage(), t, false);
            }
            mStatusLiveData.setValue(Status.ERROR);
        }


    }

    /**
     * Removes the saved login along with the traffic key; the published LiveData is not touched
     * here.
     */
    private void clearUser() {
        mSharedPreferences.edit().remove(PREFS_EMAIL).remove(PREFS_PASSWORD).remove(PREFS_TRAFFIC_FIRST_VIEW).apply();
    }

    /**
     * Facebook granted a token. While registering, it fetches a SocialRegistration through
     * _socialRegistrationCallback; otherwise it signs in through onResponse. Only the slot for the
     * chosen path is filled, and the other is set to null.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();

        if (_userSignInCall != null) {
            _userSignInCall.cancel();
        }
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
        }

        if (_isRegistering) {
            _userSignInCall = null;
            _socialRegistrationCall = mHubbardService.registerWithFacebook(HubbardService.SignInFacebookParameters.create(accessToken.getToken()),
                    mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
            _socialRegistrationCall.enqueue(_socialRegistrationCallback);

            // The old social data is cleared before the new request so observers do not act on
            // stale data while it loads.
            mSocialRegistrationLiveData.setValue(null);
            mStatusLiveData.setValue(Status.LOADING);
        } else {
            _socialRegistrationCall = null;
            _userSignInCall = mHubbardService.signInWithFacebook(HubbardService.SignInFacebookParameters.create(accessToken.getToken()),
                    mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
            _userSignInCall.enqueue(this);

            mStatusLiveData.setValue(Status.LOADING);
        }
    }

    /**
     * The user dismissed Facebook login. A saved Facebook login is dropped, and status is set to
     * null rather than ERROR, so neither success nor failure is signalled.
     */
    @Override
    public void onCancel() {
        String email = mSharedPreferences.getString(PREFS_EMAIL, null);
        if (FACEBOOK_EMAIL_PLACEHOLDER.equals(email)) {
            clearUser();
        }
        mUserLiveData.setValue(null);
        mStatusLiveData.setValue(null);
    }

    /**
     * A saved Facebook login is dropped as in onCancel, but the SDK's message is reported as a
     * user-facing error.
     */
    @Override
    public void onError(FacebookException error) {
        String email = mSharedPreferences.getString(PREFS_EMAIL, null);
        if (FACEBOOK_EMAIL_PLACEHOLDER.equals(email)) {
            clearUser();
        }
        mUserLiveData.setValue(null);
        mError = new UserException(error.getMessage(), error, true);
        mStatusLiveData.setValue(Status.ERROR);
    }

    /**
     * Completes the first phase of social registration. It publishes the fetched data but saves no
     * credentials, because no account exists until completeSocialRegistration succeeds.
     */
    private final Callback<SocialRegistration> _socialRegistrationCallback = new Callback<SocialRegistration>() {
        @Override
        public void onResponse(Call<SocialRegistration> call, Response<SocialRegistration> response) {
            _socialRegistrationCall = null;
            if (response.isSuccessful()) {
                SocialRegistration socialRegistration = response.body();
                if (socialRegistration != null) {
                    mSocialRegistrationLiveData.setValue(socialRegistration);
                    mStatusLiveData.setValue(Status.SUCCESS);
                } else {
                    mError = new UserException("Empty response body with social registration.", false);
                    mStatusLiveData.setValue(Status.ERROR);
                }
            } else {
                Log.d(TAG, "onResponse Social: " + call.request().url() + " " + response.code() + " " + response.message());
                String errorMessage = mErrorParser.getErrorMessage(response);
                if (errorMessage != null) {
                    // This callback only serves registrations, so only the existing-user table
                    // applies.
                    for (String existingMessage : mExistingUserErrorMessages) {
                        if (existingMessage.equals(errorMessage)) {
                            errorMessage = mCorrectExistingUserErrorMessage;
                            break;
                        }
                    }
                    mError = new UserException(errorMessage, true);
                } else {
                    mError = new UserException("Error registering in: " + response.code() + " " + response.message(), false);
                }

                mStatusLiveData.setValue(Status.ERROR);
            }
        }

        @Override
        public void onFailure(Call<SocialRegistration> call, Throwable t) {
            if (!call.isCanceled()) {
                Log.d(TAG, "onFailure Social: " + t.getMessage(), t);
                _socialRegistrationCall = null;
                if (t instanceof HubbardException) {
                    String errorMessage = t.getMessage();
                    for (String existingMessage : mExistingUserErrorMessages) {
                        if (existingMessage.equals(errorMessage)) {
                            errorMessage = mCorrectExistingUserErrorMessage;
                            break;
                        }
                    }
                    mError = new UserException(errorMessage, t, true);
                } else {
                    mError = new UserException("Error registering: " + t.getMessage(), t, false);
                }
                mStatusLiveData.setValue(Status.ERROR);
            }
        }
    };

    /**
     * Any completed response, successful or not, counts as signed out: the saved login is cleared
     * and status becomes SUCCESS. A cancelled call changes nothing.
     */
    private final Callback<String> _signOutCallback = new Callback<String>() {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            _signOutCall = null;
            if (response.isSuccessful()) {
                Log.d(TAG, "Sign Out Response: " + response.body());
            } else {
                String errorMessage = mErrorParser.getErrorMessage(response);
                Log.d(TAG, "Sign Out Unsuccessful: " + (errorMessage == null ? (response.code() + " " + response.message()) : errorMessage));
            }
            clearUser();
            mUserLiveData.setValue(null);

            mStatusLiveData.setValue(Status.SUCCESS);
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            if (!call.isCanceled()) {
                Log.d(TAG, "Sign Out Failure: " + t.getMessage(), t);
                _signOutCall = null;
                clearUser();
                mUserLiveData.setValue(null);

                mStatusLiveData.setValue(Status.SUCCESS);
            }
        }
    };

    /**
     * Restores a saved Facebook login. A current, unexpired token is sent straight to the server;
     * otherwise the interactive login starts, which needs the holder's Activity.
     */
    private void returnSignInFacebook(ActivityHolder<?> ah) {
        // Cancel any existing calls
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
        }
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Logs only whether a token exists and whether it has expired, never the token itself.
        Log.d(TAG, "initialize user from Facebook: " + (accessToken == null ? "no access token" : (accessToken.isExpired() ? "expired access token" : "valid access token")));
        if (accessToken != null && !accessToken.isExpired()) {
            _lastSignInEmail = FACEBOOK_EMAIL_PLACEHOLDER;
            _lastSignInPassword = FACEBOOK_EMAIL_PLACEHOLDER;
            _userSignInCall = mHubbardService.signInWithFacebook(HubbardService.SignInFacebookParameters.create(accessToken.getToken()),
                    mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
            _userSignInCall.enqueue(this);

            mStatusLiveData.setValue(Status.LOADING);
        } else {
            // The cancelled call is released, and signInWithFacebook sets _isRegistering to false,
            // so the resumed flow signs in rather than registers.
            _userSignInCall = null;
            signInWithFacebook(ah);
        }

    }

    /**
     * Restores a saved Twitter login. An active session with a token is sent to the server;
     * otherwise Twitter authorization starts again, which does nothing when _twitterAuthClient is
     * null.
     */
    private void returnSignInTwitter(ActivityHolder<?> ah) {
        // Cancel any existing calls
        if (_userSignInCall != null) {
            _userSignInCall.cancel();
        }
        if (_socialRegistrationCall != null) {
            _socialRegistrationCall.cancel();
            _socialRegistrationCall = null;
        }

        TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        if (twitterSession != null && twitterSession.getAuthToken() != null) {
            _lastSignInEmail = TWITTER_EMAIL_PLACEHOLDER;
            _lastSignInPassword = TWITTER_EMAIL_PLACEHOLDER;
            TwitterAuthToken authToken = twitterSession.getAuthToken();
            _userSignInCall = mHubbardService.signInWithTwitter(HubbardService.SignInTwitterParameters.create(authToken.token, authToken.secret),
                    mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null));
            _userSignInCall.enqueue(this);

            mStatusLiveData.setValue(Status.LOADING);
        } else {
            _userSignInCall = null;
            signInWithTwitter(ah);
        }
    }

    /**
     * Receives Twitter authorization results. A session without a token is ignored, leaving the
     * status unchanged.
     */
    private final com.twitter.sdk.android.core.Callback<TwitterSession> _twitterSessionCallback = new com.twitter.sdk.android.core.Callback<TwitterSession>() {
        @Override
        public void success(Result<TwitterSession> result) {
            TwitterSession session = result.data;
            if (session != null && session.getAuthToken() != null) {
                // The session is made active so returnSignInTwitter can find it on the next launch
                // without asking the user again.
                TwitterCore.getInstance().getSessionManager().setActiveSession(session);

                TwitterAuthToken authToken = session.getAuthToken();

                if (_userSignInCall != null) {
                    _userSignInCall.cancel();
                }
                if (_socialRegistrationCall != null) {
                    _socialRegistrationCall.cancel();
                }

                String uuid = mSharedPreferences.getString(PREFS_NON_LOGGED_IN_UUID, null);
                if (_isRegistering) {
                    _userSignInCall = null;
                    _socialRegistrationCall = mHubbardService.registerWithTwitter(HubbardService.RegisterTwitterParameters.create(authToken.token, authToken.secret),
                            uuid);
                    _socialRegistrationCall.enqueue(_socialRegistrationCallback);

                    mSocialRegistrationLiveData.setValue(null);
                    mStatusLiveData.setValue(Status.LOADING);
                } else {
                    _socialRegistrationCall = null;
                    _userSignInCall = mHubbardService.signInWithTwitter(HubbardService.SignInTwitterParameters.create(authToken.token, authToken.secret),
                            uuid);
                    // Inside this anonymous class, "this" would be the Twitter callback, so the
                    // outer instance is passed to receive the Call<User> result.
                    _userSignInCall.enqueue(UserRepository.this);

                    mStatusLiveData.setValue(Status.LOADING);
                }
            }
        }

        // A failed or cancelled authorization clears the user and social data but posts SUCCESS
        // instead of ERROR, so no error message is shown.
        @Override
        public void failure(TwitterException exception) {
            Log.d(TAG, "twitter auth failure: " + exception.getMessage(), exception);
            mUserLiveData.setValue(null);
            mSocialRegistrationLiveData.setValue(null);
            mStatusLiveData.setValue(Status.SUCCESS);
        }
    };

    /**
     * Applies only while a user is loaded. Unlike onResponse, an empty reward list or missing
     * stats leaves the previous values in place instead of clearing them.
     */
    @Override
    public void onChanged(PingResult pingResult) {
        if (pingResult != null && mUserLiveData.getValue() != null) {
            Log.d(TAG, "new ping result");
            List<Reward> rewards = pingResult.getRewards();
            if (rewards != null && rewards.size() > 0) {
                mNextRewardLiveData.setValue(rewards.get(0));
            }

            ListeningStats listeningStats = pingResult.getStats();
            if (listeningStats != null) {
                mListeningStatsLiveData.setValue(listeningStats);
            }
        }
    }

    /**
     * Error kept in mError and read through getError after Status.ERROR is posted.
     */
    public static class UserException extends Exception {
        /**
         * True when the text comes from a server error response, a HubbardException or the
         * Facebook SDK. False when this class wrote the text itself from codes or exception
         * messages.
         */
        private final boolean _isUserMessage;

        UserException(String detailMessage, boolean isUserMessage) {
            super(detailMessage);
            _isUserMessage = isUserMessage;
        }

        UserException(String detailMessage, Throwable throwable, boolean isUserMessage) {
            super(detailMessage, throwable);
            _isUserMessage = isUserMessage;
        }

        public boolean isUserMessage() {
            return _isUserMessage;
        }
    }

    /**
     * Marker for ints that hold ACCOUNT_TYPE_* values. It declares no members and has SOURCE
     * retention, so it serves only source-level checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
    }
}
