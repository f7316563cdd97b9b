/*
 * Holds typed references to the views of one inflated list_item_location_pois_header layout, so
 * callers use fields instead of repeated findViewById calls. Callers either let inflate build the
 * view tree, which then passes it to bind, or hand an existing tree straight to bind. bind looks
 * up ten required children in a fixed order and treats the root itself as the eleventh. It either
 * returns a fully populated, immutable holder or throws on the first id it cannot find, so every
 * field of a returned instance is set.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ConsiderateHorizontalRecyclerView;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListItemLocationPoisHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierOwnerTimetable;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final ConsiderateHorizontalRecyclerView imagesList;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LabeledTextView ltvOwner;

  /**
   * Not a lookup result: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final LabeledTextView tvOpen;

  private ListItemLocationPoisHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOwnerTimetable, @NonNull FloatingActionButton fabNavigate,
      @NonNull ImageButton ibFavourite, @NonNull ConsiderateHorizontalRecyclerView imagesList,
      @NonNull LinearLayout llOpen, @NonNull LabeledTextView ltvOwner,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvAccess,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationTitle,
      @NonNull LabeledTextView tvOpen) {
    this.rootView = rootView;
    this.barrierOwnerTimetable = barrierOwnerTimetable;
    this.fabNavigate = fabNavigate;
    this.ibFavourite = ibFavourite;
    this.imagesList = imagesList;
    this.llOpen = llOpen;
    this.ltvOwner = ltvOwner;
    this.parentView = parentView;
    this.tvAccess = tvAccess;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTitle = tvLocationTitle;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationPoisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationPoisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so that inflate returns the new root rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.list_item_location_pois_header, parent, false);
    // Attaching happens here instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationPoisHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id being searched for,
    // so the code after the block can name the exact missing view.
    missingId: {
      id = R.id.barrier_owner_timetable;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. Its generic result is cast to the declared type, so a view of the wrong
      // class fails with ClassCastException rather than null.
      Barrier barrierOwnerTimetable = ViewBindings.findChildViewById(rootView, id);
      if (barrierOwnerTimetable == null) {
        break missingId;
      }

      id = R.id.fab_navigate;
      FloatingActionButton fabNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigate == null) {
        break missingId;
      }

      id = R.id.ib_favourite;
      ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.images_list;
      ConsiderateHorizontalRecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ltv_owner;
      LabeledTextView ltvOwner = ViewBindings.findChildViewById(rootView, id);
      if (ltvOwner == null) {
        break missingId;
      }

      // The root stands in for parentView and is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_access;
      TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      LabeledTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ListItemLocationPoisHeaderBinding((ConstraintLayout) rootView,
          barrierOwnerTimetable, fabNavigate, ibFavourite, imagesList, llOpen, ltvOwner,
          parentView, tvAccess, tvLocationAddress, tvLocationTitle, tvOpen);
    }
    // Example: if the layout lacks fab_navigate, id still equals R.id.fab_navigate, and
    // getResourceName gives a name ending in ":id/fab_navigate" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result guaranteed; the message
    // carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
