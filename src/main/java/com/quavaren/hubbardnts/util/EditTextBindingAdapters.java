/*
 * Attaches an ErrorTextWatcher to the field; each call adds another watcher rather than replacing
 * one.
 */
package com.quavaren.hubbardnts.util;

import android.widget.EditText;

public class EditTextBindingAdapters {

    public static void bindErrorTextChangedListener(EditText editText, boolean checkEmailAddress) {
        editText.addTextChangedListener(new ErrorTextWatcher(editText, checkEmailAddress));
    }
}
