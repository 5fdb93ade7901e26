/*
 * Toggles an edit text between plain and masked display and updates the eye icon of the toggle
 * button to match.
 */
package com.lantefen.bexandroidsdk.internal;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.text.method.PasswordTransformationMethod;

import com.lantefen.bexandroidsdk.R;

public class PasswordToggle {

    public static void toggleVisibility(AppCompatImageButton toggle, AppCompatEditText editText) {

        @DrawableRes int resId;
        // A null transformation method means the text is currently visible. Visible text gets
        // masked and shows the open-eye icon, and masked text is revealed and shows the closed-eye
        // icon.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            resId = R.drawable.ic_eye_close;
        }else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            resId = R.drawable.ic_eye_open;
        }

        toggle.setImageResource(resId);

        // Puts the cursor back at the end of the text after the switch.
        int selection = editText.getText().length();
        editText.setSelection(selection);
    }

}
