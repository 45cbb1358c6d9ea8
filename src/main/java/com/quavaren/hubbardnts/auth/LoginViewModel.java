/*
 * Backs the login screen. It holds the bound email and password, starts email, Facebook or Twitter
 * sign-in through UserRepository, and turns the repository's status into one-shot error events and
 * a loading flag. The loading flag merges sign-in status with the latest password-recovery
 * request, and the same mediator opens the profile once sign-in succeeds with a user present. Each
 * navigation call does nothing while no router is attached. The last sign-in method is remembered
 * so that acknowledging an unknown-user error opens the matching register screen.
 */
package com.quavaren.hubbardnts.auth;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.util.SingleMediatorLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import javax.inject.Inject;

public class LoginViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable {
    /**
     * Records which sign-in path was tried last. It is read only by onUnknownUserAcknowledged.
     */
    private static final int SOCIAL_NONE = 0;
    private static final int SOCIAL_FACEBOOK = 1;
    private static final int SOCIAL_TWITTER = 2;

    @NonNull
    private final UserRepository mUserRepository;

    private final LiveData<Integer> mLinkColorLiveData;
    private final LoadingMediatorLiveData mIsLoadingLiveData;
    private final SingleMediatorLiveEvent<Boolean> mIsErrorLiveData;
    private final SingleMediatorLiveEvent<String> mErrorMessageLiveData;

    private final SingleLiveEvent<Boolean> mIsEmptyEmailErrorLiveData;
    private final SingleLiveEvent<Boolean> mIsEmptyPasswordErrorLiveData;
    private final SingleLiveEvent<Boolean> mIsRecoverPasswordErrorLiveData;
    private final SingleLiveEvent<String> mRecoverPasswordMessageLiveData;

    /**
     * Holds the data-binding callbacks registered through the Observable methods. setEmail and
     * setPassword notify through it.
     */
    private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();
    private String mEmail;
    private String mPassword;
    private int mSocialLogin = SOCIAL_NONE;
    /**
     * Passed through unchanged to whichever register screen the router opens.
     */
    private boolean mCompleteRegistration;

    @Inject
    public LoginViewModel(@NonNull final UserRepository userRepository,
                          final AppConfigRepository appConfigRepository) {
        mUserRepository = userRepository;

        mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(),
                AppConfig::getLinkColor);
        LiveData<Status> status = mUserRepository.getStatus();
        mIsLoadingLiveData = new LoadingMediatorLiveData(status);

        mIsErrorLiveData = new SingleMediatorLiveEvent<>();
        // The error flag and the message below are complementary. An ERROR whose error is null or
        // not meant for the user gives flag true and message null. A user-facing error gives flag
        // false plus its message. Any other status resets both.
        mIsErrorLiveData.addSource(status, s -> {
            if (Status.ERROR.equals(s)) {
                UserRepository.UserException error = mUserRepository.getError();
                mIsErrorLiveData.setValue(error == null || !error.isUserMessage());
            } else {
                mIsErrorLiveData.setValue(false);
            }
        });

        mErrorMessageLiveData = new SingleMediatorLiveEvent<>();
        mErrorMessageLiveData.addSource(status, s -> {
            if (Status.ERROR.equals(s)) {
                UserRepository.UserException error = mUserRepository.getError();
                mErrorMessageLiveData.setValue(error != null && error.isUserMessage() ?
                        error.getMessage() : null);
            } else {
                mErrorMessageLiveData.setValue(null);
            }
        });

        // The field-error events start as false, while the recovery message starts with no value.
        mIsEmptyEmailErrorLiveData = SingleLiveEvent.create(false);
        mIsEmptyPasswordErrorLiveData = SingleLiveEvent.create(false);
        mIsRecoverPasswordErrorLiveData = SingleLiveEvent.create(false);
        mRecoverPasswordMessageLiveData = new SingleLiveEvent<>();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.remove(callback);
    }

    public void setCompleteRegistration(boolean completeRegistration) {
        mCompleteRegistration = completeRegistration;
    }

    @Bindable
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
        // Notifying BR.email makes bound views re-read getEmail.
        mPropertyChangeRegistry.notifyChange(this, BR.email);
    }

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
        mPropertyChangeRegistry.notifyChange(this, BR.password);
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public boolean isTwitterEnabled() {
        return mUserRepository.isTwitterEnabled();
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoadingLiveData;
    }

    public LiveData<Boolean> isError() {
        return mIsErrorLiveData;
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessageLiveData;
    }

    public LiveData<Boolean> isEmptyEmailError() {
        return mIsEmptyEmailErrorLiveData;
    }

    public void clearEmptyEmailError() {
        mIsEmptyEmailErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyPasswordError() {
        return mIsEmptyPasswordErrorLiveData;
    }

    public void clearEmptyPasswordError() {
        mIsEmptyPasswordErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isRecoverPasswordError() {
        return mIsRecoverPasswordErrorLiveData;
    }

    public LiveData<String> getRecoverPasswordMessage() {
        return mRecoverPasswordMessageLiveData;
    }

    /**
     * Returns null when no router is attached, so callers must handle a missing value.
     */
    Reward.ListenAndWinFields getListenAndWinFields() {
        return (getRouter() != null) ?getRouter().getListenAndWinFields() : null;
    }

    public void onRegisterClick() {
        MainRouter router = getRouter();
        if (router != null) {
            router.goBack();
            router.showRegister(mCompleteRegistration);
        }
    }

    public void onLoginWithEmailClick() {
        // Resetting the social marker sends an unknown-user error after an email attempt to the
        // plain register screen. Both fields are checked before deciding, so both errors can show
        // at once. For example, email "" and password null raise both events, and no sign-in
        // request is made.
        mSocialLogin = SOCIAL_NONE;
        boolean emptyError = false;

        if (mEmail == null || mEmail.length() == 0) {
            mIsEmptyEmailErrorLiveData.setValue(true);
            emptyError = true;
        }

        if (mPassword == null || mPassword.length() == 0) {
            mIsEmptyPasswordErrorLiveData.setValue(true);
            emptyError = true;
        }

        if (!emptyError) {
            mUserRepository.signInWithEmail(mEmail, mPassword);
        }
    }

    public void onForgotPasswordClick(String email) {
        // Each recovery request replaces the previous source in the loading mediator, so only the
        // latest request's progress and result reach the UI.
        mIsLoadingLiveData.setRecoverPasswordSource(mUserRepository.recoverPassword(email));
    }

    public void onLoginWithFacebookClick() {
        // Without an activity holder nothing happens, and mSocialLogin keeps its earlier value.
        if (mActivityHolder != null) {
            mSocialLogin = SOCIAL_FACEBOOK;
            mUserRepository.signInWithFacebook(mActivityHolder);
        }
    }

    public void onLoginWithTwitterClick() {
        if (mActivityHolder != null) {
            mSocialLogin = SOCIAL_TWITTER;
            mUserRepository.signInWithTwitter(mActivityHolder);
        }
    }

    public void onUnknownUserAcknowledged() {
        MainRouter router = getRouter();
        if (router != null) {
            router.goBack();
            // A Facebook or Twitter attempt leads to its own register variant. Anything else leads
            // to the plain register screen.
            if (mSocialLogin == SOCIAL_FACEBOOK) {
                router.showRegisterTryFacebook(mCompleteRegistration);
            } else if (mSocialLogin == SOCIAL_TWITTER) {
                router.showRegisterTryTwitter(mCompleteRegistration);
            } else {
                router.showRegister(mCompleteRegistration);
            }
        }
    }

    public void onPrivacyPolicyClick() {
        if (getRouter() != null) {
            getRouter().showPrivacyPolicy();
        }
    }

    private void onUserLoggedIn() {
        if (getRouter() != null) {
            getRouter().showProfile();
        }
    }

    /**
     * A null resource is ignored. On ERROR, a missing or empty message sets the generic error
     * flag; otherwise that message is published with the flag false. For example, message "" gives
     * flag true and message null. On SUCCESS the resource data becomes the message, and on any
     * other status both are cleared.
     */
    private void takeRecoverPasswordResource(Resource<String> resource) {
        if (resource != null) {
            if (Status.ERROR.equals(resource.getStatus())) {
                String message = resource.getMessage();
                mIsRecoverPasswordErrorLiveData.setValue(message == null || message.length() == 0);
                mRecoverPasswordMessageLiveData.setValue(message != null && message.length() > 0 ?
                        message : null);
            } else {
                mIsRecoverPasswordErrorLiveData.setValue(false);
                mRecoverPasswordMessageLiveData.setValue(Status.SUCCESS.equals(resource.getStatus()) ?
                        resource.getData() : null);
            }
        }
    }

    /**
     * Emits true while either sign-in or the current recovery request is loading. It also serves
     * as the Observer of the recovery source, so each resource is passed on to
     * takeRecoverPasswordResource.
     */
    private class LoadingMediatorLiveData
            extends MediatorLiveData<Boolean> implements Observer<Resource<String>> {
        private boolean isUserLoading;
        private boolean isResourceLoading;
        private LiveData<Resource<String>> recoverPasswordSource;

        LoadingMediatorLiveData(LiveData<Status> userStatus) {
            addSource(userStatus, status -> {
                Boolean oldValue = getValue();
                isUserLoading = Status.LOADING.equals(status);
                boolean newValue = isUserLoading || isResourceLoading;
                // Sets a value only on the first emission or on a real change, so observers don't
                // get repeated identical states. Example: with isResourceLoading true, a status
                // change from LOADING to SUCCESS leaves the value true until the recovery resource
                // also stops loading.
                if (oldValue == null || newValue != oldValue) {
                    setValue(newValue);
                }

                // Sign-in counts as done only when the status is SUCCESS and the repository
                // already holds a user. The user LiveData's current value is read, not observed.
                if (Status.SUCCESS.equals(status) && mUserRepository.getUser().getValue() != null) {
                    onUserLoggedIn();
                }
            });
        }

        void setRecoverPasswordSource(LiveData<Resource<String>> recoverPasswordSource) {
            // Removing the old source stops earlier recovery requests from changing the loading
            // flag or the recovery events.
            if (this.recoverPasswordSource != null) {
                removeSource(this.recoverPasswordSource);
            }
            this.recoverPasswordSource = recoverPasswordSource;
            addSource(this.recoverPasswordSource, this);
        }

        @Override
        public void onChanged(Resource<String> resource) {
            Boolean oldValue = getValue();
            // A null resource counts as not loading.
            isResourceLoading = resource != null && Status.LOADING.equals(resource.getStatus());
            boolean newValue = isUserLoading || isResourceLoading;
            if (oldValue == null || newValue != oldValue) {
                setValue(newValue);
            }

            // Runs after the flag update, so a finished request clears loading before its result
            // or error event is published.
            takeRecoverPasswordResource(resource);
        }
    }
}
