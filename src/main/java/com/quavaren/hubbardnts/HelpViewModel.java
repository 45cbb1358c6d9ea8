/*
 * Backs a help screen with bindable form fields, user details, a station name, a help link and a
 * list of help links mapped from the app config LiveData. The constructor connects user updates to
 * pullUser and records whether the config is still loading. resume starts the connectivity manager
 * and mirrors its offline flag. When online, it either applies the config now or waits for the
 * config repository to notify BR.appConfig, then refreshes station data and the user. onCleared
 * removes the callback from both observables that resume may have registered it on.
 */
package com.quavaren.hubbardnts;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.repository.UserRepository;
import com.quavaren.hubbardnts.widget.BaseViewModelWithActivityHolder;

import java.util.List;

import javax.inject.Inject;

public class HelpViewModel extends BaseViewModelWithActivityHolder<HelpViewModel, MainRouter> {

    private static final String TAG = HelpViewModel.class.getSimpleName();

    /**
     * The user LiveData is observed only while this mediator has active observers, which is why
     * resume also calls pullUser directly.
     */
    private final MediatorLiveData<Boolean> mIsLoggedInLiveData;

    private final UserRepository mUserRepo;

    /**
     * Starts true, so bound views show offline until resume copies the manager's value.
     */
    private final ObservableBoolean offline = new ObservableBoolean(true);
    private ObservableField<String> helpFirstName = new ObservableField<>("");
    private ObservableField<String> helpLastName = new ObservableField<>("");
    private ObservableField<String> helpEmailAddress = new ObservableField<>("");
    private ObservableField<String> helpQuestion = new ObservableField<>("");


    private ObservableField<String> mStationName = new ObservableField<>("");
    private ObservableField<String> mMoreHelpLink = new ObservableField<>("");
    private ObservableField<String> mUserName = new ObservableField<>("");
    /**
     * The value -1 means no signed-in user, the same value pullUser stores for a null user.
     */
    private ObservableField<Integer> mUserId = new ObservableField<>(-1);
    private ObservableField<User> mUser = new ObservableField<>();

    private final LiveData<List<AppConfig.Link>> mHelpLinks;
    /**
     * Only {@code BR.appConfig} triggers a reload. This callback is added both to the connectivity
     * manager and to the config repository, so that id from either one reapplies the config.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // In update, the connectivity manager shown here notifies only BR.offline, so
                    // this branch runs for BR.appConfig notifications from the config repository.
                    if (propertyId == BR.appConfig) {
                        takeAppConfig(mAppConfigRepository.getAppConfig(), mOnPropertyChangedCallback);
                    }
                }
            };


    @Inject
    HelpViewModel(AppConfigRepository appConfigRepository,
                   ConnectivityManager connectivityManager,
                   UserRepository userRepo) {
        mAppConfigRepository = appConfigRepository;
        mConnectivityManager = connectivityManager;
        mUserRepo = userRepo;
        // Compared in resume with the current loading state to choose between waiting and applying
        // the config now.
        mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();
        mModel = this;

        mIsLoggedInLiveData = new MediatorLiveData<>();
        mIsLoggedInLiveData.addSource(mUserRepo.getUser(), this::pullUser);

        // The mapping runs only while getHelpLinks has active observers. A null config gives a
        // null list, not an empty one.
        mHelpLinks = Transformations.map(appConfigRepository.getAppConfigLiveData(), appConfig -> appConfig != null ? appConfig.getHelpLinks() : null);

    }

    @Override
    public void resume() {
        mConnectivityManager.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        // onStart refreshes the offline flag synchronously, so the isOffline read on the next line
        // reflects the current network.
        mConnectivityManager.onStart();
        mModel.offline.set(mConnectivityManager.isOffline());
        notifyPropertyChanged(this, BR.offline);
        // While offline, the config, station data and user are not refreshed. Only the BR._all
        // notification at the end still runs.
        if (!mConnectivityManager.isOffline()) {

            // The code waits for the repository only if the config was loading both at the last
            // check and now. For example, if it was loading at construction but has finished by
            // the time of resume, the config is applied at once.
            if (mAppConfigWasLoading && mAppConfigRepository.getAppConfig().isLoading()) {
                mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
            } else {
                takeAppConfig(mAppConfigRepository.getAppConfig(), mOnPropertyChangedCallback);
            }
            mDataObject = mAppConfigRepository.getAppConfig().getData();

            // Stored so the next resume compares against the state seen here.
            mAppConfigWasLoading = mAppConfigRepository.getAppConfig().isLoading();



            // When the config has no data, the station name and link keep their earlier values.
            if (mDataObject != null) {


                setStationName(mDataObject.getStationName());

                setMoreHelpLink(mDataObject.getMoreHelpLink());

            }


            if (mIsLoggedInLiveData != null) {
                // getValue may return null, and pullUser then resets the user fields to their
                // signed-out values.
                pullUser(mUserRepo.getUser().getValue());
            }

        }
        // BR._all tells bindings that every property may have changed, whichever branch ran above.
        notifyPropertyChanged(this, BR._all);
    }

    @Override
    protected void onCleared() {
        mConnectivityManager.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        super.onCleared();
    }


    /**
     * A null user maps to an empty name, the id -1 and a logged-in value of false. Because this
     * calls setValue, it must run on the main thread.
     */
    private void pullUser(User user) {
        if (user != null) {
            setUser(user);
            setUserName(user.getFirstName());
            setUserId(user.getId());
            mIsLoggedInLiveData.setValue(true);

        } else {
            setUser(null);
            setUserName("");
            setUserId(-1);
            mIsLoggedInLiveData.setValue(false);
        }
    }

    @Bindable
    public String getHelpFirstName() {

        return helpFirstName.get();

    }

    public void setHelpFirstName(String firstName) {
        helpFirstName.set(firstName);
        // Each setter stores the value first and then notifies its BR id, so bound views read the
        // new value.
        notifyPropertyChanged(mModel, BR.helpFirstName);

    }

    @Bindable
    public String getHelpLastName() {

        return helpLastName.get();

    }

    public void setHelpLastName(String lastName) {
        helpLastName.set(lastName);
        notifyPropertyChanged(mModel, BR.helpLastName);

    }


    @Bindable
    public String getHelpEmailAddress() {

        return helpEmailAddress.get();

    }

    public void setHelpEmailAddress(String email_address) {
        helpEmailAddress.set(email_address);
        notifyPropertyChanged(mModel, BR.helpEmailAddress);

    }

    @Bindable
    public String getHelpQuestion() {

        return helpQuestion.get();

    }

    public void setHelpQuestion(String question) {
        helpQuestion.set(question);
        notifyPropertyChanged(mModel, BR.helpQuestion);

    }



    public LiveData<List<AppConfig.Link>> getHelpLinks() {
        return mHelpLinks;
    }



    @Bindable
    public String getUserName() {

        return mUserName.get();

    }

    public void setUserName(String user_name) {
        mUserName.set(user_name);
        notifyPropertyChanged(mModel, BR.userName);

    }

    @Bindable
    public int getUserId() {

        // The unboxing cannot fail, because the field starts at -1 and setUserId only stores boxed
        // ints.
        return mUserId.get();
    }

    public void setUserId(int user_id) {
        mUserId.set(user_id);
        notifyPropertyChanged(mModel, BR.userId);

    }

    @Bindable
    public String getStationName() {

        return mStationName.get();

    }

    public void setStationName(String station_name) {
        mStationName.set(station_name);
        notifyPropertyChanged(mModel, BR.stationName);

    }



    @Bindable
    public String getMoreHelpLink() {

        return mMoreHelpLink.get();

    }

    public void setMoreHelpLink(String more_help_link) {
        mMoreHelpLink.set(more_help_link);
        notifyPropertyChanged(mModel, BR.moreHelpLink);

    }

    /**
     * These are fixed values. Nothing notifies a change for them except the BR._all notification
     * in resume.
     */
    @Bindable
    public boolean isFalseCheck() {
        return false;
    }

    @Bindable
    public boolean isTrueCheck() {
        return true;
    }

    @Bindable
    public User getHelpUser() {
        return mUser.get();
    }

    public void setUser(User user) {
        mUser.set(user);
        // The getter is named getHelpUser, so the setter notifies BR.helpUser rather than a user
        // id.
        notifyPropertyChanged(mModel, BR.helpUser);


    }

    public void showWebLink(String url) {
        // Without a router, the link is only logged and never opened.
        if (getRouter() != null) {
            Log.d(TAG, "showWebLink: " + url);
            getRouter().showUrl(url, false, null);
        } else {
            Log.d(TAG, "showWebLink with no router");
        }
    }
}
