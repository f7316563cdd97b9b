/*
 * Binds the location list item layout with plain view binding. It inflates or accepts a root view,
 * looks up seven required children by ID and keeps them in final fields together with the root
 * MaterialCardView. Every entry point ends in bind, which either returns an instance with every
 * field set or throws, naming the first child it could not find.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemLocationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same card instance as the public root field.
     */
    @NonNull private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull public final ImageView ivCardAvailability;

    @NonNull public final ImageView ivLocationType;

    @NonNull public final com.google.android.material.card.MaterialCardView root;

    @NonNull public final TextView tvAddress;

    @NonNull public final TextView tvAvailability;

    @NonNull public final TextView tvDistance;

    @NonNull public final TextView tvLocationTitle;

    @NonNull public final TextView tvLocationType;

    private ListItemLocationBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull ImageView ivCardAvailability,
            @NonNull ImageView ivLocationType,
            @NonNull com.google.android.material.card.MaterialCardView root,
            @NonNull TextView tvAddress,
            @NonNull TextView tvAvailability,
            @NonNull TextView tvDistance,
            @NonNull TextView tvLocationTitle,
            @NonNull TextView tvLocationType) {
        this.rootView = rootView;
        this.ivCardAvailability = ivCardAvailability;
        this.ivLocationType = ivLocationType;
        this.root = root;
        this.tvAddress = tvAddress;
        this.tvAvailability = tvAvailability;
        this.tvDistance = tvDistance;
        this.tvLocationTitle = tvLocationTitle;
        this.tvLocationType = tvLocationType;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so any layout parameters declared on the layout's root element are
     * not applied to the returned view.
     */
    @NonNull
    public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root, then adds
        // it to parent only when asked. Passing attachToParent as true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and writes each ID into id before searching. The
     * first lookup that returns null leaves id holding that view's ID, and control falls out of
     * the nested ifs to the throw.
     */
    @NonNull
    public static ListItemLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_card_availability;
            ImageView ivCardAvailability = ViewBindings.findChildViewById(rootView, id);
            if (ivCardAvailability != null) {
                id = R.id.iv_location_type;
                ImageView ivLocationType = ViewBindings.findChildViewById(rootView, id);
                if (ivLocationType != null) {

                    id = R.id.tv_address;
                    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                    if (tvAddress != null) {
                        id = R.id.tv_availability;
                        TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
                        if (tvAvailability != null) {
                            id = R.id.tv_distance;
                            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
                            if (tvDistance != null) {
                                id = R.id.tv_location_title;
                                TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvLocationTitle != null) {
                                    id = R.id.tv_location_type;
                                    TextView tvLocationType = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLocationType != null) {
                                        // rootView is cast to MaterialCardView and passed twice:
                                        // once as the value getRoot returns and once as the public
                                        // root field. A view whose type is not MaterialCardView
                                        // fails here with ClassCastException.
                                        return new ListItemLocationBinding(
                                                (com.google.android.material.card.MaterialCardView)
                                                        rootView,
                                                ivCardAvailability,
                                                ivLocationType,
                                                (com.google.android.material.card.MaterialCardView)
                                                        rootView,
                                                tvAddress,
                                                tvAvailability,
                                                tvDistance,
                                                tvLocationTitle,
                                                tvLocationType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_address is absent, the lookups for iv_card_availability and
        // iv_location_type succeed and id stays at R.id.tv_address. The message then ends with
        // that ID's resource name in package:id/tv_address form. A NullPointerException is thrown
        // instead of returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
