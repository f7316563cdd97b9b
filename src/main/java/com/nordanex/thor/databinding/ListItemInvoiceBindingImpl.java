/*
 * Holds the inflated invoice list item's views and tracks whether a rebind is pending, but binds
 * no data. The constructor maps the twelve child views with IDs plus the root card into fixed
 * slots and passes them up as fields. It then schedules one rebind, and that rebind's
 * executeBindings only clears the dirty state.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ListItemInvoiceBindingImpl extends ListItemInvoiceBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view ID to its slot in the array that mapBindings fills. Slot 0 is not
     * listed here; the constructor takes it as the root card, parentView. The size 13 passed by
     * the public constructor must stay one more than the highest slot, 12.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_status, 1);
        sViewsWithIds.put(R.id.tv_invoice_number, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.f_buttons, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.iv_helpdesk, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.tv_total_cost, 11);
        sViewsWithIds.put(R.id.iv_warning, 12);
    }

    /**
     * Any nonzero value means a rebind is pending. It starts with every bit set, invalidateAll
     * sets it to 0x1, and only executeBindings clears it, always under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ListItemInvoiceBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemInvoiceBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Slot numbers here must match sViewsWithIds. For example, btn_pay is stored at 9, so
        // bindings[9] is cast to MaterialButton; a mismatch would throw ClassCastException or hand
        // the wrong view to a field.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[5],
                (Flow) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (MaterialCardView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[11]);
        parentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
