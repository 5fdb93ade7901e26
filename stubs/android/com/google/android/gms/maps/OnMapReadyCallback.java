package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' callback for a map that is ready to use.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
