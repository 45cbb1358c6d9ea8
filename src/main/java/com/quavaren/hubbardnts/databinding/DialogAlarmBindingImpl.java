/*
 * Concrete binding for the alarm dialog: it locates the nine id-carrying views and the root
 * ScrollView and hands them to DialogAlarmBinding. The layout declares no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings have nothing to bind beyond clearing
 * the dirty flag.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.R;

public class DialogAlarmBindingImpl extends DialogAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to slots 1 to 9 of the bindings array; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.time_alarm_dialog, 1);
        sViewsWithIds.put(R.id.text_alarm_repeat, 2);
        sViewsWithIds.put(R.id.text_alarm_repeat_sunday, 3);
        sViewsWithIds.put(R.id.text_alarm_repeat_monday, 4);
        sViewsWithIds.put(R.id.text_alarm_repeat_tuesday, 5);
        sViewsWithIds.put(R.id.text_alarm_repeat_wednesday, 6);
        sViewsWithIds.put(R.id.text_alarm_repeat_thursday, 7);
        sViewsWithIds.put(R.id.text_alarm_repeat_friday, 8);
        sViewsWithIds.put(R.id.text_alarm_repeat_saturday, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (com.quavaren.hubbardnts.widget.NestedTimePicker) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to mark pending: the full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views; clearing the flag makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
