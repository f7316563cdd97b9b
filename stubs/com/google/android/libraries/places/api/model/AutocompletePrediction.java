/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Places SDK,
 * not served at a matching version): one place suggested for an autocomplete query.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Places SDK class also declares getFullText and getPlaceTypes, which are absent here.
 */
public abstract class AutocompletePrediction {

    @NonNull
    public abstract String getPlaceId();

    @NonNull
    public abstract SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle);

    @NonNull
    public abstract SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle);
}
