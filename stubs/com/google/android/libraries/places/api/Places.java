/*
 * Stand-in for com.google.android.libraries.places.api.Places (Places SDK; the served 6.x versions
 * have another API). Its client asks no outside service: it searches the place list
 * stubs/com/google/android/libraries/places/places.tsv of the working directory (id, name, detail, latitude,
 * longitude a line). Autocomplete gives up to five places whose name and detail hold every word of the query;
 * fetching a place gives its position and a viewport around it, or fails for an id not on the list.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * The API key is ignored; initialize only marks the class ready for createClient.
     */
    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new OfflineClient();
    }

    /** One line of the place list. */
    private static final class ListedPlace {
        final String id;
        final String name;
        final String detail;
        final LatLng latLng;

        ListedPlace(String[] columns) {
            id = columns[0];
            name = columns[1];
            detail = columns[2];
            latLng = new LatLng(Double.parseDouble(columns[3]), Double.parseDouble(columns[4]));
        }

        boolean matches(String[] words) {
            String text = (name + " " + detail).toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(text::contains);
        }
    }

    private static final class OfflineClient implements PlacesClient {

        private static List<ListedPlace> places() {
            try {
                return Files.readAllLines(Paths.get("stubs", "com", "google", "android", "libraries", "places", "places.tsv"),
                        StandardCharsets.UTF_8).stream().filter(line -> !line.isEmpty())
                        .map(line -> new ListedPlace(line.split("\t"))).collect(Collectors.toList());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @NonNull
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request) {
            String[] words = request.getQuery().trim().toLowerCase(Locale.ROOT).split("\\s+");
            List<AutocompletePrediction> predictions = places().stream().filter(place -> place.matches(words)).limit(5)
                    .map(place -> new AutocompletePrediction() {
                        @NonNull
                        @Override
                        public String getPlaceId() {
                            return place.id;
                        }

                        @NonNull
                        @Override
                        public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
                            return new SpannableString(place.name);
                        }

                        @NonNull
                        @Override
                        public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
                            return new SpannableString(place.detail);
                        }
                    }).collect(Collectors.toList());
            // The returned task is already complete and made no network request, whereas the
            // library's task finishes later.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @NonNull
        @Override
        public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
            ListedPlace found = places().stream().filter(place -> place.id.equals(request.getPlaceId())).findFirst().orElse(null);
            if (found == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                        "No place " + request.getPlaceId())));
            }
            Place place = new Place() {
                @Nullable
                @Override
                public LatLng getLatLng() {
                    return found.latLng;
                }

                @Nullable
                @Override
                public LatLngBounds getViewport() {
                    // This is a fixed box of 0.01 degrees each way around the position, not the
                    // viewport the library would return for the place.
                    return new LatLngBounds(new LatLng(found.latLng.latitude - 0.01, found.latLng.longitude - 0.01),
                            new LatLng(found.latLng.latitude + 0.01, found.latLng.longitude + 0.01));
                }
            };
            return Tasks.forResult(new FetchPlaceResponse() {
                @NonNull
                @Override
                public Place getPlace() {
                    return place;
                }
            });
        }
    }
}
