package com.lantefen.bexandroidsdk.ui.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

/**
 * Activity with a modal loading indicator: a dialog holding a spinner that back cannot dismiss.
 */
public abstract class LoadingActivity extends AppCompatActivity {

    private AlertDialog loadingDialog;

    /**
     * Shows the indicator; a second call while it is showing does nothing.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
