/*
 * Wires three buttons in a fixed layout to their screens. Each button id opens one activity
 * through BaseActivity's createIntent, and no state is kept between clicks.
 */
package tr.com.calsadex.androidapp;

import android.os.Bundle;
import android.view.View;

import tr.com.calsadex.androidapp.base.BaseActivity;

/**
 * Shows a fixed layout, with the ways to the fleet, its bus types and customer service.
 */
public class KurumsalActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kurumsal);
        findViewById(R.id.btn_filomuz).setOnClickListener(this);
        findViewById(R.id.btn_otobusTipleri).setOnClickListener(this);
        findViewById(R.id.btn_musteriHizmetleri).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three ids given this listener in onCreate reach here, and any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.btn_filomuz:
                startActivity(createIntent(this, FilomuzActivity.class));
                break;
            case R.id.btn_otobusTipleri:
                startActivity(createIntent(this, FiloListActivity.class));
                break;
            case R.id.btn_musteriHizmetleri:
                startActivity(createIntent(this, MusteriHizmetleriActivity.class));
                break;
        }
    }
}
