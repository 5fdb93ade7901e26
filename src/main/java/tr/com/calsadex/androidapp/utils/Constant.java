/*
 * Keeps the session key in static state for the whole app and exposes a fixed platform string.
 */
package tr.com.calsadex.androidapp.utils;

public class Constant {
    /**
     * Null until setSessionKey is called.
     */
    private static String sessionKey;
    public static final String platform = "CalsaDexAndroid";

    public static String getSessionKey() {
        return sessionKey;
    }
    public static void setSessionKey(String key) {
        sessionKey = key;
    }
}
