package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/** This class holds a reference to all views contained in the layout list_item_label_price.xml. */
public abstract class ListItemLabelPriceBinding extends ViewDataBinding {

    /**
     * Guideline at the layout's split point; exposed but not bound to data.
     */
    @NonNull public final Guideline guideline3;

    @NonNull public final TextView tvItemLabel;

    @NonNull public final TextView tvPrice;

    /**
     * Fields are assigned in parameter order: guideline3, tvItemLabel, tvPrice.
     */
    protected ListItemLabelPriceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline guideline3,
            TextView tvItemLabel,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.tvItemLabel = tvItemLabel;
        this.tvPrice = tvPrice;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ListItemLabelPriceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the overload that takes the component, so the layout id appears in one place
        // per path.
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
    public static ListItemLabelPriceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on list_item_label_price mapping to this binding class.
        return (ListItemLabelPriceBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.list_item_label_price,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static ListItemLabelPriceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ListItemLabelPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means the inflated view has no parent layout params.
        return (ListItemLabelPriceBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.list_item_label_price,
                        null,
                        false,
                        bindingComponent);
    }

    /**
     * The view must be the root of list_item_label_price.
     */
    @NonNull
    public static ListItemLabelPriceBinding bind(@NonNull View view) {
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
    public static ListItemLabelPriceBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // The layout id must match the inflated layout for the lookup to yield this class.
        return (ListItemLabelPriceBinding)
                bind(bindingComponent, view, R.layout.list_item_label_price);
    }
}
