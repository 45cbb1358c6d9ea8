package com.quavaren.hubbardnts.util;

import android.view.ViewParent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutHelper {

    /**
     * The TextInputLayout the edit text sits in, however deep (the layout wraps its edit text in a
     * frame of its own), or null when there is none.
     */
    @Nullable
    public static TextInputLayout getTextInputLayout(EditText editText) {
        ViewParent parent = editText.getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
