package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.en.LoginMode;
import com.lantefen.bexandroidsdk.internal.KeyboardUtils;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.ui.adapter.CardPagerAdapter;
import com.lantefen.bexandroidsdk.ui.view.CardViewPager;

/**
 * Static helpers for the add card and card select screens. The OTP screens they open are started
 * with request code 4 and read the card from the F/L/CC/CIT_ID/IS_TC_CITIZEN extras.
 */
public class FlowHelper {

    /**
     * Cancels the payment; the activity finishes with result 9 whatever the server answers.
     */
    protected static void cancelPayment(final BaseActivity2 activity) {
        PaymentFlow.cancelPayment(activity);
    }

    /**
     * Checks every field, so each invalid one shows its error, then opens the OTP screen of the
     * current mode: card add for PAYMENT, card add with submit consumer for SUBMIT_CONSUMER.
     * Unchecked, the identity field holds an 11-character Turkish identity number; checked, any
     * non-empty customer number.
     */
    protected static void validateInputs(BaseActivity2 activity,
                                         TextInputLayout first6Layout, TextInputEditText first6Input,
                                         TextInputLayout last4Layout, TextInputEditText last4Input,
                                         TextInputLayout cvcLayout, TextInputEditText cvcInput,
                                         TextInputLayout identityLayout, TextInputEditText identityInput,
                                         AppCompatCheckBox notCitizenCheckBox) {
        boolean valid = true;
        if (first6Input.length() != 6) {
            first6Layout.setError(activity.getString(R.string.bxsdk_warning_first6));
            valid = false;
        }
        if (last4Input.length() != 4) {
            last4Layout.setError(activity.getString(R.string.bxsdk_warning_last4));
            valid = false;
        }
        if (cvcInput.length() != 3) {
            cvcLayout.setError(activity.getString(R.string.bxsdk_warning_cvc));
            valid = false;
        }
        boolean tcCitizen = !notCitizenCheckBox.isChecked();
        if (tcCitizen && identityInput.length() != 11) {
            identityLayout.setError(activity.getString(R.string.validator_message_turkish_identity_no_non_valid));
            valid = false;
        } else if (!tcCitizen && identityInput.length() == 0) {
            identityLayout.setError(activity.getString(R.string.bxsdk_warning_customer_no));
            valid = false;
        }
        if (!valid) {
            return;
        }

        KeyboardUtils.hideKeyboard(identityInput);
        Intent intent = new Intent(activity, ListenerDispatcher.loginMode == LoginMode.PAYMENT ?
                OtpAddCardActivity.class : OtpSubmitConsumerActivity.class);
        intent.putExtra("CIT_ID_KEY", identityInput.getText().toString());
        intent.putExtra("CC_KEY", cvcInput.getText().toString());
        intent.putExtra("F_EXTRA_KEY", first6Input.getText().toString());
        intent.putExtra("L_EXTRA_KEY", last4Input.getText().toString());
        intent.putExtra("IS_TC_CITIZEN_KEY", tcCitizen);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * Asks the server about the card's first six digits. Accepted, the cursor moves on to the last
     * four digits; rejected, the message shows on the first six.
     */
    protected static void checkCardNumber(final BaseActivity2 activity, final TextInputEditText first6Input,
                                          final TextInputEditText last4Input) {
        ApiClient.getInstance().requestCheckCardNumber(SdkSession.getInstance().getSessionId(),
                new CheckCardNumberRequest("", "", first6Input.getText().toString(), last4Input.getText().toString(), "",
                        SdkSession.getInstance().getToken()),
                activity.getString(R.string.bxsdk_cc_n_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                last4Input.requestFocus();
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                first6Input.setError(message);
            }
        });
    }

    /**
     * Opens the quick pay OTP screen for the card on the pager's current page.
     */
    protected static void approveCard(BaseActivity2 activity, CardPagerAdapter adapter, CardViewPager pager) {
        CardsMWInfo card = adapter.getCard(pager.getCurrentItem());
        Intent intent = new Intent(activity, OtpQuickPayActivity.class);
        intent.putExtra("F_EXTRA_KEY", card.getFirst6Digits());
        intent.putExtra("L_EXTRA_KEY", card.getLast4Digits());
        activity.startActivityForResult(intent, 4);
    }
}
