/*
 * A button that flips between checked and unchecked on each click, swapping its text, text color
 * and background to match. Styled attributes read once at construction supply both looks.
 * setChecked applies a look and notifies the single listener. getBackground reports the stored
 * drawable for the current state. In the layout editor, state setup is skipped and fixed
 * placeholder text and colors are shown instead.
 */
package com.quavaren.hubbardnts.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.quavaren.hubbardnts.R;
import com.quavaren.hubbardnts.util.GraphicsUtil;
import com.quavaren.hubbardnts.util.ScreenUtil;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CheckableAppCompatButton extends AppCompatButton implements Checkable, View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckChanged(boolean isChecked);
    }

    // Called from setChecked on every call, even when the value does not change; it is still null
    // during construction, so the initial state applied by setup is never reported.
    public OnCheckedChangeListener mCheckListener;

    private String mCheckedText;
    private int mCheckedTextColor;

    private Drawable mCheckedBackgroundDrawable;
    private int mCheckedBackgroundColor;

    private String mUncheckedText;
    private int mUncheckedTextColor;

    private Drawable mUncheckedBackgroundDrawable;
    private int mUncheckedBackgroundColor;

    private boolean mChecked;

    public CheckableAppCompatButton(Context context) {
        this(context, null);
    }

    public CheckableAppCompatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableAppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only the given AttributeSet is consulted, with no default style attribute or resource,
        // so the defStyleAttr passed to the constructor does not affect these values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableAppCompatButton, 0, 0);
        boolean checked;
        try {
            checked = a.getBoolean(R.styleable.CheckableAppCompatButton_checked, false);

            // When getText returns non-empty text, both states share that text and the checked_text and
            // unchecked_text attributes are not read.
            if (getText() != null && getText().length() > 0) {
                mCheckedText = (String) getText();
                mUncheckedText = (String) getText();
            } else {
                // A result of -1 means the attribute is absent or a literal string; the literal is
                // then read with getText, which yields null when the attribute is absent.
                int chkRes = a.getResourceId(R.styleable.CheckableAppCompatButton_checked_text, -1);
                if (chkRes == -1) {
                    mCheckedText = (String) a.getText(R.styleable.CheckableAppCompatButton_checked_text);
                } else {
                    mCheckedText = context.getString(chkRes);
                }

                int unchkRes = a.getResourceId(R.styleable.CheckableAppCompatButton_unchecked_text, -1);
                if (unchkRes == -1) {
                    mUncheckedText = (String) a.getText(R.styleable.CheckableAppCompatButton_unchecked_text);
                } else {
                    mUncheckedText = context.getString(unchkRes);
                }
            }

            // Text colors default to white when checked and black when unchecked.
            mCheckedTextColor = a.getColor(R.styleable.CheckableAppCompatButton_checked_text_color, ContextCompat.getColor(getContext(), android.R.color.white));
            mUncheckedTextColor = a.getColor(R.styleable.CheckableAppCompatButton_unchecked_text_color, ContextCompat.getColor(getContext(), android.R.color.black));

            // An explicit background drawable wins; the background color attribute is read only
            // when it is absent, so the color field stays 0 otherwise.
            if (a.hasValue(R.styleable.CheckableAppCompatButton_checked_background)) {
                if (Build.VERSION.SDK_INT >= 21) {
                    mCheckedBackgroundDrawable = a.getDrawable(R.styleable.CheckableAppCompatButton_checked_background);
                } else {
                    mCheckedBackgroundDrawable = ContextCompat.getDrawable(getContext(), a.getResourceId(R.styleable.CheckableAppCompatButton_checked_background, 0));
                }
            } else {
                // Color -> Drawable
                mCheckedBackgroundColor = a.getColor(R.styleable.CheckableAppCompatButton_checked_background_color, ContextCompat.getColor(getContext(), R.color.button_color));
                mCheckedBackgroundDrawable = createNormalDrawable(mCheckedBackgroundColor);
            }

            if (a.hasValue(R.styleable.CheckableAppCompatButton_unchecked_background)) {
                if (Build.VERSION.SDK_INT >= 21) {
                    mUncheckedBackgroundDrawable = a.getDrawable(R.styleable.CheckableAppCompatButton_unchecked_background);
                } else {
                    mUncheckedBackgroundDrawable = ContextCompat.getDrawable(getContext(), a.getResourceId(R.styleable.CheckableAppCompatButton_unchecked_background, 0));
                }
            } else {
                // Color -> Drawable
                mUncheckedBackgroundColor = a.getColor(R.styleable.CheckableAppCompatButton_unchecked_background_color, ContextCompat.getColor(getContext(), android.R.color.white));
                mUncheckedBackgroundDrawable = createNormalDrawable(mUncheckedBackgroundColor);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; setup runs after
            // it and uses only the stored fields.
            a.recycle();
        }
        setup(checked);
    }

    private Drawable createNormalDrawable(int color) {
        // Each call loads the shadowed button drawable and tints it with the given color; it backs
        // both states and the editor preview.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.button_with_drop_shadow);
        GraphicsUtil.tintDrawable(drawable, color);
        return drawable;
    }

    private void setup(boolean checked) {
        // In the layout editor, no state, padding or click listener is set up.
        if (isInEditMode()) {
            setText("ButtonText");
            setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            setBackground(createNormalDrawable(ContextCompat.getColor(getContext(), R.color.button_color)));
        } else {
            int padding = ScreenUtil.getDPfromPixels(4, getContext());
            setChecked(checked);
            setPadding(padding, padding, padding, padding);
            // The button is its own click listener, so replacing it through setOnClickListener
            // stops clicks from toggling.
            setOnClickListener(this);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mCheckListener = listener;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // With mChecked true the checked text, color and drawable are applied; a null text left by
        // missing attributes shows as empty text.
        setText(mChecked ? mCheckedText : mUncheckedText);
        setTextColor(mChecked ? mCheckedTextColor : mUncheckedTextColor);
        setBackground(mChecked ? mCheckedBackgroundDrawable : mUncheckedBackgroundDrawable);
        if (mCheckListener != null) {
            mCheckListener.onCheckChanged(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Clicks come through here, so each one updates the look and notifies the listener.
        setChecked(!mChecked);
    }

    @Override
    public Drawable getBackground() {
        // Returns the stored drawable for the current state, so a background set directly through
        // setBackground is not reported here.
        if (isChecked()) {
            return mCheckedBackgroundDrawable;
        } else {
            return mUncheckedBackgroundDrawable;
        }
    }
}
