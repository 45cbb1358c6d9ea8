/*
 * Drives a reset-password form: it exposes the link color and the current user's email, holds the
 * two password fields, validates them on save, and then tracks the repository's reset request.
 * Validation failures, request errors and success are published as separate SingleLiveEvent values
 * that package code reads through package-private getters, while loading follows the request
 * status. Cancel and the post-save confirmation both send the router back. Data-binding property
 * callbacks are kept in a PropertyChangeRegistry to satisfy Observable.
 */
package com.quavaren.hubbardnts.profile;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import javax.inject.Inject;

public class ResetPasswordViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable {

    private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();

    private final UserRepository userRepository;

    private final LiveData<Integer> linkColor;
    private final LiveData<String> email;
    private final MediatorLiveData<Boolean> loading;
    private final SingleLiveEvent<String> errorMessage;
    private final SingleLiveEvent<Boolean> saved;
    private final SingleLiveEvent<Boolean> emptyNewPasswordError;
    private final SingleLiveEvent<Boolean> emptyConfirmPasswordError;
    private final SingleLiveEvent<Boolean> shortPasswordError;
    private final SingleLiveEvent<Boolean> mismatchPasswordError;

    /**
     * Public and mutable so views can write the typed text; onSaveClick reads the current values
     * of both fields.
     */
    public final MutableLiveData<String> newPassword;

    public final MutableLiveData<String> confirmNewPassword;

    @Inject
    ResetPasswordViewModel(UserRepository userRepository, AppConfigRepository appConfigRepository) {
        this.userRepository = userRepository;

        linkColor = Transformations.map(appConfigRepository.getAppConfigLiveData(), AppConfig::getLinkColor);
        // Email is null whenever the user LiveData holds null.
        email = Transformations.map(userRepository.getUser(), user -> user != null ? user.getEmail() : null);

        loading = new MediatorLiveData<>();
        errorMessage = new SingleLiveEvent<>();
        saved = SingleLiveEvent.create(false);
        emptyNewPasswordError = SingleLiveEvent.create(false);
        emptyConfirmPasswordError = SingleLiveEvent.create(false);
        shortPasswordError = SingleLiveEvent.create(false);
        mismatchPasswordError = SingleLiveEvent.create(false);

        newPassword = new MutableLiveData<>();
        confirmNewPassword = new MutableLiveData<>();
    }

    /**
     * Registration is handed to the registry, which holds the data-binding callbacks.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.remove(callback);
    }

    public LiveData<Integer> getLinkColor() {
        return linkColor;
    }

    public LiveData<String> getEmail() {
        return email;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public void onCancelClick() {
        if (getRouter() != null) {
            getRouter().goBack();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error flag fires per
     * click: new password empty, shorter than 6 characters, confirmation empty, then mismatch. For
     * example, "abc" with an empty confirmation reports only the short-password error.
     */
    public void onSaveClick() {
        String newPassword = this.newPassword.getValue();
        if (newPassword == null || newPassword.isEmpty()) {
            emptyNewPasswordError.setValue(true);
            return;
        }

        if (newPassword.length() < 6) {
            shortPasswordError.setValue(true);
            return;
        }

        if (confirmNewPassword.getValue() == null
                || confirmNewPassword.getValue().isEmpty()) {
            emptyConfirmPasswordError.setValue(true);
            return;
        }

        if (!newPassword.equals(confirmNewPassword.getValue())) {
            mismatchPasswordError.setValue(true);
            return;
        }

        // Each valid click adds the repository's reset LiveData as a source of loading; its
        // updates arrive only while loading has an active observer.
        loading.addSource(userRepository.resetPassword(newPassword), resource -> {
            // A null resource, or a status other than the three handled here, changes nothing;
            // equals is called on the constant, so a null status doesn't throw.
            if (resource != null) {
                Status status = resource.getStatus();
                if (Status.LOADING.equals(status)) {
                    loading.setValue(true);
                } else if (Status.ERROR.equals(status)) {
                    loading.setValue(false);
                    // A missing message becomes an empty string, so observers still receive a
                    // non-null error event.
                    errorMessage.setValue(resource.getMessage() != null ? resource.getMessage() : "");
                } else if (Status.SUCCESS.equals(status)) {
                    loading.setValue(false);
                    // Success turns loading off and fires saved; the dialog that follows calls
                    // onSaveConfirmed.
                    saved.setValue(true);
                }
            }
        });
    }

    LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    LiveData<Boolean> isSaved() {
        return saved;
    }

    LiveData<Boolean> isEmptyNewPasswordError() {
        return emptyNewPasswordError;
    }

    LiveData<Boolean> isEmptyConfirmPasswordError() {
        return emptyConfirmPasswordError;
    }

    LiveData<Boolean> isShortPasswordError() {
        return shortPasswordError;
    }

    LiveData<Boolean> isMismatchPasswordError() {
        return mismatchPasswordError;
    }

    /**
     * Called from both buttons through ResetPasswordDialogListener; it goes back only when a
     * router is set.
     */
    void onSaveConfirmed() {
        if (getRouter() != null) {
            getRouter().goBack();
        }
    }
}
