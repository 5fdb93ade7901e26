/*
 * Checks email and password input fields and writes any error message into the TextInputLayout.
 * Password rules are coded as integers. getPasswordStrength checks the length, classifyPassword
 * applies the ordered pattern checks, and validatePassword maps the resulting code to a message.
 * Run checks are stricter for all-digit passwords, which use runs of 3 instead of 4.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.lantefen.bexandroidsdk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator {

    /**
     * Empty input and a pattern mismatch get different messages. On success the existing error on
     * the layout is left unchanged.
     */
    public static boolean validateEmail(Context context, EditText editText, final TextInputLayout textInputLayout) {
        String email = StringUtils.trim(editText.getText().toString());
        Pattern pattern;
        Matcher matcher;

        final String EMAIL_PATTERN =
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9.-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        boolean result = true;
        if (StringUtils.isEmpty(email)) {
            textInputLayout.setError(context.getString(R.string.bxsdk_warning_empty_mail_address));
            result = false;
        }else if (!matcher.matches()) {
            textInputLayout.setError(context.getString(R.string.bxsdk_warning_not_valid_mail_address));
            result = false;
        }
        return result;
    }

    /**
     * A result of 0 returns true at once without touching the layout's error. A code outside 0 to
     * 7 returns false without setting any message.
     */
    public static boolean validatePassword(Context context, EditText editText, final TextInputLayout textInputLayout) {
        String password = StringUtils.trim(editText.getText().toString());
        int passwordStrengthType = getPasswordStrength(password);
        boolean result = true;
        StringBuilder passwordMsg = new StringBuilder();
        if (StringUtils.isEmpty(password)) {
            passwordMsg.append(context.getString(R.string.warning_empty_password));
            result = false;
        }else {
            if (passwordStrengthType == 0) {
                return true;
            }else if (passwordStrengthType == 1) {
                passwordMsg.append(context.getString(R.string.warning_invalid_password));
            }else if (passwordStrengthType == 2) {
                passwordMsg.append(context.getString(R.string.warning_start_zero_password));
            }else if (passwordStrengthType == 3) {
                passwordMsg.append(context.getString(R.string.warning_has_equal_halves_password));
            }else if (passwordStrengthType == 4) {
                passwordMsg.append(context.getString(R.string.warning_sequental_password));
            }else if (passwordStrengthType == 5) {
                passwordMsg.append(context.getString(R.string.warning_duplicate_password));
            }else if (passwordStrengthType == 6) {
                passwordMsg.append(context.getString(R.string.warning_4_duplicate_password));
            }
            else if (passwordStrengthType == 7) {
                passwordMsg.append(context.getString(R.string.warning_invalid_char_blankspace_password));
            }
            else {
                return false;
            }
            result = false;
        }

        textInputLayout.setError(passwordMsg.toString());
        return result;
    }

    public static boolean validatePasswordNotEmpty(Context context, EditText editText,final TextInputLayout textInputLayout){
        String password = StringUtils.trim(editText.getText().toString());
        boolean result = true;
        if (StringUtils.isEmpty(password)) {
            textInputLayout.setError(context.getString(R.string.warning_empty_password));
            result = false;
        }
        return result;
    }

    /**
     * Returns 0 for acceptable and 1 to 7 for a rejection reason, and length outside 6 to 12 gives
     * 1. An empty string counts as numeric, but it still returns 1 through the length test, so it
     * never reaches classifyPassword.
     */
    public static int getPasswordStrength(String password) {
        int runLength = 4;
        if (isNumeric(password)) {
            runLength = 3;
        }
        if (password.length() < 6 || password.length() > 12) {
            return 1;
        }
        int passwordStrengthValue = classifyPassword(password, runLength);
        return passwordStrengthValue;
    }

    public static boolean isNumeric(String string) {
        boolean isNum = true;
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isDigit(string.charAt(i))) {
                isNum = false;
                break;
            }
        }

        return isNum;
    }

    /**
     * The checks run in order and the first match wins. Leading zero gives 2, identical halves
     * give 3 ("abcabc"), a sequential run gives 4, a repeated character group gives 5 or 6, and a
     * space gives 7. For example, numeric "123456" fails the sequential test with a run length of
     * 3 and returns 4. Non-numeric "aaa123" passes, because runs of 3 are allowed there.
     */
    public static int classifyPassword(String password, int length) {
        if (password.startsWith("0")) {
            return 2;
        }

        if (((password.length() % 2) == 0) && password.substring(0, password.length() / 2).equals(password.substring(password.length() / 2))) {
            return 3;
        }

        if (hasSequentialRun(password, length)) {
            return 4;
        }

        if (hasRepeatingGroup(password, length)) {
            // Run length 3 maps to 5 and run length 4 maps to 6, the "4" message.
            return length == 4 ? 6 : 5;
        }
        else if (password.contains(" ")) {
            return 7;
        }
        return 0;
    }

    /**
     * Compares adjacent character codes, and inc and dec count the characters in the current
     * ascending or descending run. With a run length of 3, "123" reaches inc=3 at the second pair
     * and returns true. Any other step resets both counters to 1.
     */
    public static boolean hasSequentialRun(String s, int runLength) {
        boolean sequentialRun = false;
        int inc = 1;
        int dec = 1;

        for (int i = 0; i < s.length() - 1; i++) {
            if (s.charAt(i) - s.charAt(i + 1) == 1) {
                dec++;
                inc = 1;
            } else if (s.charAt(i) - s.charAt(i + 1) == -1) {
                inc++;
                dec = 1;
            } else {
                inc = 1;
                dec = 1;
            }

            if (inc == runLength || dec == runLength) {
                sequentialRun = true;
                break;
            }
        }

        return sequentialRun;
    }

    /**
     * Only run lengths 3 and 4 are handled, and any other value returns false. The loop bound
     * leaves room for i+runLength-1, so strings shorter than runLength simply return false.
     */
    public static boolean hasRepeatingGroup(String s, int runLength) {
        int len = s.length();
        boolean hasRepeatingGroup = false;

        switch (runLength) {
            case 4:
                for (int i = 0; i <= len - runLength; i++) {
                    if (s.charAt(i) == s.charAt(i + 1) && s.charAt(i + 1) == s.charAt(i + 2) && s.charAt(i + 2) == s.charAt(i + 3)) {
                        hasRepeatingGroup = true;
                        break;
                    }
                }
                break;
            case 3:
                for (int i = 0; i <= len - runLength; i++) {
                    if (s.charAt(i) == s.charAt(i + 1) && s.charAt(i + 1) == s.charAt(i + 2)) {
                        hasRepeatingGroup = true;
                        break;
                    }
                }
                break;
        }
        return hasRepeatingGroup;
    }

}
