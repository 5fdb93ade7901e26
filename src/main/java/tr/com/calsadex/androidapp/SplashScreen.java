/*
 * Starts Crashlytics through Fabric, hides the action bar and shows the splash layout. A
 * background thread then waits 1500 ms, opens MainActivity with clearing flags and finishes the
 * splash, so it is not left in the back stack.
 */
package tr.com.calsadex.androidapp;

import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import tr.com.calsadex.androidapp.base.BaseActivity;

public class SplashScreen extends BaseActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        // Fabric is set up first, before the layout is inflated, so crash reporting covers the
        // rest of startup.
        Fabric.with(this, new Crashlytics());
        getSupportActionBar().hide();
        setContentView(R.layout.splash);
        // The start and finish calls sit in finally, so MainActivity still opens if the sleep is
        // interrupted; the interruption is only printed.
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    SplashScreen.this.startActivity(intent);
                    SplashScreen.this.finish();
                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
