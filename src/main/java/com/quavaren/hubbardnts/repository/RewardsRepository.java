/*
 * Caches rewards, contests and sweepstakes in LiveData holders and refreshes them from the Hubbard
 * service when they are older than thirty minutes or were never loaded; an observed PingResult
 * stream can also replace all three lists at once. Rewards load through this class's own Retrofit
 * callback, while contests and sweepstakes each go through a ContestHandler. All three loads share
 * one status LiveData: it becomes LOADING when a request starts, ERROR on any failure, and SUCCESS
 * only when no request is still in flight. The AppConfig taken at construction, or on a later
 * change, decides whether contests and sweepstakes are fetched. Each other public method sends one
 * user action and returns a fresh LiveData that moves from loading to success or error.
 */
package com.quavaren.hubbardnts.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.data.CheckRewardResponse;
import com.quavaren.hubbardnts.data.Contest;
import com.quavaren.hubbardnts.data.PingResult;
import com.quavaren.hubbardnts.data.Reward;
import com.quavaren.hubbardnts.data.Status;
import com.quavaren.hubbardnts.data.User;
import com.quavaren.hubbardnts.network.DataObject;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.services.HubbardException;
import com.quavaren.hubbardnts.services.HubbardService;
import com.quavaren.hubbardnts.services.HubbardService.AdvancedPromoNotificationParameters;
import com.quavaren.hubbardnts.services.HubbardService.AdvancedPromoParameters;
import com.quavaren.hubbardnts.services.HubbardService.EnterDmrRewardParameters;
import com.quavaren.hubbardnts.services.HubbardService.EnterRewardParameters;
import com.quavaren.hubbardnts.services.HubbardService.ErrorParser;
import com.quavaren.hubbardnts.services.HubbardService.GeolocationRewardCheckRequest;
import com.quavaren.hubbardnts.services.HubbardService.PromoParameters;
import com.quavaren.hubbardnts.services.HubbardService.QrCodeRewardCheckRequest;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the Retrofit callback for the getRewards call only, and as the forever observer of
 * ping results; contest and sweepstakes responses go to the ContestHandler instances instead.
 */
@Singleton
public class RewardsRepository implements Callback<List<Reward>>, Observer<PingResult> {

    private static final String TAG = RewardsRepository.class.getSimpleName();

    /**
     * Shared by the rewards, contests and sweepstakes loads, so a failure in any one of them shows
     * as ERROR for all; holds null until the first load starts.
     */
    private final MutableLiveData<Status> mStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Reward>> mRewardsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Contest>> mContestsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Contest>> mSweepstakesLiveData = new MutableLiveData<>();
    /**
     * The true flag makes this handler fetch contests and fill mContestsLiveData; the false one
     * below fetches sweepstakes.
     */
    private final ContestHandler mContestHandler = new ContestHandler(true);
    private final ContestHandler mSweepstakesHandler = new ContestHandler(false);
    private final AppConfigRepository mAppConfigRepository;
    private final HubbardService mHubbardService;
    private final ErrorParser mErrorParser;
    /**
     * Non-null only while a rewards request is in flight; loadRewards uses it to avoid a duplicate
     * request and onLoadingComplete uses it to know rewards are done.
     */
    private Call<List<Reward>> mCall;
    /**
     * Last rewards load error, cleared on success; while set, the getters do not retry a load that
     * failed with no data until MAX_AGE has passed.
     */
    private RewardsException mError;
    /**
     * Time of the last finished rewards, contest or sweepstakes response, or of the last ping
     * result; it starts at 0, so the first getter call always finds the data stale.
     */
    private long mLoadTimestamp;
    /**
     * May be null until a config arrives; while it is null, loadRewards fetches rewards only.
     */
    private AppConfig mAppConfig;
    /**
     * Re-reads the config on each property change of the config repository until takeAppConfig
     * sees a finished value and unregisters this callback.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    takeAppConfig(mAppConfigRepository.getAppConfig());
                }
            };

    /**
     * 1000 * 60 * 30 = 1,800,000 ms of freshness after the last load.
     */
    private static final long MAX_AGE = 1000L * 60 * 30; // 30 mins


    /**
     * The callback is registered before the config is first read, so a change that lands in
     * between is not missed; if the config has already finished loading, takeAppConfig removes the
     * callback at once. observeForever has no lifecycle owner, so ping results keep arriving for
     * the life of this singleton.
     */
    @Inject
    public RewardsRepository(HubbardService hubbardService,
                      ErrorParser errorParser,
                      AppConfigRepository appConfigRepository,
                      LiveData<PingResult> pingResultLiveData) {
        mHubbardService = hubbardService;
        mErrorParser = errorParser;

        mAppConfigRepository = appConfigRepository;
        mAppConfigRepository.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        takeAppConfig(appConfigRepository.getAppConfig());

        pingResultLiveData.observeForever(this);
    }

    @Override
    public void onResponse(@NonNull Call<List<Reward>> call, @NonNull Response<List<Reward>> response) {
        // Cleared first so that onLoadingComplete counts the rewards request as finished.
        mCall = null; // Clear the ref to the call
        // Set on error as well, so a failed load counts as fresh and the getters wait MAX_AGE
        // before retrying on their own.
        mLoadTimestamp = System.currentTimeMillis();

        if (response.isSuccessful()) {
            List<Reward> rewards = response.body();
            if(rewards != null){
                mRewardsLiveData.setValue(rewards);
                Log.d("showCall", call.request().url().toString());
                mError = null;
                onLoadingComplete();
            } else {
                // A successful response with no body is reported as an error whose message is not
                // meant for the user.
                mError = new RewardsException("Empty response body when getting rewards.", false);
                mStatusLiveData.setValue(Status.ERROR);
            }
        } else {
            // A parsed server message is treated as fit to show the user; otherwise a diagnostic
            // such as "Error getting rewards: 500 Internal Server Error" is built from the HTTP
            // code and reason and flagged as not for the user.
            String message = mErrorParser.getErrorMessage(response);
            if(message != null){
                mError = new RewardsException(message, true);
            } else {
                mError = new RewardsException("Error getting rewards: "
                        + response.code() + " "
                        + response.message(), false);
            }
            mStatusLiveData.setValue(Status.ERROR);
        }
    }

    @Override
    public void onFailure(@NonNull Call<List<Reward>> call, @NonNull Throwable t) {
        // A canceled call changes nothing, not even mCall or the status.
        if(!call.isCanceled()) {
            Log.d(TAG, "onFailure: " + t.getMessage(), t);
            mCall = null;
            mLoadTimestamp = System.currentTimeMillis();
            // HubbardException messages count as user-facing; any other throwable becomes a
            // diagnostic with isUserMessage false.
            if(t instanceof HubbardException){
                mError = new RewardsException(t.getMessage(), t, true);
            } else {
                mError = new RewardsException("Error getting rewards: " + t.getMessage(), t, false);
            }
            mStatusLiveData.setValue(Status.ERROR);
        }
    }

    /**
     * Replaces all three lists at once and stamps the load time, so the getters skip network loads
     * for the next MAX_AGE; status and mError are left as they are.
     */
    @Override
    public void onChanged(PingResult pingResult) {
        if(pingResult != null){
            mRewardsLiveData.setValue(pingResult.getRewards());
            mContestsLiveData.setValue(pingResult.getContests());
            mSweepstakesLiveData.setValue(pingResult.getSweepstakes());
            mLoadTimestamp = System.currentTimeMillis();
        }
    }

    public LiveData<Status> getStatus() {
        return mStatusLiveData;
    }

    /**
     * Starts a load when none is running and the data is either stale or still empty without a
     * recorded error (&& binds tighter than ||). Example: at start the timestamp is 0, and 0 +
     * 1,800,000 is below the current time, so the load starts; after a failure at time t the error
     * is set, so no reload happens before t + 1,800,000 unless reload is called.
     */
    public LiveData<List<Reward>> getRewards() {
        if(!Status.LOADING.equals(getStatus().getValue())
                && (mLoadTimestamp + MAX_AGE < System.currentTimeMillis()
                || mError == null && mRewardsLiveData.getValue() == null)){
            loadRewards();
        }
        return mRewardsLiveData;
    }

    /**
     * Same freshness rule as getRewards, checked against the contests list but still using the
     * rewards error; any load it starts refreshes rewards as well.
     */
    public LiveData<List<Contest>> getContests(){
        if(!Status.LOADING.equals(getStatus().getValue())
                && (mLoadTimestamp + MAX_AGE < System.currentTimeMillis()
                || mError == null && mContestsLiveData.getValue() == null)){
            loadRewards();
        }
        return mContestsLiveData;
    }

    /**
     * Same rule again for sweepstakes; a triggered load also refetches rewards and, if enabled,
     * contests.
     */
    public LiveData<List<Contest>> getSweepstakes(){
        if(!Status.LOADING.equals(getStatus().getValue())
                && (mLoadTimestamp + MAX_AGE < System.currentTimeMillis()
                || mError == null && mSweepstakesLiveData.getValue() == null)){
            loadRewards();
        }
        return mSweepstakesLiveData;
    }

    /**
     * Skips the freshness and LOADING checks; loadRewards and the handlers still skip any request
     * already in flight.
     */
    public void reload(){
        loadRewards();
    }

    public RewardsException getError() {
        return mError;
    }

    /**
     * Each call returns its own LiveData, starting at loading; a successful HTTP response yields
     * true whatever the body holds.
     */
    public LiveData<Resource<Boolean>> enterReward(Reward reward, List<User.NotificationCategoryField> notificationCategoryFields){
        MutableLiveData<Resource<Boolean>> responseLiveData = new MutableLiveData<>();
        responseLiveData.setValue(Resource.loading(null));
        EnterRewardParameters parameters = EnterRewardParameters.create(
                reward.getId(),
                notificationCategoryFields);
        mHubbardService.enterReward(parameters).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    responseLiveData.setValue(Resource.success(true));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    // With no parsed message the error carries an empty string, so callers cannot
                    // tell causes apart from the message alone.
                    responseLiveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, false));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(!call.isCanceled()) {
                    // Only HubbardException messages are passed on; other failures give an empty
                    // message, and a canceled call leaves the LiveData at loading.
                    responseLiveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", false));
                }
            }
        });
        return responseLiveData;
    }

    /**
     * Same flow as enterReward, with the DMR source, times and notification flag sent in the
     * request; the loading value is set through the constructor.
     */
    public LiveData<Resource<Boolean>> enterDmrReward(Reward reward,
                                                      String source,
                                                      List<String> times,
                                                      boolean notificationsEnabled){
        final MutableLiveData<Resource<Boolean>> responseLiveData = new MutableLiveData<>(Resource.loading(null));
        EnterDmrRewardParameters parameters = EnterDmrRewardParameters.create(reward.getId(),
                source,
                times,
                notificationsEnabled);
        mHubbardService.enterDmrReward(parameters).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    responseLiveData.setValue(Resource.success(true));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    responseLiveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, false));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(!call.isCanceled()) {
                    responseLiveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", false));
                }
            }
        });
        return responseLiveData;
    }

    /**
     * Success requires a non-null body; on error the body, possibly null, rides along as the
     * Resource data so the caller can still read what the server returned.
     */
    public LiveData<Resource<CheckRewardResponse>> checkQrCodeReward(Reward reward, String qrCode){
        final MutableLiveData<Resource<CheckRewardResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        QrCodeRewardCheckRequest checkRequest = QrCodeRewardCheckRequest.create(reward.getId(),
                qrCode);
        mHubbardService.QrCodeRewardCheckRequest(checkRequest).enqueue(new Callback<CheckRewardResponse>() {
            @Override
            public void onResponse(Call<CheckRewardResponse> call, Response<CheckRewardResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<CheckRewardResponse> call, Throwable t) {
                if(!call.isCanceled()) {
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    /**
     * Same success and error rules as checkQrCodeReward, using coordinates instead of a code;
     * failures are also logged.
     */
    public LiveData<Resource<CheckRewardResponse>> checkGeolocationCodeReward(Reward reward,
                                                                              Double latitude,
                                                                              Double longitude){
        final MutableLiveData<Resource<CheckRewardResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        GeolocationRewardCheckRequest checkRequest = GeolocationRewardCheckRequest.create(reward.getId(),
                latitude,
                longitude);
        mHubbardService.geolocationRewardCheckRequest(checkRequest).enqueue(new Callback<CheckRewardResponse>() {
            @Override
            public void onResponse(Call<CheckRewardResponse> call, Response<CheckRewardResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<CheckRewardResponse> call, Throwable t) {
                if(!call.isCanceled()) {
                    Log.d(TAG, "checkGeolocationCodeReward failed", t);
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    /**
     * Success yields the server's response string, which must be non-null; on error the body goes
     * along as data.
     */
    public LiveData<Resource<String>> registerDeviceLocationService(@NonNull String udid, boolean status){
        final MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        HubbardService.RegisterDeviceLocationServiceRequest serviceRequest = HubbardService.RegisterDeviceLocationServiceRequest.create(udid, status);

        mHubbardService.registerDeviceLocationServiceRequest(serviceRequest).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful() && response.body() != null){
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(!call.isCanceled()) {
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    /**
     * Checks a plain promo code for the reward; the result handling matches checkQrCodeReward.
     */
    public LiveData<Resource<CheckRewardResponse>> checkPromoCode(Reward reward, String promoCode){
        final MutableLiveData<Resource<CheckRewardResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        PromoParameters promoParameters = PromoParameters.create(reward.getId(),
                promoCode);
        mHubbardService.getPromoCode(promoParameters).enqueue(new Callback<CheckRewardResponse>() {
            @Override
            public void onResponse(Call<CheckRewardResponse> call,
                                   Response<CheckRewardResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<CheckRewardResponse> call, Throwable t) {
                if(!call.isCanceled()) {
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    /**
     * Like checkPromoCode, but the dateTime string is passed through to the request unchanged.
     */
    public LiveData<Resource<CheckRewardResponse>> checkAdvancedPromoCode(Reward reward,
                                                                          String promoCode,
                                                                          String dateTime){
        final MutableLiveData<Resource<CheckRewardResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        AdvancedPromoParameters promoParameters = AdvancedPromoParameters.create(reward.getId(),
                promoCode,
                dateTime);
        mHubbardService.getAdvancedPromoCode(promoParameters).enqueue(new Callback<CheckRewardResponse>() {
            @Override
            public void onResponse(Call<CheckRewardResponse> call,
                                   Response<CheckRewardResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<CheckRewardResponse> call, Throwable t) {
                if(!call.isCanceled()) {
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    /**
     * On success this changes the passed reward and replaces the matching entry in the cached
     * rewards list in place; setValue is not called, so observers of getRewards get no new
     * emission from it.
     */
    public LiveData<Resource<String>> updateAdvancedPromoNotification(Reward reward, boolean notifyOnVerification){
        final MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        AdvancedPromoNotificationParameters promoNotificationParameters
                = AdvancedPromoNotificationParameters.create(reward.getId(),
                notifyOnVerification);
        mHubbardService.updateAdvancedPromoRewardNotification(promoNotificationParameters)
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call,
                                   Response<String> response) {
                if(response.isSuccessful()){
                    if(reward.getPromoCodeFields() != null){
                        reward.getPromoCodeFields().setNotificationEnabled(notifyOnVerification);
                    }
                    List<Reward> rewards = mRewardsLiveData.getValue();
                    if(rewards != null){
                        ListIterator<Reward> iterator = rewards.listIterator();
                        while(iterator.hasNext()){
                            Reward next = iterator.next();
                            // Only an entry with promo code fields is replaced, and the break
                            // stops after the first id match.
                            if(next.getId() == reward.getId() && next.getPromoCodeFields() != null){
                                Log.d(TAG, "updateAdvancedPromoNotification setting " + next.getId()
                                        + " to " + notifyOnVerification);
                                iterator.set(next.withAdvancedPromoNotificationsEnabled(notifyOnVerification));
                                break;
                            }
                        }
                    }
                    liveData.setValue(Resource.success(""));
                } else {
                    String errorMessage = mErrorParser.getErrorMessage(response);
                    liveData.setValue(Resource.error(errorMessage == null ? "" : errorMessage, response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(!call.isCanceled()) {
                    liveData.setValue(Resource.error(t instanceof HubbardException ? t.getMessage() : "", null));
                }
            }
        });
        return liveData;
    }

    private void loadRewards(){
        // Skips the request if one is already in flight, which keeps repeated getter calls from
        // queueing more than one rewards request.
        if(mCall == null) {
            mCall = mHubbardService.getRewards();
            mCall.enqueue(this);
            mStatusLiveData.setValue(Status.LOADING);
        }
        // With no config yet, neither contests nor sweepstakes are fetched, and only the rewards
        // request decides the final status.
        if(mAppConfig != null) {
            if (mAppConfig.isContestsEnabled()) {
                mContestHandler.load();
            }
            if (mAppConfig.isSweepstakesEnabled()) {
                mSweepstakesHandler.load();
            }
        }
    }

    /**
     * Sets SUCCESS only while the status is LOADING and none of the three requests is in flight.
     * Example: if rewards finish first while contests are pending, the status stays LOADING, and
     * the contests response then sets SUCCESS. After any ERROR, later successes leave the status
     * as ERROR.
     */
    private void onLoadingComplete(){
        if(Status.LOADING.equals(getStatus().getValue())
                && mCall == null
                && mContestHandler.isNotInFlight()
                && mSweepstakesHandler.isNotInFlight()) {
            mStatusLiveData.setValue(Status.SUCCESS);
        }
    }

    /**
     * Once the config is no longer loading, the change callback is removed, so later config
     * changes are not picked up; mAppConfig takes whatever getData returns, even while loading.
     */
    private void takeAppConfig(DataObject<AppConfig> appConfigObject) {
        if(!appConfigObject.isLoading()) {
            mAppConfigRepository.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
        mAppConfig = appConfigObject.getData();
    }

    /**
     * Loads either contests or sweepstakes and shares the repository's status, timestamp and
     * onLoadingComplete; it keeps its own error, which getError does not return.
     */
    private class ContestHandler implements Callback<List<Contest>> {

        private final boolean contest;
        private Call<List<Contest>> call;
        RewardsException error;


        ContestHandler(boolean contest) {
            this.contest = contest;
        }

        /**
         * Marks the shared status LOADING, so a single pending contest or sweepstakes request
         * keeps the getters from starting another load.
         */
        void load(){
            if(call == null){
                call = contest ? mHubbardService.getContests() : mHubbardService.getSweepstakes();
                call.enqueue(this);
                mStatusLiveData.setValue(Status.LOADING);
            }
        }

        boolean isNotInFlight(){
            return call == null;
        }

        @Override
        public void onResponse(Call<List<Contest>> call, Response<List<Contest>> response) {
            // The parameter shadows the field, so this.call is needed to clear the in-flight
            // marker before onLoadingComplete checks it.
            this.call = null;
            mLoadTimestamp = System.currentTimeMillis();
            if(response.isSuccessful()){
                List<Contest> contests = response.body();
                if(contests != null){
                    if(this.contest){
                        mContestsLiveData.setValue(contests);
                    } else {
                        mSweepstakesLiveData.setValue(contests);
                    }
                    error = null;
                    onLoadingComplete();
                } else {
                    // Message and flag follow the same rules as the rewards callback, with the
                    // word chosen by the contest flag.
                    error = new RewardsException("Empty response body when getting " + (contest ? "contests." : "sweepstakes."), false);
                    mStatusLiveData.setValue(Status.ERROR);
                }
            } else {
                String message = mErrorParser.getErrorMessage(response);
                if(message != null){
                    error = new RewardsException(message, true);
                } else {
                    error = new RewardsException("Error getting " + (contest ? "contests: " : "sweepstakes: ")
                            + response.code() + " "
                            + response.message(), false);
                }
                mStatusLiveData.setValue(Status.ERROR);
            }
        }

        @Override
        public void onFailure(Call<List<Contest>> call, Throwable t) {
            // As with rewards, a canceled call is ignored and leaves the in-flight marker set.
            if(!call.isCanceled()) {
                Log.d(TAG, "onFailure: " + t.getMessage(), t);
                this.call = null;
                mLoadTimestamp = System.currentTimeMillis();
                if(t instanceof HubbardException){
                    error = new RewardsException(t.getMessage(), t, true);
                } else {
                    error = new RewardsException("Error getting " + (contest ? "contests: " : "sweepstakes: ")
                            + t.getMessage(), t, false);
                }
                mStatusLiveData.setValue(Status.ERROR);
            }
        }
    }


    /**
     * isUserMessage is true only when the message came from the error parser or a
     * HubbardException, so a UI can decide whether to show it or a generic text.
     */
    public static class RewardsException extends Exception {
        private final boolean isUserMessage;

        RewardsException(String message, boolean isUserMessage) {
            super(message);
            this.isUserMessage = isUserMessage;
        }

        RewardsException(String message, Throwable cause, boolean isUserMessage) {
            super(message, cause);
            this.isUserMessage = isUserMessage;
        }

        public boolean isUserMessage() {
            return isUserMessage;
        }
    }
}
