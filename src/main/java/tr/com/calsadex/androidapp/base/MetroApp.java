package tr.com.calsadex.androidapp.base;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class; holds the Analytics tracker that the screens share.
 */
public class MetroApp extends Application {

    /**
     * Analytics property the screen views are reported under.
     */
    private static final String TRACKING_ID = "UA-00000000-1";

    private Tracker mTracker;

    /**
     * The tracker is made on the first call and the same one is handed out afterwards, so every
     * activity reports through one tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}
