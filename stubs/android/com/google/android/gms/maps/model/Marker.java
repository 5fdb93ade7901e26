package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker, with the map (see MapFragment for why): a point on the map
 * with its info window's title and text.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
