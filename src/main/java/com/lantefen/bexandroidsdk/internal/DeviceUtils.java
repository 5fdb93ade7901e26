/*
 * Collects a DeviceInfo snapshot from the Android build constants, the package manager and the
 * display metrics. buildDeviceInfo is the single assembly point, and it calls the private getters
 * plus a density bucketing and a two-part device check. Nothing is cached, so each call queries
 * the system again.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;

import java.io.File;

public class DeviceUtils {

    public DeviceUtils() {

    }

    private static String getDeviceModel(){
        return Build.MODEL;
    }

    private static String getOsVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns null, rather than throwing, when the package lookup fails; the failure only goes to
     * AppLogger.
     */
    public static String getAppVersion(Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError("",e.getMessage());
        }

        return info != null ? info.versionName : null;
    }

    public static String getDeviceTypeCode(){
        return "3";
    }

    /**
     * Reads nonLocalizedLabel, which is set only when the label is a literal string rather than a
     * resource. String.valueOf turns a null label into the text "null".
     */
    public static String getAppName(Context context){
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence applicationName = applicationInfo.nonLocalizedLabel;
        return String.valueOf(applicationName);
    }

    public static DeviceInfo buildDeviceInfo(Context context){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setAppName(getAppName(context));
        deviceInfo.setAppVersion(getAppVersion(context));
        deviceInfo.setDeviceOs(getOsVersion());
        deviceInfo.setDeviceType(getDeviceModel());
        deviceInfo.setDeviceTypeCode(getDeviceTypeCode());
        deviceInfo.setScreenDensity(getScreenDensityCode(context));
        deviceInfo.setJailbreak(isJailbroken());
        return deviceInfo;
    }


    /**
     * True when either check matches. hasTestKeys inspects the build tags and hasRootApp checks
     * for a file at a fixed path.
     */
    private static boolean isJailbroken(){
        return hasTestKeys() || hasRootApp();
    }

    /**
     * Buckets the display density factor into codes "1" to "5" using lower bounds of 3.0, 2.0, 1.5
     * and 1.0. For example, a density of 2.5 fails the first test and passes the second, so it
     * returns "4". Anything below 1.0 returns "1".
     */
    private static String getScreenDensityCode(Context context){
        float density = context.getResources().getDisplayMetrics().density;
        if(density >= 3.0f ){
            return "5";

        }else if(density >= 2.0f ){
            return "4";

        }else if(density >= 1.5f ){
            return "3";

        }else if(density >= 1.0f ){
            return "2";
        }else{
            return "1";
        }

    }

    private static boolean hasTestKeys(){
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");

    }

    /**
     * Catches exceptions from the file check, for example a denied read, and treats them as "not
     * found".
     */
    private static boolean hasRootApp(){
        try {
            File file = new File("/system/app/BEXApplication.apk");
            if (file.exists())
                return true;
        } catch (Exception e) {
            AppLogger.logInfo("BEXApplication", "check root error");
        }
        return false;
    }
}
