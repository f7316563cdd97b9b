/*
 * Concrete binding for the add-ticket screen. It shows or hides the attachment preview based on
 * the view model and routes four clicks to the controller. The constructor maps eleven slots, ties
 * in the included app bar, builds four click listeners with source ids 1 to 4, and marks
 * everything dirty. A new controller or view model, an app bar change, or a change to
 * viewModel.imageAttachment sets a bit in mDirtyFlags. executeBindings then re-reads the
 * attachment string, sets the image and the visibility of the image and remove button, attaches
 * the listeners on a full refresh, and finally runs the app bar's bindings. Clicks arrive through
 * _internalCallbackOnClick, which reads the current controller each time.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenSupportTicketAddBindingImpl extends ScreenSupportTicketAddBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, which includes app_bar_plain into slot 1. Slots 2 to 5 are
        // the camera, gallery, image and remove views, assigned by the casts below. Slots 6 to 10
        // are the id-tagged views listed next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.spinner_categories, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.spinner_sub_categories, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.til_message, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_message, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * The four listeners are created once, in the constructor, and never replaced; only the
     * controller they call through to can change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ScreenSupportTicketAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the app bar binding and field 1 is
        // viewModel.imageAttachment, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[6]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        setContainedBinding(this.appBar);
        // Tags are cleared on the views this binding writes to, so that only the root carries a
        // binding tag.
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.btnRemove.setTag(null);
        this.ivAttachment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Source ids run 1 to 4 in the order camera, gallery, remove, image; this matches how
        // executeBindings assigns the listeners and the cases in _internalCallbackOnClick.
        mCallback30 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.nordanex.thor.generated.callback.OnClickListener(this, 4);
        // invalidateAll comes after the listeners exist, so the first pass, which sees bit 0x10,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. On its own it triggers listener wiring, and
                // through the mask 0x1a it also triggers the attachment update.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the app bar too means a full refresh also redraws the included layout.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar keeps this screen pending even when its own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches setController's notifyPropertyChanged and id 20 matches setViewModel's. Any
        // other id returns false without storing anything.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.tickets.add.AddTicketController) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.nordanex.thor.screens.support.tickets.add.AddTicketController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 is outside both masks that executeBindings tests (0x1a and 0x10), so a new
            // controller rewrites no view. Clicks still reach it, because the dispatch reads
            // mController at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of 0x1a, so a new view model makes the next pass re-register its
            // attachment field and redraw the preview.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the app bar, which sets bit 0x1. No mask in executeBindings includes
                // that bit, so this case only requests a pass; the app bar's own work runs at its
                // end.
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                // Case 1 is the attachment field registered through updateRegistration(1, ...) in
                // executeBindings.
                return onChangeViewModelImageAttachment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageAttachment(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAttachment, int fieldId) {
        // ObservableField.set reports through the catch-all id, so a new attachment value lands
        // here and sets bit 0x2.
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that the whole pass works from one controller and one
        // view model.
        com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
        com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelImageAttachmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAttachment = null;
        boolean viewModelImageAttachmentJavaLangObjectNull = false;
        int viewModelImageAttachmentJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // The mask 0x1a is 0x2, 0x8 and 0x10 together: a changed attachment field, a new view
        // model, or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With no view model the field stays null, so the string stays null and the
                // preview is hidden.
                if (viewModel != null) {
                    // read viewModel.imageAttachment
                    viewModelImageAttachment = viewModel.getImageAttachment();
                }
                // Replaces whatever observable slot 1 held, so switching view models stops
                // listening to the old field; passing null drops the registration.
                updateRegistration(1, viewModelImageAttachment);


                if (viewModelImageAttachment != null) {
                    // read viewModel.imageAttachment.get()
                    viewModelImageAttachmentGet = viewModelImageAttachment.get();
                }


                // read viewModel.imageAttachment.get() != null
                viewModelImageAttachmentJavaLangObjectNull = (viewModelImageAttachmentGet) != (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelImageAttachmentJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.imageAttachment.get() != null ? View.VISIBLE : View.GONE
                viewModelImageAttachmentJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelImageAttachmentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.btnRemove.setVisibility(viewModelImageAttachmentJavaLangObjectNullViewVISIBLEViewGONE);
            // Example: with a non-null attachment string, the image gets that URI and both the
            // image and the remove button become VISIBLE. With null, both become GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivAttachment, viewModelImageAttachmentGet);
            this.ivAttachment.setVisibility(viewModelImageAttachmentJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full refresh. They never need resetting afterwards, because
        // each one calls through to whatever controller is current.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnCamera.setOnClickListener(mCallback29);
            this.btnGallery.setOnClickListener(mCallback30);
            this.btnRemove.setOnClickListener(mCallback31);
            this.ivAttachment.setOnClickListener(mCallback32);
        }
        // Runs last so that the included app bar settles in the same pass as this screen.
        executeBindingsOn(appBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for camera, 2 for
        // gallery, 3 for remove, 4 for image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                // With a null controller the click is dropped instead of throwing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onCameraClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onGalleryClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // Nothing here clears imageAttachment; the preview hides only once that field
                    // changes and the change reaches onChangeViewModelImageAttachment.
                    controller.onRemoveImage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                // The image click uses the same null guard, so tapping the preview before a
                // controller is set does nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onImageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.imageAttachment
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.imageAttachment.get() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.imageAttachment.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
