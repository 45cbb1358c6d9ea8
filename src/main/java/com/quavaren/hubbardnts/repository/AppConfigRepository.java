/*
 * Fetches the app config from HubbardService as soon as the repository is built and exposes it in
 * two ways. The first is a bindable DataObject that holds loading, value or error. The second is a
 * LiveData that only ever gets successful configs. loadAppConfig cancels any call in flight,
 * enqueues a new one with this object as its callback, and marks the state as loading. onResponse
 * or onFailure then replace that state and notify data binding. Failures become
 * AppConfigException, flagged when the message comes from the server or a HubbardException.
 */
package com.quavaren.hubbardnts.repository;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.BR;
import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.services.HubbardException;
import com.quavaren.hubbardnts.services.HubbardService;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class AppConfigRepository extends BaseObservable implements Callback<AppConfig> {
    private static final String TAG = AppConfigRepository.class.getSimpleName();

    private final HubbardService _hubbardService;
    private final HubbardService.ErrorParser _errorParser;

    /**
     * Non-null while a request is in flight; loadAppConfig cancels it before starting another, and
     * both callbacks clear it on completion.
     */
    private Call<AppConfig> _appConfigCall;
    private DataObject<AppConfig> _appConfigDataObject;

    /**
     * Only set with non-null successful bodies, so observers keep the last good config through
     * later errors or loading states.
     */
    private final MutableLiveData<AppConfig> mAppConfigLiveData = new MutableLiveData<>();

    @Inject
    public AppConfigRepository(HubbardService hubbardService, HubbardService.ErrorParser errorParser) {
        _hubbardService = hubbardService;
        _errorParser = errorParser;
        loadAppConfig();
    }

    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        // Cleared first so a later reload does not cancel a call that has already completed.
        _appConfigCall = null;
        if (response.isSuccessful()) {
            AppConfig appConfig = response.body();
            if (appConfig != null)  {
                _appConfigDataObject = DataObject.create(appConfig, null, false);
                mAppConfigLiveData.setValue(appConfig);
            } else {
                AppConfigException e = new AppConfigException("Empty response body when getting app config.", false);
                _appConfigDataObject = DataObject.create(null, e, false);
            }
        } else {
            Log.d(TAG , "onResponse: " + response.code() + " " + response.message());
            // A message parsed from the server is kept for the user. Otherwise a technical message
            // with status is built, e.g. "Error getting app config: 500 Internal Server Error",
            // and flagged as not for the user.
            String error = _errorParser.getErrorMessage(response);
            if (error != null) {
                AppConfigException e = new AppConfigException(error, true);
                _appConfigDataObject = DataObject.create(null, e, false);
            } else {
                AppConfigException e = new AppConfigException("Error getting app config: " + response.code() + " " + response.message(), false);
                _appConfigDataObject = DataObject.create(null, e, false);
            }
        }
        notifyPropertyChanged(BR.appConfig);
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        // A call cancelled by loadAppConfig must not overwrite the loading state already set for
        // its replacement, nor clear _appConfigCall, which now refers to the new call.
        if (call.isCanceled()) {
            return;
        }

        Log.d(TAG, "onFailure: " + t.getMessage(), t);
        _appConfigCall = null;
        if (t instanceof HubbardException) {
            AppConfigException e = new AppConfigException(t.getMessage(), t, true);
            _appConfigDataObject = DataObject.create(null, e, false);
        }
        else {
            AppConfigException e = new AppConfigException("Error getting app config: " + t.getMessage(), t, false);
            _appConfigDataObject = DataObject.create(null, e, false);
        }
        notifyPropertyChanged(BR.appConfig);
    }

    @Bindable
    public DataObject<AppConfig> getAppConfig() {
        // Errors are stored as non-null DataObjects, so this does not retry a failed load; reload
        // is needed for that.
        if (_appConfigDataObject == null) {
            loadAppConfig();
        }
        return _appConfigDataObject;
    }

    public LiveData<AppConfig> getAppConfigLiveData() {
        if (_appConfigDataObject == null) {
            loadAppConfig();
        }
        return mAppConfigLiveData;
    }

    /** Immediately reloads the app config. */
    public void reload() {
        loadAppConfig();
    }

    private void loadAppConfig() {
        // Cancelling means only the newest request reports a result; the old call's onFailure sees
        // isCanceled and returns.
        if (_appConfigCall != null) {
            _appConfigCall.cancel();
        }

        _appConfigCall = _hubbardService.getAppConfig();
        _appConfigCall.enqueue(this);

        //noinspection ConstantConditions
        _appConfigDataObject = DataObject.create(null, null, true);
        notifyPropertyChanged(BR.appConfig);
    }

    /**
     * isUserMessage tells callers whether getMessage() can be shown to the user as it is, or is
     * only a technical description.
     */
    public static class AppConfigException extends Exception {
        private final boolean _isUserMessage;

        AppConfigException(String message, boolean isUserMessage) {
            super(message);
            _isUserMessage = isUserMessage;
        }

        AppConfigException(String message, Throwable cause, boolean isUserMessage) {
            super(message, cause);
            _isUserMessage = isUserMessage;
        }

        /** True if the exception message is intended for the user. */
        public boolean isUserMessage() {
            return _isUserMessage;
        }
    }
}
