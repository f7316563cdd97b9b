/*
 * Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Places SDK, not
 * served at a matching version): the area that autocomplete results are biased to.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike the SDK class, this one gives no corners back.
 */
public final class RectangularBounds {

    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    @NonNull
    public static RectangularBounds newInstance(@NonNull LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }
}
