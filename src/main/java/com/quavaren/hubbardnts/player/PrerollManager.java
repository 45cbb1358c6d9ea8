/*
 * Decides whether to launch a preroll video and launches it at most once per local calendar day,
 * keeping the last day it ran in private preferences. showPreroll returns false in car UI mode, in
 * debug, or when the repository holds no config or the config disables prerolls. Otherwise it
 * compares today's date string with the stored one, and on a new day it stores today and starts
 * VideoActivity with the config's preroll URL. It also raises a one-shot flag that
 * shouldPlayLiveStream returns and clears. The launch uses the activity passed to setActivity when
 * there is one, and the injected context otherwise.
 */
package com.quavaren.hubbardnts.player;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

import com.quavaren.hubbardnts.data.AppConfig;
import com.quavaren.hubbardnts.repository.AppConfigRepository;
import com.quavaren.hubbardnts.video.VideoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrerollManager {

    private static final String PREFS_PREROLL = "PREROLL";
    /**
     * Day key as year, month and day digits, so two calls on the same local day format to equal
     * strings and only the first of them launches the video.
     */
    private static final SimpleDateFormat PREROLL_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static final String TAG = PrerollManager.class.getSimpleName();
    private final SharedPreferences mSharedPreferences;

    private final AppConfigRepository mAppConfigRepository;

    private final Context mContext;

    /**
     * Raised when a preroll is launched and consumed by shouldPlayLiveStream; being atomic lets
     * the read and the clear happen as one step.
     */
    private final AtomicBoolean mShouldPlayLiveStream;

    /**
     * Optional launcher; while it is null the video is started from mContext, which needs
     * FLAG_ACTIVITY_NEW_TASK because it is not an activity.
     */
    private Activity mActivity;

    @Inject
    public PrerollManager(Context context, AppConfigRepository appConfigRepository) {
        super();
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(PREFS_PREROLL, Context.MODE_PRIVATE);
        mAppConfigRepository = appConfigRepository;
        mShouldPlayLiveStream = new AtomicBoolean(false);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns true only when it actually started the video; any skipped case, including a repeat
     * call on the same day, returns false with no side effects.
     */
    boolean showPreroll(boolean debug) {
        if (isCarUiMode(mContext) || debug) {
            return false;
        }
        // getValue gives the last value the LiveData holds, which is null until a config has been
        // loaded, and then no preroll is shown.
        AppConfig appConfig = mAppConfigRepository.getAppConfigLiveData().getValue();
        if ((appConfig != null) && appConfig.isPrerollVideoEnabled()) {
            String today = PREROLL_DATE_FORMAT.format(new Date());
            if (!today.equals(mSharedPreferences.getString(PREFS_PREROLL, "00000000"))) {
                // The day is stored before launching, so any later call on the same day falls
                // through to false even if the video never finishes.
                mSharedPreferences.edit().putString(PREFS_PREROLL, today).apply();
                mShouldPlayLiveStream.set(true);
                if (mActivity != null) {
                    mActivity.startActivity(
                            new Intent(mContext, VideoActivity.class)
                                    .setData(Uri.parse(appConfig.getPrerollVideoUrl())));
                } else {
                    mContext.startActivity(
                            new Intent(mContext, VideoActivity.class)
                                    .setData(Uri.parse(appConfig.getPrerollVideoUrl()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return true;
            }
        }
        return false;
    }

    boolean shouldPlayLiveStream() {
        // Returns true once after each launch and then false until the next launch, because the
        // flag is cleared in the same atomic step.
        return mShouldPlayLiveStream.getAndSet(false);
    }

    /**
     * Logs the detected mode and returns true only when the system reports car mode; a missing
     * UiModeManager counts as not car mode.
     */
    public static boolean isCarUiMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null) {
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
                Log.d(TAG, "Running in Car mode");
                return true;
            } else {
                Log.d(TAG, "Running on a non-Car mode");
            }
        }
        return false;
    }
}
