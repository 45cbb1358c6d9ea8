/*
 * Backs the edit-profile screen: it copies the user from UserRepository into bindable fields, lets
 * data binding edit them, and turns a save click into a UserUpdate sent back to the repository.
 * The repository's status LiveData feeds three mediators: a generic error flag, a user-facing
 * error message, and a loading mediator that also spots a finished save through the shared mSaving
 * flag and routes onward. Photo removal adds a second loading source, and every router call is
 * skipped while no router is attached.
 */
package com.quavaren.hubbardnts.profile;

import android.util.Log;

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
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.data.UserUpdate;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.util.SingleLiveEvent;
import com.quavaren.hubbardnts.util.SingleMediatorLiveEvent;
import com.quavaren.hubbardnts.widget.ViewModelWithActivityHolder;

import javax.inject.Inject;

public class EditProfileViewModel extends ViewModelWithActivityHolder<MainRouter> implements Observable {
	/**
	 * Integer gender codes shared with the bound view and getGenderLiveData; the constructor maps
	 * the user's "male" and "female" strings to these and any other value, null included, to
	 * GENDER_OTHER.
	 */
	static final int GENDER_OTHER = 0;
	static final int GENDER_MALE = 1;
	static final int GENDER_FEMALE = 2;

	private final PropertyChangeRegistry mPropertyChangeRegistry = new PropertyChangeRegistry();

	private final UserRepository mUserRepository;

	private final LiveData<Integer> mLinkColorLiveData;
	private final LoadingMediatorLiveData mIsLoadingLiveData;
	private final SingleMediatorLiveEvent<Boolean> mIsErrorLiveData;
	private final SingleMediatorLiveEvent<String> mErrorMessageLiveData;
	private final SingleLiveEvent<Boolean> mIsRemovePhotoErrorLiveData;
	private final SingleLiveEvent<Boolean> mIsInvalidDateOfBirthLiveData;
	private final SingleLiveEvent<Boolean> mIsIncompleteForRewardLiveData;
	private final MediatorLiveData<Integer> mGenderLiveData;

	private String mPhoto;
	private String mFirstName;
	private String mLastName;
	private String mNickname;

	private String mDateOfBirth;
	private int mGender = GENDER_OTHER;

	private String mEmail;
	private String mAddress;
	private String mCity;
	private String mState;
	private String mZipCode;
	private String mPhone;

	/**
	 * Nonzero when a reward is pending; it makes saving require a reward-complete profile and
	 * sends the user to the reward screen after saving.
	 */
	private int mReward;
	/**
	 * Set just before updateUser and read by the loading mediator, which treats the next SUCCESS
	 * with a user present as the end of this save; cleared on any status other than LOADING.
	 */
	private boolean mSaving;

	@Inject
	EditProfileViewModel(final UserRepository userRepository, final AppConfigRepository appConfigRepository) {
		mUserRepository = userRepository;
		mLinkColorLiveData = Transformations.map(appConfigRepository.getAppConfigLiveData(), AppConfig::getLinkColor);
		LiveData<Status> statusLiveData = userRepository.getStatus();
		mIsLoadingLiveData = new LoadingMediatorLiveData(statusLiveData);
		mIsErrorLiveData = new SingleMediatorLiveEvent<>();
		// A user-facing exception is left to mErrorMessageLiveData, so this flag is true only for
		// ERROR without such an exception, including when getError returns null.
		mIsErrorLiveData.addSource(statusLiveData, status -> {
			if (Status.ERROR.equals(status)) {
				UserRepository.UserException exception = mUserRepository.getError();
				mIsErrorLiveData.setValue(!(exception != null && exception.isUserMessage()));
			} else {
				mIsErrorLiveData.setValue(false);
			}
		});
		mErrorMessageLiveData = new SingleMediatorLiveEvent<>();
		// Carries the exception text only when it is marked as a user message; every other status,
		// and any other ERROR, emits null.
		mErrorMessageLiveData.addSource(statusLiveData, status -> {
			if (Status.ERROR.equals(status)) {
				UserRepository.UserException exception = mUserRepository.getError();
				String message = null;
				if (exception != null && exception.isUserMessage()) {
					message = exception.getMessage();
				}
				mErrorMessageLiveData.setValue(message);
			} else {
				mErrorMessageLiveData.setValue(null);
			}
		});
		mIsRemovePhotoErrorLiveData = SingleLiveEvent.create(false);
		mIsInvalidDateOfBirthLiveData = SingleLiveEvent.create(false);
		mIsIncompleteForRewardLiveData = SingleLiveEvent.create(false);

		// MediatorLiveData observes its sources only while it has active observers, so the form is
		// filled from the user only while getGenderLiveData is observed.
		mGenderLiveData = new MediatorLiveData<>();
		mGenderLiveData.addSource(userRepository.getUser(), user -> {
			// Text fields go through their setters so bindings refresh; nickname has no bindable
			// getter and is only kept for the update, and photo has no setter, so its change is
			// notified by hand.
			if (user != null) {
				setFirstName(user.getFirstName());
				setLastName(user.getLastName());
				setDateOfBirth(user.getDateOfBirth());
				String gender = user.getGender();
				if ("female".equals(gender)) {
					setGender(GENDER_FEMALE);
				} else if ("male".equals(gender)) {
					setGender(GENDER_MALE);
				} else {
					setGender(GENDER_OTHER);
				}
				setEmail(user.getEmail());
				setAddress(user.getAddress());
				setCity(user.getCity());
				setState(user.getState());
				setZipCode(user.getZip());
				setPhone(user.getPhone());
				mNickname = user.getNickname();
				mPhoto = user.getPhoto();
				mPropertyChangeRegistry.notifyChange(this, BR.photo);
				mGenderLiveData.setValue(mGender);
			} else if (getRouter() != null) {
				getRouter().goBack();
			}
		});
	}

	@Override
	public void addOnPropertyChangedCallback(final OnPropertyChangedCallback callback) {
		mPropertyChangeRegistry.add(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(final OnPropertyChangedCallback callback) {
		mPropertyChangeRegistry.remove(callback);
	}

	@Bindable
	public String getPhoto() {
		return mPhoto;
	}

	@Bindable
	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(final String firstName) {
		mFirstName = firstName;
		mPropertyChangeRegistry.notifyChange(this, BR.firstName);
	}

	@Bindable
	public String getLastName() {
		return mLastName;
	}

	public void setLastName(final String lastName) {
		mLastName = lastName;
		mPropertyChangeRegistry.notifyChange(this, BR.lastName);
	}

	@Bindable
	public String getDateOfBirth() {
		return mDateOfBirth;
	}

	public void setDateOfBirth(final String dateOfBirth) {
		mDateOfBirth = dateOfBirth;
		mPropertyChangeRegistry.notifyChange(this, BR.dateOfBirth);
	}

	@Bindable
	public int getGender() {
		return mGender;
	}

	public void setGender(final int gender) {
		mGender = gender;
		mPropertyChangeRegistry.notifyChange(this, BR.gender);
	}

	@Bindable
	public String getEmail() {
		return mEmail;
	}

	public void setEmail(final String email) {
		mEmail = email;
		mPropertyChangeRegistry.notifyChange(this, BR.email);
	}

	@Bindable
	public String getAddress() {
		return mAddress;
	}

	public void setAddress(final String address) {
		mAddress = address;
		mPropertyChangeRegistry.notifyChange(this, BR.address);
	}

	@Bindable
	public String getCity() {
		return mCity;
	}

	public void setCity(final String city) {
		mCity = city;
		mPropertyChangeRegistry.notifyChange(this, BR.city);
	}

	@Bindable
	public String getState() {
		return mState;
	}

	public void setState(final String state) {
		mState = state;
		mPropertyChangeRegistry.notifyChange(this, BR.state);
	}

	@Bindable
	public String getZipCode() {
		return mZipCode;
	}

	public void setZipCode(final String zipCode) {
		mZipCode = zipCode;
		mPropertyChangeRegistry.notifyChange(this, BR.zipCode);
	}

	@Bindable
	public String getPhone() {
		return mPhone;
	}

	public void setPhone(final String phone) {
		mPhone = phone;
		mPropertyChangeRegistry.notifyChange(this, BR.phone);
	}

	/**
	 * Plain field with no change notification; it only affects the next onSaveClick and the
	 * navigation after a save.
	 */
	public void setReward(final int reward) {
		mReward = reward;
	}

	public LiveData<Integer> getLinkColor() {
		return mLinkColorLiveData;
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

	LiveData<Boolean> isRemovePhotoError() {
		return mIsRemovePhotoErrorLiveData;
	}

	void clearInvalidDateOfBirth() {
		mIsInvalidDateOfBirthLiveData.setValue(false);
	}

	LiveData<Boolean> isInvalidDateOfBirth() {
		return mIsInvalidDateOfBirthLiveData;
	}

	LiveData<Boolean> isIncompleteForReward() {
		return mIsIncompleteForRewardLiveData;
	}

	LiveData<Integer> getGenderLiveData() {
		return mGenderLiveData;
	}

	public void onCancelClick() {
		if (getRouter() != null) {
			getRouter().goBack();
		}
	}

	public void onUploadPhotoClick() {
		if (getRouter() != null) {
			getRouter().showSetUserPhoto();
		}
	}

	public void onRemovePhotoClick() {
		// Clears any earlier removal error before the new request's result LiveData becomes the
		// loading mediator's photo source.
		mIsRemovePhotoErrorLiveData.setValue(false);
		mIsLoadingLiveData.setRemovePhotoSource(mUserRepository.removePhoto());
	}

	public void onResetPasswordClick() {
		if (getRouter() != null) {
			getRouter().showResetPassword();
		}
	}

	public void onSaveClick() {
		if (!User.validateDateOfBirth(mDateOfBirth)) {
			mIsInvalidDateOfBirthLiveData.setValue(true);
		} else {
			// First name, last name, nickname, email and zip become empty strings when null, while
			// date of birth, phone, address, city and state pass through as they are, and
			// GENDER_OTHER becomes a null gender.
			UserUpdate update = UserUpdate.create(
					emptyOrValue(mFirstName),
					emptyOrValue(mLastName),
					emptyOrValue(mNickname),
					emptyOrValue(mEmail),
					emptyOrValue(mZipCode),
					mDateOfBirth,
					getGenderString(mGender),
					mPhone,
					mAddress,
					mCity,
					mState
			);

			// With a reward pending, e.g. mReward 5, an update that is not reward-complete raises
			// the incomplete event instead of saving; with mReward 0 the check is skipped.
			if (mReward != 0 && !update.isRewardProfileComplete()) {
				mIsIncompleteForRewardLiveData.setValue(true);
			} else {
				// mSaving must be set before updateUser, because the following status change is
				// what the loading mediator uses to notice that this save finished.
				mSaving = true;
				mUserRepository.updateUser(update);
			}
		}
	}

	private void onErrorRemovingPhoto() {
		mIsRemovePhotoErrorLiveData.setValue(true);
	}

	private void onProfileSaved() {
		if (getRouter() != null) {
			if (mReward != 0) {
				Log.d("REWARD TRACKING", "onProfileSaved");
				getRouter().showReward(mReward, true, false);
			} else {
				getRouter().showProfile();
			}
		}
	}

	/**
	 * Turns null into "" for fields sent in the update; any other value, an empty string included,
	 * passes unchanged.
	 */
	private static String emptyOrValue(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Inverse of the constructor's mapping: 1 gives "male", 2 gives "female", and any other code,
	 * GENDER_OTHER included, gives null.
	 */
	private static String getGenderString(int value) {
		switch (value) {
			case GENDER_MALE:
				return "male";
			case GENDER_FEMALE:
				return "female";
			default:
				return null;
		}
	}

	/**
	 * Combines the user-status loading state with the photo-removal state into one Boolean and
	 * finishes the save flow; as an inner class it reads and clears the outer mSaving and calls
	 * onProfileSaved and onErrorRemovingPhoto.
	 */
	private class LoadingMediatorLiveData extends MediatorLiveData<Boolean> implements Observer<Boolean> {
		private boolean isUserLoading;
		private boolean isRemovePhotoLoading;
		private LiveData<Boolean> mRemovePhotoSource;

		LoadingMediatorLiveData(LiveData<Status> userLiveData) {
			addSource(userLiveData, status -> {
				Boolean value = getValue();
				boolean newValue;

				isUserLoading = Status.LOADING.equals(status);
				newValue = isUserLoading || isRemovePhotoLoading;

				// Setting only on the first value or a real change avoids re-emitting the same
				// state, e.g. LOADING followed by LOADING emits true once.
				if (value == null || newValue != value) {
					setValue(newValue);
				}

				// The save check runs before mSaving is cleared below; reversed, a SUCCESS would
				// reset the flag first and the navigation would never happen.
				if (mSaving && Status.SUCCESS.equals(status) && mUserRepository.getUser().getValue() != null) {
					onProfileSaved();
				}

				// An ERROR, or a SUCCESS with no user, also ends the save, so a later SUCCESS from
				// another request does not navigate.
				if (!isUserLoading) {
					mSaving = false;
				}
			});
		}

		void setRemovePhotoSource(LiveData<Boolean> liveData) {
			// Only the latest removal request is observed; the previous source is detached so its
			// late results cannot change the loading state or raise an error.
			if (mRemovePhotoSource != null) {
				removeSource(mRemovePhotoSource);
			}
			mRemovePhotoSource = liveData;
			addSource(liveData, this);
		}

		@Override
		public void onChanged(Boolean success) {
			Boolean value = getValue();
			boolean newValue;

			// a null result means the photo removal is still in progress
			isRemovePhotoLoading = success == null;
			newValue = isUserLoading || isRemovePhotoLoading;

			if (value == null || newValue != value) {
				setValue(newValue);
			}

			// TRUE only clears the loading part; FALSE also raises the removal-error event.
			if (Boolean.FALSE.equals(success)) {
				onErrorRemovingPhoto();
			}
		}
	}
}
