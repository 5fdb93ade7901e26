package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' callback for a map that is ready to use, with the map (see MapFragment
 * for why).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
