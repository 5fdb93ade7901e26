/*
 * Gives the SDK one static place to send info, warning, error and untagged messages, each as a tag
 * and a message string, as DeviceUtils does.
 */
package com.lantefen.bexandroidsdk.internal;

/**
 * Logging is disabled; all methods are no-ops.
 */
public class AppLogger {

    public static void logInfo(String tag , String message){
    }

    public static void logWarning(String tag , String message){
    }

    public static void logError(String tag ,String message){
    }

    public static void logMessage(String message){
    }
}
