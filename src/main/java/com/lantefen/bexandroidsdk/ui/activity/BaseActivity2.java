package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import com.lantefen.bexandroidsdk.core.SdkSession;

/**
 * Base of the SDK screens: progress indicator, session tracking on resume and pause, the
 * toolbar's up arrow acting as back, a field's error cleared as it is edited, and a screen opened
 * with request code 4 passing on its result.
 */
public abstract class BaseActivity2 extends LoadingActivity {

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkSession.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkSession.getInstance().onActivityPaused(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void clearErrorOnChange(AppCompatEditText input, final TextInputLayout layout) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setErrorEnabled(false);
                layout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4 == requestCode) {
            // As on the forgot password screen, any result but cancel is passed on and closes
            // this screen.
            if (resultCode != RESULT_CANCELED) {
                setResult(resultCode, data);
                finish();
            }
        }
    }
}
