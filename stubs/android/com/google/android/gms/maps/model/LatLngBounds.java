package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLngBounds, with the map (see MapFragment for why): a box around
 * the points it was built from, which can't be built from none.
 */
public final class LatLngBounds {

    public static final class Builder {
        private boolean empty = true;

        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        public LatLngBounds build() {
            if (empty) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds();
        }
    }
}
