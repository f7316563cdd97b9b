package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** This class holds a reference to all views contained in the layout list_item_invoice.xml. */
public abstract class ListItemInvoiceBinding extends ViewDataBinding {

    /**
     * Pay button; passed from mapped index 9 by the generated subclass.
     */
    public final MaterialButton btnPay;

    public final ConstraintLayout clBottom;

    @NonNull public final Flow fButtons;

    public final ImageView ivArrow;

    public final ImageView ivCardStatus;

    public final ImageView ivDownload;

    public final ImageView ivHelpdesk;

    public final MaterialCardView parentView;

    public final ImageView ivWarning;

    public final TextView tvDate;

    public final TextView tvInvoiceNumber;

    public final TextView tvStatus;

    public final TextView tvTotalCost;

    /**
     * Parameter order differs from field order: ivWarning comes before parentView here. Subclasses
     * must pass views in this parameter order, because fields are assigned by name, not position.
     */
    protected ListItemInvoiceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton btnPay,
            ConstraintLayout clBottom,
            @NonNull Flow fButtons,
            ImageView ivArrow,
            ImageView ivCardStatus,
            ImageView ivDownload,
            ImageView ivHelpdesk,
            ImageView ivWarning,
            MaterialCardView parentView,
            TextView tvDate,
            TextView tvInvoiceNumber,
            TextView tvStatus,
            TextView tvTotalCost) {
        // The local field count is passed through; the generated subclass passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.clBottom = clBottom;
        this.fButtons = fButtons;
        this.ivArrow = ivArrow;
        this.ivCardStatus = ivCardStatus;
        this.ivDownload = ivDownload;
        this.ivHelpdesk = ivHelpdesk;
        this.ivWarning = ivWarning;
        this.parentView = parentView;
        this.tvDate = tvDate;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvStatus = tvStatus;
        this.tvTotalCost = tvTotalCost;
    }

    /**
     * Uses the default binding component, which may be null if none was registered with
     * DataBindingUtil.
     */
    @NonNull
    public static ListItemInvoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component-taking overload so both paths inflate the same layout
        // resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified <code>inflater</code>, <code>root</code> and <code>
     * attachToRoot</code> parameters to inflate the layout of this binding and binds it to the root
     * and an android.databinding.DataBindingComponent.
     *
     * @param bindingComponent The DataBindingComponent to use with Data Binding.
     */
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for list_item_invoice; the cast holds only
        // while that layout maps to this class.
        return (ListItemInvoiceBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.list_item_invoice,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified <code>inflater</code> and an
     * android.databinding.DataBindingComponent to inflate the layout of this binding and binds it
     * to the root.
     *
     * @param bindingComponent The DataBindingComponent to use with Data Binding.
     */
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemInvoiceBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_invoice, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a list_item_invoice layout, or binding fails on the layout id
     * check.
     */
    @NonNull
    public static ListItemInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified <code>view</code> to bind it to the root and an
     * android.databinding.DataBindingComponent. The provided <code>bindingComponent</code> must be
     * the same as the one used to inflate this binding.
     *
     * @param bindingComponent The DataBindingComponent to use with Data Binding.
     */
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here must match the one used for inflation so the correct binding
        // class is produced.
        return (ListItemInvoiceBinding) bind(bindingComponent, view, R.layout.list_item_invoice);
    }
}
