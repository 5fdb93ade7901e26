package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id. The served firebase-iid (19.0.0 to 21.1.0) asks Google
 * Play services for the push token, which comes from Google's servers for a Firebase project,
 * so it can give none here (and it runs only on play-services-basement 17 or later, which the
 * real Analytics 8.4.0 does not run on). The device's push token is made once per process, as
 * the push host would hand it out.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
