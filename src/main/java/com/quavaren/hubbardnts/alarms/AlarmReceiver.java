/*
 * Handles the broadcast that fires when a scheduled alarm goes off. Outside car mode it holds a
 * wake lock, injects the repository, lets the repository mark the alarm as used and schedule the
 * next one, and then starts listening in MainActivity. A static nested holder keeps a single wake
 * lock between acquire and release.
 */
package com.quavaren.hubbardnts.alarms;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.Log;

import com.quavaren.hubbardnts.MainActivity;
import com.quavaren.hubbardnts.NTSApplication;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getSimpleName();

    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive");

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A null UiModeManager also falls into the skip branch, so the alarm goes off only when
        // car mode can be checked and is not active.
        if(uiModeManager != null && uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_CAR) {

            AlarmWakeLock.acquire(context);

            // Injection must come before the repository is used, because mAlarmRepository is null
            // until the component fills it.
            NTSApplication.getNtsComponent(context).inject(this);

            mAlarmRepository.onAlarmTriggered(intent);

            MainActivity.startListening(context);
        } else {
            Log.i(TAG, "Alarm skipped while triggered in Car mode.");
        }
    }

    public static class AlarmWakeLock {
        /**
         * The only wake-lock reference; non-null means acquire ran and release has not been called
         * since.
         */
        private static PowerManager.WakeLock sWakeLock;

        static void acquire(Context context) {
            // A second acquire while a lock is held does nothing, so overlapping alarms share one
            // lock.
            if(sWakeLock == null) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    sWakeLock = pm.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            AlarmWakeLock.class.getSimpleName());

                    // The 60-second timeout lets the system drop the lock on its own, but
                    // sWakeLock stays set until release is called, so isAquired keeps returning
                    // true.
                    sWakeLock.acquire(60 * 1000L);
                }
            }
        }

        public static void release() {
            if (sWakeLock != null) {
                sWakeLock.release();
                sWakeLock = null;
            }
        }

        public static boolean isAquired() {
            return sWakeLock != null;
        }
    }
}
