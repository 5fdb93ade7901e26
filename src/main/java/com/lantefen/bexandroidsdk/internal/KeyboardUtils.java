/*
 * Shows or hides the soft keyboard for a view. Each action is posted to the view's message queue,
 * so it runs after pending layout and attachment work rather than during the current call.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showKeyboard(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // The keyboard is requested only if the view actually took focus, because the
                // input method targets the focused view.
                if (view.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view,  InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public static void hideKeyboard(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the view's window token, so any view in the same window can close the
                // keyboard.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

}
