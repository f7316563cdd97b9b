/*
 * Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse (Places SDK, not
 * served at a matching version): the fetched place.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {

    @NonNull
    public abstract Place getPlace();
}
