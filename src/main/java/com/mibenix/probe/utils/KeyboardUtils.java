/*
 * Hides the soft keyboard of an input field.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideSoftInput(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then the call does nothing.
        if (manager != null) {
            // Uses the field's window token, so it hides the keyboard shown for that window; flags
            // 0 hides it however it was opened.
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
