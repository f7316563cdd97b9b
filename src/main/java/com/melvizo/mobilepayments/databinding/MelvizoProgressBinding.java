/*
 * View binding for the progress layout, which exposes no child views, so it only wraps the
 * inflated FrameLayout root.
 */
package com.melvizo.mobilepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvizo.mobilepayments.R;

public final class MelvizoProgressBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    // INIT
    private MelvizoProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    // API
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelvizoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelvizoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand so bind receives the inflated root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.melvizo_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelvizoProgressBinding bind(@NonNull View rootView) {
        // Explicit check because no child lookup would fail first; a non-null root that is not a
        // FrameLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MelvizoProgressBinding((FrameLayout) rootView);
    }
}
