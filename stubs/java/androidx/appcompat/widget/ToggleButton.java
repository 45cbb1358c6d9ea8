// Stand-in for a third-party toggle-button widget library that no registry serves (its classes
// live in the androidx.appcompat.widget package but are not part of AppCompat): written from its
// callers. A checkable button meant to sit in a ToggleGroup. A click checks it; it is unchecked
// only by code or by its group when another button is checked. The checked state is exposed as
// state_checked, so a background selector can show it; android:checked sets the initial state.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

public class ToggleButton extends AppCompatButton implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /** Told of every change of the checked state; set by the enclosing ToggleGroup. */
    interface OnCheckedChangeListener {
        void onCheckedChanged(ToggleButton button, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mGroupListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked}, defStyleAttr, 0);
        mChecked = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            if (mGroupListener != null) {
                mGroupListener.onCheckedChanged(this, checked);
            }
        }
    }

    /** Checks the button; a checked button stays checked, as in a single-choice group. */
    @Override
    public void toggle() {
        if (!mChecked) {
            setChecked(true);
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        mGroupListener = listener;
    }
}
