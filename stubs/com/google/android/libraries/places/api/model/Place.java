/*
 * Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK, not served at a
 * matching version): a place with the fields asked for.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class Place {

    @Nullable
    public abstract LatLng getLatLng();

    @Nullable
    public abstract LatLngBounds getViewport();

    /**
     * The SDK enum also has NAME, ADDRESS and more.
     */
    public enum Field {
        ID,
        LAT_LNG,
        VIEWPORT
    }
}
