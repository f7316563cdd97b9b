/*
 * Pushes a LocationDetailsHeader's name, address, access instructions and favourite state into the
 * header views, and routes taps on the navigate and favourite buttons to a ViewBinder. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views tied to what changed. The two click listeners are
 * created once and read mEventHandlers at tap time, so a new handler works without a rebind.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.generated.callback.OnClickListener;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ListItemLocationHeader2BindingImpl extends ListItemLocationHeader2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only ll_open is listed. The constructor reads slot 0 as the root, 1 as the fab, 2 as the
     * favourite button, 3 as the title, 4 as the address, 5 as the description, 6 as the
     * opening-time label and 7 as ll_open, so the size 8 passed to mapBindings is one past the
     * last slot.
     */
    @Nullable	
    private static final SparseIntArray sViewsWithIds;	
    static {	
                        sViewsWithIds = new SparseIntArray();	
                sViewsWithIds.put(R.id.ll_open, 7);	
                    }
            @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
            @Nullable
    private final android.view.View.OnClickListener mCallback2;
            @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemLocationHeader2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLocationHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings dereferences mBindingComponent to get the translation adapter, so this
        // check makes a missing component fail at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.fabNavigate2.setTag(null);
        this.ibFavourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOpeningTimeLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the sourceId handed back to _internalCallbackOnClick.
        // executeBindings attaches callback 1 to the navigate button and callback 2 to the
        // favourite button.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings treats as a full rebind: both the 0x4 block
     * (listeners and translated label) and the 0x6 block (viewmodel-driven views) run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ID 3 goes to setEventHandlers and 21 goes to setViewmodel; these are the same IDs
     * those setters pass to notifyPropertyChanged. Any other ID changes nothing and is reported as
     * not set. The cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEventHandlers((com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.location.LocationDetailsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no block in executeBindings tests, so changing the handler redraws
     * nothing. The next tap picks up the new handler because the callbacks read mEventHandlers at
     * that moment.
     */
    public void setEventHandlers(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which falls inside the 0x6 mask but not 0x4. The next executeBindings
     * therefore refreshes the title, address, description and favourite icon, but leaves the
     * listeners and the translated label as they are.
     */
    public void setViewmodel(@Nullable com.nordanex.thor.screens.location.LocationDetailsHeader Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the update sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAccessInstructions = null;
        int viewmodelIsFavouriteIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite = 0;
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
        java.lang.String viewmodelAddress = null;
        com.nordanex.thor.model.Access viewmodelAccess = null;
        java.lang.String viewmodelName = null;
        android.graphics.drawable.Drawable ibFavouriteAddViewmodelIsFavouriteDrawableIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite = null;
        com.nordanex.thor.screens.location.LocationDetailsHeader viewmodel = mViewmodel;
        boolean viewmodelIsFavourite = false;

        long dirtyFlagsPreadd8 = dirtyFlags & 0x6L;
        if (dirtyFlagsPreadd8 != 0) {



                // With a null viewmodel every value keeps its default. The texts are set to null,
                // and viewmodelIsFavourite stays false, so the unselected ic_favourite drawable is
                // shown.
                if (viewmodel != null) {
                    // read viewmodel.access
                    viewmodelAccess = viewmodel.getAccess();
                    // read viewmodel.isFavourite
                    viewmodelIsFavourite = viewmodel.isFavourite();
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.getAddress();
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
            if((dirtyFlagsPreadd8) != 0) {
                if(viewmodelIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // If the viewmodel's access is null, the description text is set to null.
                if (viewmodelAccess != null) {
                    // read viewmodel.access.instructions
                    viewmodelAccessInstructions = viewmodelAccess.getInstructions();
                }


                // read viewmodel.isFavourite ? @drawable/ic_favourite_selected : @drawable/ic_favourite
                viewmodelIsFavouriteIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite = ((viewmodelIsFavourite) ? (R.drawable.ic_favourite_selected) : (R.drawable.ic_favourite));
            // The drawable is resolved against the button's own context. For example, isFavourite
            // true picks ic_favourite_selected.
            ibFavouriteAddViewmodelIsFavouriteDrawableIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite = androidx.appcompat.content.res.AppCompatResources.getDrawable(ibFavourite.getContext(), viewmodelIsFavouriteIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite);
        }
        // Runs only when bit 0x4 is set, which only invalidateAll does. The click listeners and
        // the opening-time label's text, built from R.string.today and passed through the
        // translation adapter, are applied on a full rebind, not on each viewmodel change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabNavigate2.setOnClickListener(mCallback1);
            this.ibFavourite.setOnClickListener(mCallback2);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvOpeningTimeLabel, this.tvOpeningTimeLabel.getResources().getString(R.string.today), null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibFavourite, ibFavouriteAddViewmodelIsFavouriteDrawableIbFavouriteAndroidDrawableIcFavouriteSelectedIbFavouriteAndroidDrawableIcFavourite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewmodelAccessInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelName);
        }
    }
    /**
     * Each case copies mEventHandlers into a local before the null check, so the check and the
     * call see the same handler; with no handler set, taps are ignored. Case 1 calls onNavClicked
     * with no arguments, and case 2 passes the tapped view to onFavClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // eventHandlers != null
                    boolean eventHandlersJavaLangObjectNull = false;
                    // eventHandlers
                    com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;



                    eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                    if (eventHandlersJavaLangObjectNull) {

                        eventHandlers.onNavClicked();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // eventHandlers
                    com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
                    // eventHandlers != null
                    boolean eventHandlersJavaLangObjectNull1 = false;



                    eventHandlersJavaLangObjectNull1 = (eventHandlers) != (null);
                    if (eventHandlersJavaLangObjectNull1) {

                        eventHandlers.onFavClicked(callbackArg_0);
                    }
                    break;
                }
            }
    }
    /**
     * Bit meanings: 0x1 means the event handlers changed, 0x2 means the viewmodel changed, and 0x4
     * means a full rebind was requested. Any nonzero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandlers
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
