/*
 * Backs the registration screen: holds the form fields as data-binding properties, validates them
 * on submit, and sends a UserRegistration to UserRepository, either as a plain email sign-up or as
 * completion of a Facebook/Twitter sign-up. The constructor wires all repository-driven state. App
 * config feeds the link color and the opt-in boxes, which also seed mOptInFields. The repository's
 * status stream drives the loading flag, the error flag, the error message, and navigation to the
 * profile on success. Social sign-in results arrive through the loading mediator and prefill the
 * form. Validation failures set per-field flags that the view resets through the clear methods.
 */
package com.quavaren.hubbardnts.auth;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.MainRouter;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.SocialRegistration;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserRegistration;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.util.SingleMediatorLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RegisterViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable {
    /**
     * Values stored in mGender: getGenderString maps GENDER_MALE to "male", GENDER_FEMALE to
     * "female", and anything else, including GENDER_OTHER, to null.
     */
    static final int GENDER_OTHER = 0;
    static final int GENDER_MALE = 1;
    static final int GENDER_FEMALE = 2;

    /**
     * Holds data-binding callbacks; every setter below notifies it with its property's BR id so
     * bound views re-read the getter.
     */
    private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();
    private final UserRepository mUserRepository;
    private final LiveData<Integer> mLinkColorLiveData;
    private final LiveData<List<AppConfig.OptInBox>> mOptInListLiveData;
    /**
     * Set through setCompleteRegistration; when true, address, city, state, date of birth and
     * phone become required, and onLoginClick passes the flag on to the login screen.
     */
    private final MutableLiveData<Boolean> mIsCompleteRegistrationLiveData = new MutableLiveData<>();
    /**
     * Either social flag being true makes onRegisterWithEmailClick call completeSocialRegistration
     * instead of registerWithEmail; both are reset to false on a repository ERROR status.
     */
    private final MutableLiveData<Boolean> mIsFacebookRegistrationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsTwitterRegistrationLiveData = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> mIsLoadingLiveData;
    /**
     * Error reporting is split: a UserException whose isUserMessage() is true goes to
     * mErrorMessageLiveData, while any other error, including a missing exception, raises
     * mIsErrorLiveData.
     */
    private final SingleMediatorLiveEvent<Boolean> mIsErrorLiveData;
    private final SingleMediatorLiveEvent<String> mErrorMessageLiveData;
    /**
     * Per-field validation flags, all created false; isFieldEmpty and the mismatch and date checks
     * set them to true, and the matching clear method sets them back.
     */
    private final SingleLiveEvent<Boolean> mIsEmptyFirstNameErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyLastNameErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyEmailErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyPasswordErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyConfirmPasswordErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsMismatchedPasswordErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyAddressErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyCityErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyStateErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyZipCodeErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyDateOfBirthErrorLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsInvalidDateOfBirthLiveData = SingleLiveEvent.create(false);
    private final SingleLiveEvent<Boolean> mIsEmptyPhoneErrorLiveData = SingleLiveEvent.create(false);

    // Bindable fields
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mPassword;
    private String mAddress;
    private String mCity;
    private String mState;
    private String mZipCode;
    private String mDateOfBirth;
    private String mPhone;
    private String mConfirmPassword;
    private int mGender = GENDER_OTHER;

    // Opt in
    private SimpleArrayMap<String,Boolean> mOptInFields;

    @Inject
    public RegisterViewModel(UserRepository userRepository,
                             AppConfigRepository appConfigRepository) {
        mUserRepository = userRepository;
        // Both mapped streams share one config source; Transformations.map only runs its function
        // while the mapped LiveData has an active observer, so mOptInFields is filled only once
        // getOptInList is observed.
        LiveData<AppConfig> configLiveData = appConfigRepository.getAppConfigLiveData();
        mLinkColorLiveData = Transformations.map(configLiveData, AppConfig::getLinkColor);
        mOptInListLiveData = Transformations.map(configLiveData, config -> {
            if (config != null) {
                List<AppConfig.OptInBox> boxes = config.getOptInBoxes();
                // The map is rebuilt on every config emission, which discards earlier
                // setOptInValue choices and restores each box's default; a null box list gives an
                // empty map and a null list to observers.
                mOptInFields = new ArrayMap<>(boxes != null ? boxes.size() : 0);
                if (boxes != null) {
                    for (AppConfig.OptInBox box : boxes) {
                        mOptInFields.put(box.getOptInKey(), box.isDefaultSelected());
                    }
                }
                return boxes;
            }
            return null;
        });

        // Three mediators listen to the same status stream; a MediatorLiveData only forwards
        // source changes while it has active observers, so each reaction below depends on the view
        // observing that mediator.
        LiveData<Status> status = mUserRepository.getStatus();
        mIsLoadingLiveData = new MediatorLiveData<>();
        mIsLoadingLiveData.addSource(status, newStatus -> {
            // Loading is true for LOADING only. SUCCESS also navigates to the profile, but only if
            // the repository already holds a user.
            mIsLoadingLiveData.setValue(Status.LOADING.equals(newStatus));
            if (Status.SUCCESS.equals(newStatus) &&
                mUserRepository.getUser().getValue() != null) {
                onUserLoggedIn();
            }
        });
        // Social sign-in results go through the loading mediator, so takeSocialRegistration runs
        // only while isLoading() is observed; this source never changes the mediator's own value.
        mIsLoadingLiveData.addSource(mUserRepository.getSocialRegistration(),
                this::takeSocialRegistration);

        mIsErrorLiveData = new SingleMediatorLiveEvent<>();
        mIsErrorLiveData.addSource(status, newStatus -> {
            if (Status.ERROR.equals(newStatus)) {
                mIsFacebookRegistrationLiveData.setValue(false);
                mIsTwitterRegistrationLiveData.setValue(false);

                UserRepository.UserException error = mUserRepository.getError();
                // Example: ERROR with a user-message exception gives false here and the message
                // text in mErrorMessageLiveData; ERROR with no stored exception gives true here
                // and null there.
                mIsErrorLiveData.setValue(error == null || !error.isUserMessage());
            } else {
                mIsErrorLiveData.setValue(false);
            }
        });
        mErrorMessageLiveData = new SingleMediatorLiveEvent<>();
        mErrorMessageLiveData.addSource(status, newStatus -> {
            if (Status.ERROR.equals(newStatus)) {
                UserRepository.UserException error = mUserRepository.getError();
                mErrorMessageLiveData.setValue(error != null && error.isUserMessage() ? error.getMessage() : null);
            } else {
                mErrorMessageLiveData.setValue(null);
            }
        });
    }

    //region Observability fields and methods
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mPropertyChangeRegistry.remove(callback);
    }

    public void setCompleteRegistration(boolean completeRegistration) {
        mIsCompleteRegistrationLiveData.setValue(completeRegistration);
    }

    @Bindable
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Setters serve both two-way binding and takeSocialRegistration; the notify call pushes values
     * set in code back into the views.
     */
    public void setFirstName(String firstName) {
        mFirstName = firstName;
        mPropertyChangeRegistry.notifyChange(this, BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
        mPropertyChangeRegistry.notifyChange(this, BR.lastName);
    }

    @Bindable
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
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

    @Bindable
    public String getConfirmPassword() {
        return mConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        mConfirmPassword = confirmPassword;
        mPropertyChangeRegistry.notifyChange(this, BR.confirmPassword);
    }

    @Bindable
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
        mPropertyChangeRegistry.notifyChange(this, BR.address);
    }

    @Bindable
    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
        mPropertyChangeRegistry.notifyChange(this, BR.city);
    }

    @Bindable
    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
        mPropertyChangeRegistry.notifyChange(this, BR.state);
    }

    @Bindable
    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
        mPropertyChangeRegistry.notifyChange(this, BR.zipCode);
    }

    @Bindable
    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        mDateOfBirth = dateOfBirth;
        mPropertyChangeRegistry.notifyChange(this, BR.dateOfBirth);
    }

    @Bindable
    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        mGender = gender;
        mPropertyChangeRegistry.notifyChange(this, BR.gender);
    }

    @Bindable
    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
        mPropertyChangeRegistry.notifyChange(this, BR.phone);
    }

    public LiveData<Integer> getLinkColor() {
        return mLinkColorLiveData;
    }

    public LiveData<List<AppConfig.OptInBox>> getOptInList() {
        return mOptInListLiveData;
    }

    /**
     * Needs mOptInFields to exist, so getOptInList must have been observed with a config. The key
     * comes from the box, so a box missing from the current config adds a new entry.
     */
    public void setOptInValue(AppConfig.OptInBox field, boolean value) {
        mOptInFields.put(field.getOptInKey(), value);
    }

    public LiveData<Boolean> isCompleteRegistration() {
        return mIsCompleteRegistrationLiveData;
    }

    public LiveData<Boolean> isFacebookRegistration() {
        return mIsFacebookRegistrationLiveData;
    }

    public LiveData<Boolean> isTwitterRegistration() {
        return mIsTwitterRegistrationLiveData;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoadingLiveData;
    }

    public LiveData<Boolean> isError() {
        return mIsErrorLiveData;
    }

    public boolean isTwitterEnabled() {
        return mUserRepository.isTwitterEnabled();
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessageLiveData;
    }

    public LiveData<Boolean> isEmptyFirstNameError() {
        return mIsEmptyFirstNameErrorLiveData;
    }

    /**
     * Each clear method resets only its own flag. Flags become true only inside
     * onRegisterWithEmailClick, so the view calls these as the user edits a field.
     */
    public void clearEmptyFirstNameError() {
        mIsEmptyFirstNameErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyLastNameError() {
        return mIsEmptyLastNameErrorLiveData;
    }

    public void clearEmptyLastNameError() {
        mIsEmptyLastNameErrorLiveData.setValue(false);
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

    public LiveData<Boolean> isEmptyConfirmPasswordError() {
        return mIsEmptyConfirmPasswordErrorLiveData;
    }

    public void clearEmptyConfirmPasswordError() {
        mIsEmptyConfirmPasswordErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isMismatchedPasswordError() {
        return mIsMismatchedPasswordErrorLiveData;
    }

    public void clearMismatchedPasswordError() {
        mIsMismatchedPasswordErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyAddressError() {
        return mIsEmptyAddressErrorLiveData;
    }

    public void clearEmptyAddressError() {
        mIsEmptyAddressErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyCityError() {
        return mIsEmptyCityErrorLiveData;
    }

    public void clearEmptyCityError() {
        mIsEmptyCityErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyStateError() {
        return mIsEmptyStateErrorLiveData;
    }

    public void clearEmptyStateError() {
        mIsEmptyStateErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyZipCodeError() {
        return mIsEmptyZipCodeErrorLiveData;
    }

    public void clearEmptyZipCodeError() {
        mIsEmptyZipCodeErrorLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyDateOfBirthError() {
        return mIsEmptyDateOfBirthErrorLiveData;
    }

    public LiveData<Boolean> isInvalidDateOfBirth() {
        return mIsInvalidDateOfBirthLiveData;
    }

    public void clearEmptyDateOfBirthError() {
        mIsEmptyDateOfBirthErrorLiveData.setValue(false);
    }

    public void clearInvalidDateOfBirth() {
        mIsInvalidDateOfBirthLiveData.setValue(false);
    }

    public LiveData<Boolean> isEmptyPhoneError() {
        return mIsEmptyPhoneErrorLiveData;
    }

    public void clearEmptyPhoneError() {
        mIsEmptyPhoneErrorLiveData.setValue(false);
    }

    //endregion

    Reward.ListenAndWinFields getListenAndWinFields() {
        // Returns null when no router is attached.
        return getRouter() != null ? getRouter().getListenAndWinFields() : null;
    }

    //region User Interactions
    public void onLoginClick() {
        // Pops the register screen and then opens login, passing along whether this is the
        // complete-registration variant; without a router nothing happens.
        MainRouter router = getRouter();
        if (router != null) {
            router.goBack();
            router.showLogin(Boolean.TRUE.equals(mIsCompleteRegistrationLiveData.getValue()), false);
        }
    }

    public void onRegisterWithEmailClick() {
        // A null LiveData value counts as false through Boolean.TRUE.equals.
        boolean isSocialRegistration = Boolean.TRUE.equals(mIsFacebookRegistrationLiveData.getValue()) ||
                Boolean.TRUE.equals(mIsTwitterRegistrationLiveData.getValue());
        boolean isCompleteRegistration = Boolean.TRUE.equals(mIsCompleteRegistrationLiveData.getValue());
        // Uses &= instead of an early return, so every empty field gets its flag in one pass; for
        // example, an empty first name and an empty email are both flagged at once.
        boolean isValid = true;
        isValid &= !isFieldEmpty(mFirstName, mIsEmptyFirstNameErrorLiveData);
        isValid &= !isFieldEmpty(mLastName, mIsEmptyLastNameErrorLiveData);
        isValid &= !isFieldEmpty(mEmail, mIsEmptyEmailErrorLiveData);
        // An empty password still checks the confirmation so both flags can show. A filled
        // password with a filled confirmation must match exactly, or the mismatch flag is raised.
        // A filled password with an empty confirmation fails with only the confirmation flag.
        if (isFieldEmpty(mPassword, mIsEmptyPasswordErrorLiveData)) {
            // still flag an empty confirmation field
            isFieldEmpty(mConfirmPassword, mIsEmptyConfirmPasswordErrorLiveData);
            isValid = false;
        } else if (!isFieldEmpty(mConfirmPassword, mIsEmptyConfirmPasswordErrorLiveData)) {
            // mPassword is non-null here because the empty check above returned false.
            if (!mPassword.equals(mConfirmPassword)) {
                isValid = false;
                mIsMismatchedPasswordErrorLiveData.setValue(true);
            }
        } else {
            isValid = false;
        }
        if (isCompleteRegistration) {
            isValid &= !isFieldEmpty(mAddress, mIsEmptyAddressErrorLiveData);
            isValid &= !isFieldEmpty(mCity, mIsEmptyCityErrorLiveData);
            isValid &= !isFieldEmpty(mState, mIsEmptyStateErrorLiveData);
        }
        // Zip code is required in both modes, unlike address, city and state.
        isValid &= !isFieldEmpty(mZipCode, mIsEmptyZipCodeErrorLiveData);
        if (isCompleteRegistration) {
            isValid &= !isFieldEmpty(mDateOfBirth, mIsEmptyDateOfBirthErrorLiveData);
            isValid &= !isFieldEmpty(mPhone, mIsEmptyPhoneErrorLiveData);
        }
        // The date-of-birth check runs in both modes, separately from the non-empty check above;
        // its outcome is decided by User.validateDateOfBirth.
        if (!User.validateDateOfBirth(mDateOfBirth)) {
            isValid = false;
            mIsInvalidDateOfBirthLiveData.setValue(true);
        }
        if (isValid) {
            // optIn stays null when the opt-in map was never built; otherwise each key/value pair,
            // read by index, becomes one NotificationCategoryField.
            List<User.NotificationCategoryField> optIn = null;
            if (mOptInFields != null) {
                int n = mOptInFields.size();
                optIn = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    optIn.add(User.NotificationCategoryField.create(
                            mOptInFields.keyAt(i),
                            mOptInFields.valueAt(i)));
                }
            }
            // In the short form, address, city, state, date of birth and phone may be null or
            // empty; gender goes as "male", "female" or null.
            UserRegistration reg = UserRegistration.create(mFirstName, mLastName, mEmail, mPassword,
                    mAddress, mCity, mState, mZipCode, getGenderString(mGender), mDateOfBirth, mPhone, optIn);
            // Social completion sends the same registration object, whose password may be the
            // random one set by takeSocialRegistration.
            if (isSocialRegistration) {
                mUserRepository.completeSocialRegistration(reg);
            } else {
                mUserRepository.registerWithEmail(reg);
            }
        }
    }

    public void onRegisterWithFacebookClick() {
        // mActivityHolder comes from the base class; without it no sign-in starts and both flags
        // keep their values.
        if (mActivityHolder != null) {
            mIsFacebookRegistrationLiveData.setValue(true);
            mIsTwitterRegistrationLiveData.setValue(false);
            mUserRepository.registerWithFacebook(mActivityHolder);
        }
    }

    public void onRegisterWithTwitterClick() {
        if (mActivityHolder != null) {
            mIsFacebookRegistrationLiveData.setValue(false);
            mIsTwitterRegistrationLiveData.setValue(true);
            mUserRepository.registerWithTwitter(mActivityHolder);
        }
    }

    public void onPrivacyPolicyClick() {
        if (getRouter() != null) {
            getRouter().showPrivacyPolicy();
        }
    }

    //endregion

    private void onUserLoggedIn() {
        // Reached from the status mediator on SUCCESS with a user; without a router the success is
        // not acted on.
        if (getRouter() != null) {
            getRouter().showProfile();
        }
    }

    /**
     * Prefills the form from a social profile and sets the Facebook flag, so the next submit
     * completes the social registration. Both password fields get the first 10 characters of a
     * random UUID string (8 hex digits, a hyphen and one more hex digit), so the password checks
     * pass. A null registration is ignored.
     */
    private void takeSocialRegistration(SocialRegistration registration) {
        if (registration != null) {
            mIsFacebookRegistrationLiveData.setValue(true);
            setFirstName(registration.getFirstName());
            setLastName(registration.getLastName());
            setEmail(registration.getEmail());
            String password = UUID.randomUUID().toString().substring(0,10);
            setPassword(password);
            setConfirmPassword(password);
        }
    }

    /**
     * Treats null and "" as empty but not whitespace; it sets the flag on failure and never clears
     * it.
     */
    private static boolean isFieldEmpty(String value, MutableLiveData<Boolean> error) {
        if (value == null || value.length() == 0) {
            error.setValue(true);
            return true;
        }
        return false;
    }

    private static String getGenderString(int gender) {
        switch (gender) {
            case GENDER_MALE:
                return "male";
            case GENDER_FEMALE:
                return "female";
            default:
                return null;
        }
    }
}
