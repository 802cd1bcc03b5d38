/*
 * Shows or hides the soft keyboard for an EditText through InputMethodManager.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtil {

    public static void show(Context context, EditText editText) {
        // The keyboard attaches to the focused view, so focus is requested first.
        editText.requestFocus();
        getInputMethodManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(Context context, EditText editText) {
        // Hides by the field's window token, so the field does not need to have focus.
        getInputMethodManager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
