/*
 * Shows on a map the sales branches that a remote procedure returns for the device's last known
 * position, and lets the user call a branch by tapping a marker's info window. onCreate requests
 * the map asynchronously and sizes the camera box from the screen. onMapReady then reads the last
 * known location and, only when one exists and a connection is available, sends the request,
 * sharing loc, pins and pDialog with the callback. The callback turns each returned row into a
 * Pin, places a marker for it, widens the shared bounds builder and moves the camera to fit the
 * pins. onDestroy cancels a pending call, and onFailure stays silent for that cancellation.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.Pin;
import tr.com.calsadex.androidapp.dto.post.MapDataLstParam;
import tr.com.calsadex.androidapp.dto.post.MapDataPost;
import tr.com.calsadex.androidapp.dto.response.MapDataCol;
import tr.com.calsadex.androidapp.dto.response.MapDataResponse;
import tr.com.calsadex.androidapp.dto.response.MapDataResult;
import tr.com.calsadex.androidapp.dto.response.MapDataRow;
import tr.com.calsadex.androidapp.dto.response.MapDataTable;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.GPSTracker;
import tr.com.calsadex.androidapp.utils.Util;

public class MapActivity extends BaseActivity implements LocationListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {
    /**
     * Set in onMapReady before the request is sent; both getMapDataPost and the callback read it,
     * so neither may run before a location was found.
     */
    private Location loc;
    private GoogleMap googleHarita;
    /**
     * Created anew for each request in onMapReady, then filled by the callback.
     */
    private List<Pin> pins;
    /**
     * Pixel width and height passed to newLatLngBounds, derived from the screen size in onCreate.
     */
    private int cameraWidth, cameraHeight;
    private ProgressDialog pDialog;
    /**
     * Kept so onDestroy can cancel the request if the activity goes away before the reply arrives.
     */
    private Call<MapDataResponse> mapDataCall;
    private AlertDialog alertDialog;
    private String mName;
    private Tracker mTracker;

    /**
     * Grows with every marker that addPin places and is never reset, so the final camera fits
     * every pin placed during this activity's life.
     */
    private final LatLngBounds.Builder bc = new LatLngBounds.Builder();

    final Callback<MapDataResponse> mapDataResponseCallback = new Callback<MapDataResponse>() {
        @Override
        public void onResponse(Call<MapDataResponse> call, Response<MapDataResponse> response) {
            boolean isData = false;
            if (response != null){
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getGetDataJSONByCurResult() != null){
                    MapDataResult getDataJSONByCurResult = response.body().getGetDataJSONByCurResult();
                    if (getDataJSONByCurResult != null && getDataJSONByCurResult.getTables() != null && getDataJSONByCurResult.getTables().size() > 0){
                        // Only the first table is read; any further tables are ignored.
                        MapDataTable table = getDataJSONByCurResult.getTables().get(0);
                        if (table.getRows() != null && table.getRows().size() > 0){
                            List<MapDataRow> rows = table.getRows();
                            if (rows != null && rows.size() > 0){
                                for (MapDataRow row : rows) {
                                    List<MapDataCol> cols = row.getCols();
                                    if (cols != null && cols.size() > 0){
                                        isData = true;
                                        Pin pin = new Pin();
                                        // Columns with other names are ignored; a row without
                                        // LATITUDE or LONGITUDE leaves that coordinate unset on
                                        // its Pin.
                                        for (MapDataCol col : cols) {
                                            // Coordinates come with a comma as decimal separator
                                            if (col.getColName().equals("ADRES")){
                                                pin.setAdres(col.getColValue());
                                            }else if(col.getColName().equals("TEL")){
                                                pin.setTel(col.getColValue());
                                            }else if(col.getColName().equals("LATITUDE")){
                                                // For example "41,0082" becomes "41.0082" and parses
                                                // to 41.0082; a value that is not a number throws
                                                // NumberFormatException.
                                                pin.setLat(Double.parseDouble(col.getColValue().replace(',','.')));
                                            }else if(col.getColName().equals("LONGITUDE")){
                                                pin.setLon(Double.parseDouble(col.getColValue().replace(',','.')));
                                            }
                                        }
                                        pins.add(pin);
                                    }
                                }
                                // Markers are placed only after every row is parsed, and each one
                                // also extends the bounds builder.
                                for (int i = 0; i < pins.size(); i++) {
                                    addPin(pins.get(i));
                                }
                                // Without either location permission, the camera is left where it
                                // is.
                                if (ActivityCompat.checkSelfPermission(MapActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MapActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                googleHarita.setMyLocationEnabled(true);
                                // The zoom-16 animation around the user's position starts first;
                                // the bounds animation issued right after interrupts it, so the
                                // camera ends up framing all pins.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()), 16);
                                googleHarita.animateCamera(cameraUpdate);
                                // The bounds must fit a box of cameraWidth by cameraHeight pixels
                                // with zero padding.
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bc.build(), cameraWidth, cameraHeight, 0);
                                googleHarita.animateCamera(cu);
                            }
                        }
                    }
                }
            }
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }

            if(!isData){
                Crouton.makeText(MapActivity.this, getString(R.string.error), Style.ALERT).show();
            }
        }

        @Override
        public void onFailure(Call<MapDataResponse> call, Throwable t) {
            // A call cancelled in onDestroy ends up here; returning early avoids touching the
            // dialog and showing an error for a screen that is closing.
            if (call.isCanceled()) {
                return;
            }
            Log.e("onFailure", "MapDataResponse error", t);
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            Crouton.makeText(MapActivity.this, getString(R.string.error), Style.ALERT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.haritafragment);
        // onMapReady is called once the map is available, and all location and request work waits
        // for it.
        mapFragment.getMapAsync(this);
        mName = getLocalClassName();

        MetroApp application = (MetroApp) getApplication();
        mTracker = application.getDefaultTracker();

        // For example, on a 1080 by 1920 pixel screen, integer division gives cameraWidth 360 and
        // cameraHeight 96.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        cameraWidth = width/3;
        cameraHeight = height/20;
    }
    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Screen~" + mName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    @Override
    protected void onDestroy() {
        if (mapDataCall != null) {
            // Cancelling makes Retrofit report onFailure with a cancelled call, which the callback
            // ignores.
            mapDataCall.cancel();
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * The marker title is the address and the snippet is the phone number; onInfoWindowClick reads
     * the snippet back as the number to dial.
     */
    private void addPin(Pin pin) {
        LatLng latlng = new LatLng(pin.getLat(), pin.getLon());
        googleHarita.addMarker(new MarkerOptions()
                .position(latlng)
                .snippet(pin.getTel())
                .title(pin.getAdres()));
        bc.include(latlng);
    }
    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker.getSnippet() == null) {
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + marker.getSnippet().replace("-", "").replace("(", "").replace(")","").replace(" ","")));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }
    @Override
    public void onLocationChanged(Location arg0) {
    }
    @Override
    public void onProviderDisabled(String provider) {
    }
    @Override
    public void onProviderEnabled(String provider) {
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleHarita = googleMap;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Passing true limits the choice to enabled providers; when none is enabled the result is
        // null, no location is read and the alert below is shown.
        String provider = locationManager.getBestProvider(criteria, true);

        if (googleHarita != null) {
            googleHarita.setOnInfoWindowClickListener(this);
            boolean fineLocation = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocation = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (fineLocation || coarseLocation) {
                // Only the last cached fix is used; no fresh location update is requested here.
                Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    loc = location;
                    // With no connection, nothing is requested and no notice is shown.
                    if (Util.checkConnection(MapActivity.this)) {
                        pins = new ArrayList<Pin>();
                        // Created before the call is enqueued because the callback dismisses it.
                        pDialog = new ProgressDialog(MapActivity.this, R.style.MyDialogTheme);
                        pDialog.setCancelable(false);
                        pDialog.setMessage(getResources().getString(R.string.wait));
                        mapDataCall = MetroService.getOracleWCFInstance(MapActivity.this).getMapDataResponseCall(getMapDataPost());
                        mapDataCall.enqueue(mapDataResponseCallback);
                        pDialog.show();
                    }
                } else if(!isFinishing()){
                    alertDialog = new AlertDialog.Builder(MapActivity.this).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage(getString(R.string.map_network_error));
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * Sends the position as two parameters plus one named cursor; loc must already be set.
     */
    private MapDataPost getMapDataPost() {
        MapDataPost post = new MapDataPost();
        post.setProcName("getnearestsoldbranch_sp");

        // The service expects a comma as decimal separator
        List<MapDataLstParam> lstParam = new ArrayList<>();
        MapDataLstParam postParam1 = new MapDataLstParam();
        postParam1.setParamName("LAT");
        // For example, a latitude of 41.0082 is sent as "41,0082".
        postParam1.setParamVal(Double.toString(loc.getLatitude()).replace('.',','));
        postParam1.setParamType("0");
        MapDataLstParam postParam2 = new MapDataLstParam();
        postParam2.setParamName("LON");
        postParam2.setParamVal(Double.toString(loc.getLongitude()).replace('.',','));
        postParam2.setParamType("0");
        lstParam.add(postParam1);
        lstParam.add(postParam2);
        post.setLstParams(lstParam);

        List<String> lstCursors = new ArrayList<>();
        lstCursors.add("RC1");
        post.setLstCursors(lstCursors);

        return post;
    }

    /**
     * Asks GPSTracker for a position and returns null when it reports that none can be obtained.
     */
    private Location getLocation()
    {
        GPSTracker gps = new GPSTracker(MapActivity.this);
        if (gps.canGetLocation()) {
            return gps.getLocation();
        }
        return null;
    }
}
