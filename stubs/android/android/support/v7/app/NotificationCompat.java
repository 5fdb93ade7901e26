package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for appcompat-v7's NotificationCompat, which 27 dropped: it is support-v4's, whose
 * styles it inherits.
 */
public class NotificationCompat extends android.support.v4.app.NotificationCompat {

    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
