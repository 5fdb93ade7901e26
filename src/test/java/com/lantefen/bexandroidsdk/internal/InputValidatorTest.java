package com.lantefen.bexandroidsdk.internal;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The password rules of registration, as the register screen reports them on the password field.
 */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void theRegisterScreenNamesTheFirstPasswordRuleThatIsBroken() {
        RegisterActivity register = Phone.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((EditText) register.findViewById(R.id.appedt_user_name)).setText("kural@example.com");
        Object[][] cases = {
                {"", R.string.warning_empty_password},
                {"Ab3x9", R.string.warning_invalid_password},
                {"0Ab3x9", R.string.warning_start_zero_password},
                {"Ab3Ab3", R.string.warning_has_equal_halves_password},
                {"Xabcd9", R.string.warning_sequental_password},
                // Letters may not repeat four times in a row, digits-only passwords three times.
                {"Xaaaa9", R.string.warning_4_duplicate_password},
                {"191119", R.string.warning_duplicate_password},
                {"Ab 9x2", R.string.warning_invalid_char_blankspace_password},
                {"Kb7x2m", null},
        };
        TextInputLayout layout = register.findViewById(R.id.txtinp_password);
        for (Object[] rule : cases) {
            ((EditText) register.findViewById(R.id.appedt_password)).setText((String) rule[0]);
            register.findViewById(R.id.appbtn_register).performClick();
            Phone.idle();
            if (rule[1] == null) {
                assertNull(rule[0].toString(), layout.getError());
            } else {
                assertEquals(rule[0].toString(), register.getString((Integer) rule[1]), String.valueOf(layout.getError()));
            }
        }
    }
}
