/*
 * On any broadcast it receives, this receiver injects the shared repository and has it recompute
 * and register the next alarm from the stored alarms.
 */
package com.quavaren.hubbardnts.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quavaren.hubbardnts.NTSApplication;

import javax.inject.Inject;

public class RebootReceiver extends BroadcastReceiver {
    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(RebootReceiver.class.getSimpleName(), "onReceive");

        // The field stays null until this injection runs, so it must come before the call below.
        NTSApplication.getNtsComponent(context).inject(this);

        mAlarmRepository.updateNextAlarm();
    }
}
