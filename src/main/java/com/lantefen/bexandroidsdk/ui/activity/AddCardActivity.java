/*
 * Collects the first six and last four card digits, the CVC and an identity value, and hands every
 * field to FlowHelper.validateInputs from either the continue button or the keyboard's done action
 * on the identity field. Text watchers clear each field's error as the user types and push focus
 * forward at fixed lengths: six first digits trigger FlowHelper.checkCardNumber, four last digits
 * jump to the CVC, and three CVC digits jump to the identity field. Results of the child started
 * with request code 4 are mapped onto this activity's own result. SdkSession's token flag decides
 * whether back asks for confirmation and how results 6 and 7 are reported.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.en.LoginMode;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;

/**
 * add card activity includes first six digits last 4 digits cvc and id or turkish citizenship
 * special
 * processes occurs here such as backbutton etc.
 */
public final class AddCardActivity extends BaseActivity2 implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

  /**
   * Each layout shows the error for the input of the same prefix below; the watchers in onCreate
   * reset that error on every edit.
   */
  private TextInputLayout first6Layout, last4Layout, cvcLayout, identityLayout;
  private TextInputEditText first6Input, last4Input, cvcInput, identityInput;
  private AppCompatCheckBox notCitizenCheckBox;
  private AppCompatButton continueButton;

  /**
   * view bindings
   */
  private void bindViews() {
    // Runs after setContentView in onCreate, and every listener set up there relies on these
    // fields being bound.
    first6Layout = findViewById(R.id.tinplay_first6);
    last4Layout = findViewById(R.id.tinplay_last4);
    cvcLayout = findViewById(R.id.tinplay_cvc);
    identityLayout = findViewById(R.id.tinplay_identity_customer_no);
    first6Input = findViewById(R.id.tinpedt_first6);
    last4Input = findViewById(R.id.tinpedt_last4);
    cvcInput = findViewById(R.id.tinpedt_cvc);
    identityInput = findViewById(R.id.tinpedt_identity_customer_no);
    notCitizenCheckBox = findViewById(R.id.appcbx_not_citizen_turkish);
    continueButton = findViewById(R.id.appbtn_continue);
  }

  /**
   * Passes the result of the started flow on to the caller; unknown result codes are ignored.
   *
   * @param requestCode request code of the started activity
   * @param resultCode  flow result code
   * @param data        flow result data intent
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 4 is the one used for the CardSelectActivity launch in case 6; results for
    // other request codes are ignored.
    if (4 == requestCode) {
      switch (resultCode) {
        case RESULT_OK:
          setResult(RESULT_OK);
          finish();
          break;

        // Result 10 is forwarded unchanged with no data.
        case 10:
          setResult(10);
          finish();
          break;

        // Result 5 needs a non-null data intent, because errorId and error are read from it
        // without a check.
        case 5:
          // The error details go on this activity's own intent, which goes back as the
          // result's data.
          getIntent().putExtra("errorId", data.getStringExtra("errorId"));
          getIntent().putExtra("error", data.getStringExtra("error"));
          setResult(5, getIntent());
          finish();
          break;

        case 6:
          // With a valid token, result 6 reopens card selection under the same request code, so
          // its result comes back into this method. Otherwise 6 is passed up and this screen
          // closes.
          if (SdkSession.getInstance().isTokenValid()) {
            startActivityForResult(new Intent(this, CardSelectActivity.class), 4);
          } else {
            setResult(6);
            finish();
          }
          break;

        case 7:
          // Result 7 is forwarded as 7 only while the token is valid; otherwise it goes up as 6,
          // the same code case 6 uses for an invalid token.
          if (SdkSession.getInstance().isTokenValid()) {
            setResult(7);
          } else {
            setResult(6);
          }
          finish();
          break;

        default:
          break;
      }
    }
  }

  /**
   * While the session token is valid, asks for confirmation before cancelling the flow.
   */
  @Override
  public void onBackPressed() {
    if (SdkSession.getInstance().isTokenValid()) {
      DialogUtils.showConfirmDialog(this, getString(R.string.dialog_title_info),
              getString(ListenerDispatcher.loginMode == LoginMode.PAYMENT ?
                      R.string.bxsdk_dialog_payment_cancel : R.string.bxsdk_dialog_consume_cancel),
              (dialog, which) -> {
                // On confirmation, payment mode leaves cancelling to FlowHelper.cancelPayment,
                // while any other mode finishes with result 9.
                if (ListenerDispatcher.loginMode == LoginMode.PAYMENT) {
                  FlowHelper.cancelPayment(this);
                } else {
                  setResult(9);
                  finish();
                }
              });
    } else {
      // Without a valid token, back skips the dialog and uses the default handling.
      super.onBackPressed();
    }
  }

  /**
   * Switches the identity field between customer number and Turkish identity number.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The old value and error are cleared because the field now expects the other kind of identity
    // value.
    identityLayout.setErrorEnabled(false);
    identityLayout.setError(null);
    identityInput.getText().clear();
    // Unchecked caps input at 11 characters for the Turkish identity number. Checked passes an
    // empty filter array, which removes that cap for the customer number.
    identityInput.setFilters(isChecked ? new InputFilter[]{} : new InputFilter[]{
            new InputFilter.LengthFilter(11)});
    identityLayout.setHint(getString(
            isChecked ? R.string.customer_no : R.string.turkish_identity_no));
  }

  @Override
  public void onClick(View v) {
    // This is the same call as onEditorAction, so the button and the keyboard's done action submit
    // identically.
    FlowHelper.validateInputs(this, first6Layout, first6Input, last4Layout, last4Input, cvcLayout, cvcInput,
            identityLayout, identityInput, notCitizenCheckBox);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.bxsdk_activity_add_card);

    bindViews();

    continueButton.setOnClickListener(this);
    notCitizenCheckBox.setOnCheckedChangeListener(this);

    // Only the identity field, the last one in the form, gets the editor action listener that can
    // submit.
    identityInput.setOnEditorActionListener(this);

    first6Input.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        first6Layout.setErrorEnabled(false);
        first6Layout.setError(null);
        // This fires on every change that leaves exactly six characters, so editing a digit after
        // the first check runs the card-number check again.
        if (first6Input.length() == 6) {
          FlowHelper.checkCardNumber(AddCardActivity.this, first6Input, last4Input);
        }
      }
    });

    last4Input.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        last4Layout.setErrorEnabled(false);
        last4Layout.setError(null);
        // Reaching four digits moves focus to the CVC field; shorter values leave focus where it
        // is.
        if (last4Input.length() == 4) {
          cvcInput.requestFocus();
        }
      }
    });

    cvcInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        cvcLayout.setErrorEnabled(false);
        cvcLayout.setError(null);
        // Three CVC digits move focus on to the identity field.
        if (cvcInput.length() == 3) {
          identityInput.requestFocus();
        }
      }
    });

    identityInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        identityLayout.setErrorEnabled(false);
        identityLayout.setError(null);
      }
    });

    // Traced: type 1 disables the identity field and its focus and fills it with the session's
    // citizen id; type 2 checks the box; type 0 leaves an empty, editable field. setChecked must
    // run before setText, because a change fires onCheckedChanged, which clears the identity text.
    int citizenType = SdkSession.getInstance().getCitizenType();
    notCitizenCheckBox.setChecked(citizenType == 2);
    identityLayout.setEnabled(citizenType != 1);
    identityInput.setEnabled(identityLayout.isEnabled());
    identityInput.setFocusable(identityLayout.isEnabled());
    identityInput.setText(
            citizenType == 1 ? String.valueOf(SdkSession.getInstance().getCitizenId()) : "");
    // The checkbox can be toggled only for type 0, so types 1 and 2 keep the state set above.
    notCitizenCheckBox.setEnabled(citizenType == 0);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only IME_ACTION_DONE submits. Returning false lets the framework still apply its default
    // handling for the action.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      FlowHelper.validateInputs(this, first6Layout, first6Input, last4Layout, last4Input,
              cvcLayout, cvcInput, identityLayout, identityInput, notCitizenCheckBox);
    }
    return false;
  }
}
