package com.lantefen.bexandroidsdk.internal;

/**
 * Null-safe string helpers; a null string counts as empty everywhere.
 */
public class StringUtils {

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNullOrEmpty(String string) {
        return isEmpty(string);
    }

    /**
     * True for null, empty or whitespace-only strings.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().length() == 0;
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Returns null for null.
     */
    public static String trim(String string) {
        return string == null ? null : string.trim();
    }

    public static String orDefault(String string, String defaultValue) {
        return string == null ? defaultValue : string;
    }
}
