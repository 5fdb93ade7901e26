/*
 * Base screen for entering a one-time password; subclasses decide how extras are read, how an OTP
 * is requested and what completion does. onCreate reads the extras, binds the views (ending in the
 * subclass's setupViews), then either starts a countdown or asks for a first OTP. When a subclass
 * passes the server's OTP details to onOtpInfoReceived, the duration, attempt limit and texts are
 * set and the countdown restarts from zero. One button serves two actions: it reads complete_job
 * while the code is valid and resend_otp after the timer runs out, and onSubmitClicked branches on
 * that label. The Timer runs until the countdown ends, a new countdown starts or the activity is
 * destroyed.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.KeyboardUtils;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.ui.dialog.TitledDialogBuilder;

import java.util.Timer;
import java.util.TimerTask;

public abstract class OtpActivity extends BaseActivity2 {
    protected AppCompatTextView headerInfoText;
    protected AppCompatTextView timerText;
    protected TextInputLayout otpInputLayout;
    protected AppCompatEditText otpInput;
    protected AppCompatTextView refInfoText;
    protected AppCompatTextView bankInfoText;
    protected AppCompatButton sendButton;

    protected String extraFKey;
    protected String extraLKey;

    /**
     * Resend limit checked in onSubmitClicked; it is 3 until onOtpInfoReceived replaces it with
     * the server's allowed attempts.
     */
    private int maxAttempts = 3;
    private long startDelayMillis;
    /**
     * Countdown length in milliseconds; 0 until onOtpInfoReceived sets it.
     */
    private int durationMillis;
    /**
     * Milliseconds of countdown already shown, advanced by the per-second tick.
     */
    private long elapsedMillis;
    /**
     * One Timer carries both the end-of-countdown task and the per-second tick, so cancelling it
     * stops both.
     */
    private Timer timer;
    private Toolbar toolbar;

    private OtpMobileInfo otpInfo;

    /**
     * Valid submissions since the last OTP info arrived.
     */
    int submitCount = 0;
    /**
     * Counts onResendClicked calls, including the one onCreate makes when no countdown starts.
     */
    private int resendCount = 0;

    protected abstract void onExtrasReady(Bundle extras);

    protected abstract void onResend();

    protected abstract void onComplete();

    protected abstract void setupViews();

    /**
     * Looks up the views before wiring listeners, so it must run after setContentView. It ends in
     * setupToolbar, which calls setupViews, so subclasses see every field bound.
     */
    private void bindViews()
    {
        headerInfoText = (AppCompatTextView)this.findViewById(R.id.apptxt_otp_header_info);
        timerText =  (AppCompatTextView)this.findViewById(R.id.apptxt_otp_timer);
        otpInputLayout =  (TextInputLayout)this.findViewById(R.id.txtinp_otp_input);
        otpInput = (AppCompatEditText)this.findViewById(R.id.appedt_otp_input);
        refInfoText =  (AppCompatTextView)this.findViewById(R.id.apptxt_otp_ref_info);
        bankInfoText =  (AppCompatTextView)this.findViewById(R.id.apptxt_otp_bank_info);
        sendButton = (AppCompatButton)this.findViewById(R.id.appbtn_otp_send);

        otpInput.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            // Typing clears any error left on the field by validateOtpLength or another check.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpInputLayout.setErrorEnabled(false);
                otpInputLayout.setError(null);
            }

            public void afterTextChanged(Editable s) { }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.tlbr_green_payment);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        setupViews();
    }


    /**
     * Branches on the button label. With complete_job, the code must also match the OTP length
     * before submitCount rises and onComplete runs. A wrong length leaves only the field error,
     * because the label does not match the resend branch either. With resend_otp, a new OTP is
     * requested while resendCount is below maxAttempts: with 3 attempts, presses at counts 0, 1
     * and 2 go through. The next press shows the limit dialog, which closes the activity when
     * dismissed.
     */
    private void onSubmitClicked()
    {
        KeyboardUtils.hideKeyboard(otpInput);

        if (StringUtils.isEqual(sendButton.getText().toString(), getString(R.string.complete_job)) && validateOtpLength()) {
            submitCount++;
            onComplete();
        } else if (StringUtils.isEqual(sendButton.getText().toString(), getString(R.string.resend_otp))) {
            if (resendCount < maxAttempts) {
                onResendClicked();
            } else {
                new TitledDialogBuilder(this)
                        .setTitle(R.string.error_title)
                        .setCancelable(false)
                        .setMessage(R.string.dialog_body_otp_retry_limit_exceeded)
                        .setPositiveButton(R.string.dialog_ok, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                        .show();
            }
        }
    }

    private void onResendClicked()
    {
        onResend();
        resendCount++;
    }

    /**
     * Sets the header from the phone number in the OTP response. An 11-character number starting
     * with 0 first loses that 0. Any number of 10 or more characters then keeps its first three
     * characters, has *** in place of characters 3 to 5 and keeps the rest, so its length is
     * unchanged. Shorter numbers show unmasked, and a null or empty one shows a fixed text.
     */
    private void showMaskedMsisdn()
    {
        // A non-zero OTP length also clears the field and reapplies its length limit.
        if (otpInfo.getOtpLenght() != 0) {
            resetOtpInput();
        }
        // show masked phone number
        String msisdn = otpInfo.getVerifyOtpWSResponse().getMsisdn();

        if (StringUtils.isNullOrEmpty(msisdn)) {
            headerInfoText.setText(getString(R.string.bxsdk_otp_label_warning1_part2));
        } else {
            if (msisdn.length() == 11 && msisdn.charAt(0) == '0') {
                msisdn = otpInfo.getVerifyOtpWSResponse().getMsisdn().substring(1);
            }
            if ((msisdn.length() >= 10)) {
                msisdn = msisdn.substring(0, 3) + "***" + msisdn.substring(6, msisdn.length());
            }
            headerInfoText.setText(getString(R.string.bxsdk_otp_label_warning1_part1, msisdn));
        }

    }

    /**
     * Falls back to a fixed name when there is no card or no bank short name.
     */
    private void showBankName()
    {
        if (otpInfo != null && (otpInfo.getCardInfo() != null) && (otpInfo.getCardInfo().getBankShortName() != null) && !otpInfo.getCardInfo().getBankShortName().isEmpty()) {
            bankInfoText.setText(getString(R.string.senderText, otpInfo.getCardInfo().getBankShortName()));
        } else {
            bankInfoText.setText(getString(R.string.senderText, "Bankan\u0131z"));
        }
    }

    /**
     * Runs when the countdown ends: shows zero time and switches the button to resend.
     */
    private void resetTimerUi()
    {
        timerText.setText("00:00");
        sendButton.setText(R.string.resend_otp);
    }

    private void showInitialState()
    {
        sendButton.setText(R.string.complete_job);
        startCountdown(0);
    }

    /**
     * Restarts the countdown as if startTime milliseconds had already passed. On one fresh Timer
     * it schedules a one-shot task at durationMillis - startTime that ends the countdown, plus a
     * tick every second starting now. Timer.schedule rejects a negative delay, so startTime must
     * not exceed durationMillis; onCreate clamps it for this reason.
     */
    private void startCountdown(long startTime)
    {
        // Dropping the previous Timer keeps only one countdown running after a resend.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Starts one second back because the first tick fires at once and adds 1000. With a
        // 2-minute OTP (120000 ms) and startTime 0, the first tick shows 02:00 and the next shows
        // 01:59.
        elapsedMillis = startTime - 1000;
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // Cancelling the shared Timer also stops the tick. The views are then changed on
                // the UI thread, because this task runs on the Timer's thread.
                cancelTimer();
                OtpActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetTimerUi();
                    }
                });
            }

        }, durationMillis - startTime);

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                elapsedMillis += 1000;
                int millis = (int) elapsedMillis;
                // Remaining whole seconds; for example, 65 splits into 1 minute and 5 seconds and
                // shows as 01:05, since values up to 9 are padded with a 0.
                int totalSeconds = (durationMillis - millis) / 1000;
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                OtpActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        timerText.setText((minutes <= 9 ? "0" + minutes : minutes) + ":" + (seconds <= 9 ? "0" + seconds : seconds));
                    }
                });

            }
        }, 0, 1000);
    }

    /**
     * Takes new OTP details from the subclass and rebuilds the screen. It sets the duration and
     * attempt limit from the server, resets the submit count and refreshes the header, reference
     * and bank texts. It then sets the button back to complete_job and restarts the countdown from
     * zero, so the views must already be bound.
     */
    protected void onOtpInfoReceived(final OtpMobileInfo otpMobileInfo)
    {
        // The toast appears only after onResendClicked has run at least twice. When onCreate made
        // the first request through it, this marks a resend the user asked for.
        if (resendCount > 1) {
            Toast.makeText(this, R.string.toast_otp_resend, Toast.LENGTH_SHORT).show();
        }
        this.otpInfo = otpMobileInfo;
        // The server gives minutes; the countdown runs in milliseconds.
        this.durationMillis = otpMobileInfo.getOtpDurInMin() * 60000;
        this.maxAttempts = otpMobileInfo.getAllowedOtpAttempts();

        submitCount = 0;
        showMaskedMsisdn();
        refInfoText.setText(getString(R.string.referenceText, otpMobileInfo.getRefNo()));
        showBankName();
        this.showInitialState();
        KeyboardUtils.showKeyboard(otpInput);
    }

    public void showErrorDialog(String errorMessage, DialogInterface.OnDismissListener onDismissListener)
    {
        new TitledDialogBuilder(this)
                .setTitle(R.string.error_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /**
     * On dismiss, the code field is cleared and its limit reapplied before the activity either
     * closes or reopens the keyboard for another try.
     */
    public void showErrorAndMaybeExit(String errorMessage, final boolean exitAfterAction)
    {
        new TitledDialogBuilder(this)
                .setTitle(R.string.error_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        resetOtpInput();
                        if (exitAfterAction) {
                            finish();
                        } else {
                            KeyboardUtils.showKeyboard(otpInput);
                        }
                    }
                })
                .show();
    }

    public void setOtpInfo(OtpMobileInfo otpInfo) {
        this.otpInfo = otpInfo;
    }

    /**
     * Needs otpInfo to be set. The entered length must equal the OTP length exactly, and a
     * mismatch puts an error on the field.
     */
    public boolean validateOtpLength()
    {
        boolean valid = true;

        if (otpInput.length() != otpInfo.getOtpLenght()) {
            otpInputLayout.setError(getString(R.string.validator_message_non_valid_otp));
            valid = false;
        }

        return valid;
    }

    public void cancelTimer()
    {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resetOtpInput()
    {
        otpInput.setText("");
        // Limits typing to the OTP length, or to 8 characters before any OTP info is known.
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpInfo == null ? 8 : otpInfo.getOtpLenght())});
    }

    public OtpMobileInfo getOtpInfo() {
        return otpInfo;
    }

    /**
     * Back asks first: confirming runs the normal back behaviour, while dismissing reopens the
     * keyboard.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(otpInput);

        new TitledDialogBuilder(this)
                .setTitle(R.string.dialog_title_confirm)
                .setMessage(R.string.dialog_message_do_you_want_to_cancel)
                .setPositiveButton(R.string.dialog_cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        OtpActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton(R.string.dialog_dismiss, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        KeyboardUtils.showKeyboard(otpInput);
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_otp);

        // Extras are read and handed to the subclass before the views are bound.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extraFKey = extras.getString("F_EXTRA_KEY");
            extraLKey = extras.getString("L_EXTRA_KEY");
            onExtrasReady(extras);
        } else {
            finish();
        }

        bindViews();

        // A start offset beyond the duration is clamped, so the countdown ends at once. Equal
        // values, as when both are still 0 before any OTP info, request a first OTP through
        // onResendClicked.
        long deltaTime = startDelayMillis;

        if ((deltaTime < durationMillis)) {
            startCountdown(deltaTime);
        } else if ((deltaTime > durationMillis)) {
            startCountdown(durationMillis);
        } else {
            onResendClicked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the Timer keeps its tasks from posting updates to a destroyed activity.
        cancelTimer();
    }
}
