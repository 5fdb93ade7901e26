package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's instance-id service: the served firebase-iid has it from 20.2.3 on,
 * beside a FirebaseInstanceId that can give no token here (see there). The push host calls
 * onTokenRefresh when it hands the device a new token, which FirebaseInstanceId then gives.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
