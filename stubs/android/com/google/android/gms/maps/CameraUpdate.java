package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' CameraUpdate, with the map (see MapFragment for why): where the
 * camera goes, which this map, drawing nothing, does not use.
 */
public final class CameraUpdate {
}
