package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapFragment. The served play-services-maps (17.0.0 to 20.1.0) draws
 * no map itself: it loads the map from the Google Play services app on the phone, so without that
 * app getMapAsync never calls back. It also runs only on play-services-basement 17 or later, which
 * the real Analytics 8.4.0 does not run on. This one draws no map, keeps one GoogleMap and hands
 * it to each callback on the main thread, as the map does once loaded.
 */
public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
