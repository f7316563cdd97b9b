/*
 * View binding for the card form layout: it inflates R.layout.melvizo_fragment_card_form, looks up
 * each required child by ID and exposes them as final fields. Both inflate overloads end in bind,
 * which walks the IDs in a fixed order. It builds the binding only when all sixteen children are
 * found; otherwise it throws with the resource name of the first absent ID. The root view must be
 * a LinearLayout.
 */
package com.melvizo.mobilepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvizo.mobilepayments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the card form layout.
 */
public final class MelvizoFragmentCardFormBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Constraint layout helper found under R.id.barrier; it positions other views and takes no
     * input.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Guideline found under R.id.center; like endMargin and startMargin it only positions views.
     */
    @NonNull
    public final Guideline center;

    @NonNull
    public final Guideline endMargin;

    /**
     * Two separate buttons, found under R.id.mb_google_pay and R.id.mb_pay; bind requires both.
     */
    @NonNull
    public final MaterialButton mbGooglePay;

    @NonNull
    public final MaterialButton mbPay;

    /**
     * Checkbox found under R.id.mcb_save_card; bind fails if the layout lacks it.
     */
    @NonNull
    public final MaterialCheckBox mcbSaveCard;

    @NonNull
    public final Guideline startMargin;

    /**
     * The edit text fields hold the typed values, while their TextInputLayout wrappers below are
     * separate fields, so hints and errors go on the layout rather than the edit text.
     */
    @NonNull
    public final TextInputEditText tietCardExpiryDate;

    @NonNull
    public final TextInputEditText tietCardName;

    @NonNull
    public final TextInputEditText tietCardNumber;

    @NonNull
    public final TextInputEditText tietCvc;

    /**
     * Wrapper layouts for the four edit texts, each looked up by its own ID after all of the edit
     * texts.
     */
    @NonNull
    public final TextInputLayout tilCardCvc;

    @NonNull
    public final TextInputLayout tilCardExpiryDate;

    @NonNull
    public final TextInputLayout tilCardName;

    @NonNull
    public final TextInputLayout tilCardNumber;

    /**
     * Looked up last in bind, so it is reported missing only when every other view was found.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    // INIT
    private MelvizoFragmentCardFormBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier, @NonNull Guideline center,
                                             @NonNull Guideline endMargin, @NonNull MaterialButton mbGooglePay,
                                             @NonNull MaterialButton mbPay, @NonNull MaterialCheckBox mcbSaveCard,
                                             @NonNull Guideline startMargin, @NonNull TextInputEditText tietCardExpiryDate,
                                             @NonNull TextInputEditText tietCardName, @NonNull TextInputEditText tietCardNumber,
                                             @NonNull TextInputEditText tietCvc, @NonNull TextInputLayout tilCardCvc,
                                             @NonNull TextInputLayout tilCardExpiryDate, @NonNull TextInputLayout tilCardName,
                                             @NonNull TextInputLayout tilCardNumber, @NonNull MaterialToolbar toolbar) {
        // Private: instances come only from bind after every view has been checked non-null, which
        // keeps the @NonNull fields true.
        this.rootView = rootView;
        this.barrier = barrier;
        this.center = center;
        this.endMargin = endMargin;
        this.mbGooglePay = mbGooglePay;
        this.mbPay = mbPay;
        this.mcbSaveCard = mcbSaveCard;
        this.startMargin = startMargin;
        this.tietCardExpiryDate = tietCardExpiryDate;
        this.tietCardName = tietCardName;
        this.tietCardNumber = tietCardNumber;
        this.tietCvc = tietCvc;
        this.tilCardCvc = tilCardCvc;
        this.tilCardExpiryDate = tilCardExpiryDate;
        this.tilCardName = tilCardName;
        this.tilCardNumber = tilCardNumber;
        this.toolbar = toolbar;
    }

    // API
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelvizoFragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelvizoFragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand below, so bind
        // receives the inflated root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.melvizo_fragment_card_form, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelvizoFragmentCardFormBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed check it names the view that
        // was missing.
        int id;
        // Any failed null check skips the remaining nested lookups and falls out of this block to
        // the error below; each success goes one level deeper.
        missingId:
        {
            id = R.id.barrier;
            // findChildViewById searches the descendants of rootView; for example, if barrier is
            // found but R.id.center is absent, id is left as R.id.center and the error names that
            // resource.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.center;
                Guideline center = ViewBindings.findChildViewById(rootView, id);
                if (center != null) {
                    id = R.id.end_margin;
                    Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
                    if (endMargin != null) {
                        id = R.id.mb_google_pay;
                        MaterialButton mbGooglePay = ViewBindings.findChildViewById(rootView, id);
                        if (mbGooglePay != null) {
                            id = R.id.mb_pay;
                            MaterialButton mbPay = ViewBindings.findChildViewById(rootView, id);
                            if (mbPay != null) {
                                id = R.id.mcb_save_card;
                                MaterialCheckBox mcbSaveCard = ViewBindings.findChildViewById(rootView, id);
                                if (mcbSaveCard != null) {
                                    id = R.id.start_margin;
                                    Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
                                    if (startMargin != null) {
                                        id = R.id.tiet_card_expiry_date;
                                        TextInputEditText tietCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
                                        if (tietCardExpiryDate != null) {
                                            id = R.id.tiet_card_name;
                                            TextInputEditText tietCardName = ViewBindings.findChildViewById(rootView, id);
                                            if (tietCardName != null) {
                                                id = R.id.tiet_card_number;
                                                TextInputEditText tietCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                if (tietCardNumber != null) {
                                                    id = R.id.tiet_cvc;
                                                    TextInputEditText tietCvc = ViewBindings.findChildViewById(rootView, id);
                                                    if (tietCvc != null) {
                                                        id = R.id.til_card_cvc;
                                                        TextInputLayout tilCardCvc = ViewBindings.findChildViewById(rootView, id);
                                                        if (tilCardCvc != null) {
                                                            id = R.id.til_card_expiry_date;
                                                            TextInputLayout tilCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
                                                            if (tilCardExpiryDate != null) {
                                                                id = R.id.til_card_name;
                                                                TextInputLayout tilCardName = ViewBindings.findChildViewById(rootView, id);
                                                                if (tilCardName != null) {
                                                                    id = R.id.til_card_number;
                                                                    TextInputLayout tilCardNumber = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tilCardNumber != null) {
                                                                        id = R.id.toolbar;
                                                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            // Reached only when all sixteen lookups returned
                                                                            // views; the LinearLayout cast applies to the root.
                                                                            return new MelvizoFragmentCardFormBinding((LinearLayout) rootView, barrier, center, endMargin, mbGooglePay, mbPay, mcbSaveCard,
                                                                                    startMargin, tietCardExpiryDate, tietCardName, tietCardNumber, tietCvc, tilCardCvc,
                                                                                    tilCardExpiryDate, tilCardName, tilCardNumber, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package, type and entry name for the
        // message; it throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that does not match this binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
