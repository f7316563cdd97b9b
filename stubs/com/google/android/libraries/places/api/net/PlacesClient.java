/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK, not served at
 * a matching version); Places.createClient gives the client.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * The SDK interface also declares findCurrentPlace and fetchPhoto.
 */
public interface PlacesClient {

    @NonNull
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request);

    @NonNull
    Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request);
}
