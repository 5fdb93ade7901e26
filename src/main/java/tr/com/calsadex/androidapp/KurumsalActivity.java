package tr.com.calsadex.androidapp;

import android.os.Bundle;

import tr.com.calsadex.androidapp.base.BaseActivity;

/**
 * Shows a fixed layout only; this activity has no logic of its own.
 */
public class KurumsalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kurumsal);
    }
}
