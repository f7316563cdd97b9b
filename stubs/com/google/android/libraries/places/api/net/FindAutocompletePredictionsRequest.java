/*
 * Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
 * (Places SDK, not served at a matching version): the query of an autocomplete request.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final RectangularBounds locationBias;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationBias = builder.locationBias;
        sessionToken = builder.sessionToken;
    }

    /**
     * Only the query can be read back; the SDK request also returns its location bias and session
     * token, and its builder also sets countries, type filters and a location restriction.
     */
    @Nullable
    public String getQuery() {
        return query;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String query;
        private RectangularBounds locationBias;
        private AutocompleteSessionToken sessionToken;

        @NonNull
        public Builder setQuery(@Nullable String query) {
            this.query = query;
            return this;
        }

        @NonNull
        public Builder setLocationBias(@Nullable RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        @NonNull
        public Builder setSessionToken(@Nullable AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        @NonNull
        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
