package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service. Messages come from Google's servers through Google
 * Play services, which the push host (host.PushHost) plays here; the served firebase-messaging
 * (20.0.1 to 26.0.2) could take them from it, but it runs only on play-services-basement 17 or
 * later, which the real Analytics 8.4.0 does not run on. The push host calls onMessageReceived
 * with each message for the app.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
