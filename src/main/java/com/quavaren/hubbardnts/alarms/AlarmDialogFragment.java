/*
 * Shows an alarm editor dialog with a time picker and seven day toggles, filled from an Alarm
 * passed in the fragment arguments. newInstance stores the alarm and a new-alarm flag, and
 * onAttach finds the listener on the parent fragment or else the host activity. onCreateDialog
 * then restores the arguments, fills the view and wires the buttons. Save copies the picker time
 * and the day toggles into the alarm, creating one if none was passed, and hands it to onSave.
 * Delete is offered only for an alarm with a non-zero id and hands it to onDelete.
 */
package com.quavaren.hubbardnts.alarms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.alarms.data.Alarm;
import com.quavaren.hubbardnts.databinding.DialogAlarmBinding;

public class AlarmDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys that newInstance writes and onCreateDialog reads back, so both sides must use
     * the same constants.
     */
    private static final String ARG_ALARM = "ALARM";
    private static final String ARG_NEW = "IS_NEW";

    /**
     * Receives the dialog's result: onSave gets the edited alarm together with the isNew flag
     * passed unchanged from newInstance, and onDelete can only fire when the Delete button was
     * added.
     */
    interface AlarmDialogListener {
        void onSave(Alarm alarm, boolean isNew);
        void onDelete(Alarm alarm);
    }

    private Alarm _alarm;
    private AlarmDialogListener _listener;
    /**
     * Stays false when the fragment has no arguments, so a save is then reported as an edit even
     * though a fresh Alarm is created.
     */
    private boolean isNew = false;

    public static AlarmDialogFragment newInstance(Alarm alarm, boolean isNew) {
        AlarmDialogFragment f = new AlarmDialogFragment();
        Bundle b = new Bundle(1);

        b.putParcelable(ARG_ALARM, alarm);
        b.putBoolean(ARG_NEW, isNew);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the activity; whichever is chosen must implement
        // AlarmDialogListener, or the cast throws ClassCastException during attach.
        Fragment f = getParentFragment();
        if (f != null) {
            _listener =  (AlarmDialogListener) f;
        } else {
            _listener = (AlarmDialogListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same themed context inflates the layout and builds the AlertDialog, so the picker
        // and the buttons share one style.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AllPrimaryColorTheme);

        final DialogAlarmBinding binding = DialogAlarmBinding.inflate(LayoutInflater.from(ctw));

        // CheckedTextView does not flip its own state on click, so every day toggle routes to
        // onClick below, which inverts it.
        binding.textAlarmRepeatSunday.setOnClickListener(this);
        binding.textAlarmRepeatMonday.setOnClickListener(this);
        binding.textAlarmRepeatTuesday.setOnClickListener(this);
        binding.textAlarmRepeatWednesday.setOnClickListener(this);
        binding.textAlarmRepeatThursday.setOnClickListener(this);
        binding.textAlarmRepeatFriday.setOnClickListener(this);
        binding.textAlarmRepeatSaturday.setOnClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            // The bundle needs the app's class loader before getParcelable can rebuild the Alarm
            // class.
            args.setClassLoader(Alarm.class.getClassLoader());
            _alarm = args.getParcelable(ARG_ALARM);
            isNew = args.getBoolean(ARG_NEW);
        }

        // With no alarm, the picker and day toggles keep their layout defaults, and Save builds a
        // new Alarm from whatever is shown.
        if (_alarm != null) {
            // setHour and setMinute only exist from API 23; older devices use the deprecated
            // setCurrentHour and setCurrentMinute.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.timeAlarmDialog.setHour(_alarm.getHour());
                binding.timeAlarmDialog.setMinute(_alarm.getMinute());
            } else {
                binding.timeAlarmDialog.setCurrentHour(_alarm.getHour());
                binding.timeAlarmDialog.setCurrentMinute(_alarm.getMinute());
            }

            // Repeat days are bit flags: Sunday = 1 up to Saturday = 64
            binding.textAlarmRepeatSunday.setChecked(_alarm.repeatsOn(1));
            binding.textAlarmRepeatMonday.setChecked(_alarm.repeatsOn(2));
            binding.textAlarmRepeatTuesday.setChecked(_alarm.repeatsOn(4));
            binding.textAlarmRepeatWednesday.setChecked(_alarm.repeatsOn(8));
            binding.textAlarmRepeatThursday.setChecked(_alarm.repeatsOn(16));
            binding.textAlarmRepeatFriday.setChecked(_alarm.repeatsOn(32));
            binding.textAlarmRepeatSaturday.setChecked(_alarm.repeatsOn(64));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        builder.setView(binding.getRoot())
                .setPositiveButton(R.string.alarm_dialog_save, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                        if (_listener != null) {
                            int hour, minute;
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                hour = binding.timeAlarmDialog.getHour();
                                minute = binding.timeAlarmDialog.getMinute();
                            } else {
                                //noinspection deprecation
                                hour = binding.timeAlarmDialog.getCurrentHour();
                                //noinspection deprecation
                                minute = binding.timeAlarmDialog.getCurrentMinute();
                            }

                            // A passed-in alarm is updated in place and always re-enabled on save,
                            // even if it was switched off before editing.
                            if (_alarm == null) {
                                _alarm = Alarm.create(hour, minute);
                            } else {
                                _alarm.setHour(hour);
                                _alarm.setMinute(minute);
                                _alarm.setEnabled(true);
                            }

                            // All seven days are written on every save, so a day that was
                            // unchecked is cleared rather than left as it was.
                            _alarm.setRepeat(1, binding.textAlarmRepeatSunday.isChecked());
                            _alarm.setRepeat(2, binding.textAlarmRepeatMonday.isChecked());
                            _alarm.setRepeat(4, binding.textAlarmRepeatTuesday.isChecked());
                            _alarm.setRepeat(8, binding.textAlarmRepeatWednesday.isChecked());
                            _alarm.setRepeat(16, binding.textAlarmRepeatThursday.isChecked());
                            _alarm.setRepeat(32, binding.textAlarmRepeatFriday.isChecked());
                            _alarm.setRepeat(64, binding.textAlarmRepeatSaturday.isChecked());

                            _listener.onSave(_alarm, isNew);
                        }
                    }
                })
                .setNegativeButton(R.string.alarm_dialog_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });

        // An id of 0 gets no Delete button, so neither an alarm created inside this dialog nor one
        // passed in with id 0 can be deleted from here.
        if (_alarm != null && _alarm.getId() != 0) {
            SpannableString spannableString = SpannableString.valueOf(getString(R.string.alarm_dialog_delete));
            // The colour span covers the whole label from 0 to its length, so the entire Delete
            // text is drawn in the error colour.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.textColorError)),
                    0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            builder.setNeutralButton(spannableString, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (_listener != null) {
                        _listener.onDelete(_alarm);
                    }
                }
            });
        }

        return builder.create();
    }

    @Override
    public void onClick(View view) {
        // Only CheckedTextView clicks are handled; any other view sent here is ignored.
        if (view instanceof CheckedTextView) {
            CheckedTextView v = (CheckedTextView) view;
            v.setChecked(!v.isChecked());
        }
    }

    /**
     * Overrides the listener that onAttach found, but a later onAttach replaces it again.
     */
    public void setListener(AlarmDialogListener listener) {
        this._listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
