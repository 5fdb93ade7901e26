/*
 * Keeps the last username in a private SharedPreferences file. It is reached through the
 * application context held by SdkSession, so SdkSession must already hold a context before either
 * method runs.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantefen.bexandroidsdk.core.SdkSession;

public class UserNameStore {

    private static final String USERNAME = "username";
    private static final String SHARED_PREF_FILE_NAME ="BKMUserNameFile";

    /**
     * Returns null when no username has been saved.
     */
    public static String getUsername() {
        return SdkSession.getInstance().getAppContext()
                .getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(USERNAME, null);
    }

    public static void saveUsername(String username) {
        SharedPreferences.Editor editor = SdkSession.getInstance().getAppContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(USERNAME, username);
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }




}
