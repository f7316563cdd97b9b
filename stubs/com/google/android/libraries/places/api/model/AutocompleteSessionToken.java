/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Places SDK,
 * not served at a matching version): the token that groups the requests of one search.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final UUID id;

    private AutocompleteSessionToken(UUID id) {
        this.id = id;
    }

    @NonNull
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID());
    }

    @NonNull
    @Override
    public String toString() {
        return id.toString();
    }
}
