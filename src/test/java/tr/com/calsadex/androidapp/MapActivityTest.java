/*
 * Checks the branch map opened from the home screen's branch icon. With a GPS fix set in Istanbul,
 * it expects five branch markers in a fixed order, each titled with its address, and a tap on the
 * first marker's info window must start a call to that branch. With every location provider off,
 * it expects an alert with the map's network error text instead. Before each test, `setUp` stores
 * the application and its location manager, which both tests then configure through their shadows.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Phone;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    /**
     * Set anew in `setUp` before each test.
     */
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // The tests configure providers and the last fix on this manager's shadow before
        // `openMap`, so the map finds them when it opens.
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void nearestBranchesAreMarkedAndATapOnOneCallsIt() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.0082);
        here.setLongitude(28.9784);
        // Turning GPS on and giving it a last known fix lets the map place branches near that
        // point.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MapActivity map = openMap();
        GoogleMap googleMap = mapOf(map);
        // Markers can be added after the map screen opens, so the test waits until there is at
        // least one.
        Phone.waitFor(() -> !googleMap.getMarkers().isEmpty());

        List<String> titles = new ArrayList<>();
        for (Marker marker : googleMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Order matters here: the first marker is the one whose snippet, position and info window
        // are checked below.
        assertEquals(Arrays.asList(
                "Harem Otogarı Peron 19, Üsküdar / İSTANBUL",
                "Esenler Otogarı Peron 42, Esenler / İSTANBUL",
                "Alibeyköy Cep Otogarı No: 7, Eyüpsultan / İSTANBUL",
                "Dudullu Otogarı No: 3, Ümraniye / İSTANBUL",
                "Bursa Terminali Peron 25, Osmangazi / BURSA"), titles);
        Marker harem = googleMap.getMarkers().get(0);
        assertEquals("(0216) 333 19 19", harem.getSnippet());
        assertEquals(41.0125, harem.getPosition().latitude, 1e-9);

        googleMap.tapInfoWindow(harem);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number "(0216) 333 19 19" from the snippet is dialled as "tel:02163331919", with the
        // brackets and spaces dropped.
        assertEquals("tel:02163331919", call.getDataString());
    }

    @Test
    public void withoutALocationTheMapSaysSo() {
        // No provider is on.
        for (String provider : locationManager.getAllProviders()) {
            // With every provider off there is no fix to place branches by.
            shadowOf(locationManager).setProviderEnabled(provider, false);
        }
        openMap();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.map_network_error), shadowOf(dialog).getMessage().toString());
    }

    private MapActivity openMap() {
        // Goes through the home screen and its branch icon, as a user would, and idles so the map
        // screen's start-up work has run.
        MainActivity home = Phone.start(new Intent(app, MainActivity.class));
        home.findViewById(R.id.iv_metroSubeleri).performClick();
        MapActivity map = Phone.follow();
        Phone.idle();
        return map;
    }

    private static GoogleMap mapOf(MapActivity map) {
        // A one-element array lets the callback hand the map out; `idle` runs the callback, and
        // without it the result would be null.
        GoogleMap[] googleMap = new GoogleMap[1];
        ((MapFragment) map.getFragmentManager().findFragmentById(R.id.haritafragment)).getMapAsync(m -> googleMap[0] = m);
        Phone.idle();
        return googleMap[0];
    }
}
