/*
 * Holds one SecondJourney, one SelectedSeatList and one date string in static fields that any code
 * in the app can read and write. Each value is null until set and stays until it is overwritten,
 * with no check or reset.
 */
package tr.com.calsadex.androidapp.utils;

import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.response.SecondJourney;

public class AktarmaSeferBilgileri {
    private static SecondJourney aktarmaJourney;
    private static SelectedSeatList aktarmaSeatList;
    /**
     * Kept exactly as the setter receives it, with no parsing or check of its format.
     */
    private static String date;

    public static SelectedSeatList getAktarmaSeatList() {
        return aktarmaSeatList;
    }

    public static void setAktarmaSeatList(SelectedSeatList list) {
        aktarmaSeatList = list;
    }

    public static SecondJourney getAktarmaJourney() {
        return aktarmaJourney;
    }

    public static void setAktarmaJourney(SecondJourney j) {
        aktarmaJourney = j;
    }

    public static String getDate() {
        return date;
    }

    public static void setDate(String s) {
        date = s;
    }
}
