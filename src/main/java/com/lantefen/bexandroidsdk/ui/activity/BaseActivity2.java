package com.lantefen.bexandroidsdk.ui.activity;

import android.view.MenuItem;

import com.lantefen.bexandroidsdk.core.SdkSession;

/**
 * Base of the SDK screens: progress indicator, session tracking on resume and pause, and the
 * toolbar's up arrow acting as back.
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
}
