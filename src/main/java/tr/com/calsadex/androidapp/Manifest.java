/*
 * Holds the name of one app-specific permission as a string constant.
 */
package tr.com.calsadex.androidapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tr.com.calsadex.androidapp.permission.C2D_MESSAGE";
    }
}
