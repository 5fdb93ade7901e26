/*
 * Holds one Journey, one SelectedSeatList and one date string in static fields that any code in
 * the app can read and write. Each value is null until set and stays until it is overwritten.
 */
package tr.com.calsadex.androidapp.utils;

import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.response.Journey;

public class GidisSeferBilgileri {
    private static Journey gidisJourney;
    private static SelectedSeatList gidisSeatList;
    private static String date;

    public static SelectedSeatList getGidisSeatList() {
        return gidisSeatList;
    }

    public static void setGidisSeatList(SelectedSeatList list) {
        gidisSeatList = list;
    }

    public static Journey getGidisJourney() {
        return gidisJourney;
    }

    public static void setGidisJourney(Journey j) {
        gidisJourney = j;
    }

    public static String getDate() {
        return date;
    }

    public static void setDate(String s) {
        date = s;
    }
}
