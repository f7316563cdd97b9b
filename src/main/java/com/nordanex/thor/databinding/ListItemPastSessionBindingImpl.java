/*
 * Concrete binding for list_item_past_session that keeps a two-bit dirty mask to know what to
 * refresh. setIsExpanded sets bit 0 and invalidateAll sets bit 1, each requesting a rebind.
 * executeBindings takes a snapshot of the mask and clears it under the lock. It then shows or
 * hides fifteen detail views from isExpanded, and only on a full rebind sets six labels through
 * the component's TranslationBindingAdapter. The charger name and date, the address and the arrow
 * sit in id-only slots 16 to 18 and are never touched by executeBindings.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ListItemPastSessionBindingImpl extends ListItemPastSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each placed in a fixed slot of the bindings
     * array so the constructor can find it by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_charger_name_and_date, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
    }

    public ListItemPastSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the slot array, so the valid indices run from 0 to 18, with 0 to 15
        // for views with expressions and 16 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemPastSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot; for example, slot 0 is the root card that becomes
        // parentView and slot 1 is btnSupport. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mDirtyFlags = -1;
        // Fails at construction when the binding component is null. This check is needed because
        // executeBindings calls mBindingComponent.getTranslationBindingAdapter().
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);

        // Clears the tags that mapBindings used to locate these views, leaving the view tags free
        // for other uses. The three id-only views keep theirs.
        this.btnSupport.setTag(null);
        this.imageView4.setTag(null);
        this.ivTime.setTag(null);
        this.parentView.setTag(null);
        this.tvCost.setTag(null);
        this.tvCostValue.setTag(null);
        this.tvDispute.setTag(null);
        this.tvEnergyConsumed.setTag(null);
        this.tvEnergyConsumedValue.setTag(null);
        this.tvSessionDuration.setTag(null);
        this.tvSessionDurationValue.setTag(null);
        this.tvSessionEnded.setTag(null);
        this.tvSessionEndedValue.setTag(null);
        this.tvSessionStarted.setTag(null);
        this.tvSessionStartedValue.setTag(null);
        this.view.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can return this
        // binding.
        setRootTag(root);
        // Replaces the all-ones mask with the full-rebind bit and schedules the first pass, so
        // labels and visibility are set before the row is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending isExpanded bit. Nothing is lost,
                // because executeBindings tests visibility against 0x3, which also covers the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the isExpanded bit or the full-rebind bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the isExpanded variable
        if (7 == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException. Any id other than 7
            // returns false, which tells the caller the variable is not in this layout.
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new value.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Sets only bit 0, so an expand toggle refreshes visibility but does not repeat the
            // six translate calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that arrives while bindings run
            // sets its bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass gets the same visibility even if the setter runs
        // meanwhile.
        java.lang.Boolean isExpanded = mIsExpanded;
        int isExpandedVtorEGONE = 0;

        // safeUnbox turns null into false. For example, TRUE gives View.VISIBLE, while FALSE or
        // null gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read isExpanded ? View.VISIBLE : View.GONE
                    isExpandedVtorEGONE = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The root card is never hidden here, so the header row stays on screen whichever way the
        // flag is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSupport.setVisibility(isExpandedVtorEGONE);
            this.imageView4.setVisibility(isExpandedVtorEGONE);
            this.ivTime.setVisibility(isExpandedVtorEGONE);
            this.tvCost.setVisibility(isExpandedVtorEGONE);
            this.tvCostValue.setVisibility(isExpandedVtorEGONE);
            this.tvDispute.setVisibility(isExpandedVtorEGONE);
            this.tvEnergyConsumed.setVisibility(isExpandedVtorEGONE);
            this.tvEnergyConsumedValue.setVisibility(isExpandedVtorEGONE);
            this.tvSessionDuration.setVisibility(isExpandedVtorEGONE);
            this.tvSessionDurationValue.setVisibility(isExpandedVtorEGONE);
            this.tvSessionEnded.setVisibility(isExpandedVtorEGONE);
            this.tvSessionEndedValue.setVisibility(isExpandedVtorEGONE);
            this.tvSessionStarted.setVisibility(isExpandedVtorEGONE);
            this.tvSessionStartedValue.setVisibility(isExpandedVtorEGONE);
            this.view.setVisibility(isExpandedVtorEGONE);
        }
        // Runs only when bit 1 is set, meaning after the constructor or invalidateAll, because
        // these labels do not depend on isExpanded. Five labels pass ":" as the last argument and
        // the support button passes null.
        if ((dirtyFlags & 0x2L) != 0) {

            mBindingComponent.getTranslationBindingAdapter().translate(this.btnSupport, this.btnSupport.getResources().getString(R.string.nav_support), null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvCost, this.tvCost.getResources().getString(R.string.total_cost), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyConsumed, this.tvEnergyConsumed.getResources().getString(R.string.energy_consumed), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionDuration, this.tvSessionDuration.getResources().getString(R.string.session_duration), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionEnded, this.tvSessionEnded.getResources().getString(R.string.session_ended), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionStarted, this.tvSessionStarted.getResources().getString(R.string.session_started), ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
