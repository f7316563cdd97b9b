/*
 * Shows the view model's phone and mail values and hides each icon when its text is empty. It
 * translates the info message and routes two clicks to the controller. Setters and
 * observable-field callbacks raise bits in mDirtyFlags, and executeBindings takes a snapshot and
 * clears them. It then refreshes only the phone group (mask 0x19), the mail group (0x1a) or the
 * full-invalidation group (0x10). The phone and mail ObservableFields are registered as local
 * fields 0 and 1 during binding, so their later changes come back through onFieldChange. Clicks
 * pass through two shared listeners with source ids 1 and 2 into _internalCallbackOnClick.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenSupportWelcomeBindingImpl extends ScreenSupportWelcomeBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the decorative image needs an id lookup; the other slots are filled without one.
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_support_deco, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ScreenSupportWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 tvMessage, 2 ivPhone, 3 tvPhone, 4 ivMail, 5 tvMail and 6
        // the decorative image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenSupportWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observation slots for the phone and mail fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Checks that a binding component is present, because executeBindings calls
        // getTranslationBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.ivMail.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMail.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10). Because 0x10 & 0x19 and 0x10 & 0x1a are both nonzero,
                // full invalidation also recomputes phone and mail, besides the one-time work.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those used by the tickets binding: 2 goes to the controller, 21 to the
        // view model, and anything else returns false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.welcome.SupportWelcomeController) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Flag 2 (0x4) is outside 0x1b, so a new controller redraws nothing; the click
            // callbacks read mController when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 3 (0x8) lies inside both 0x19 and 0x1a, so a new view model re-reads and
            // re-registers both the phone field and the mail field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These local field ids match the updateRegistration calls in executeBindings: 0 is
            // phone and 1 is mail.
            case 0 :
                return onChangeViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> Viewmodel_phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the whole-value change that an ObservableField reports
                        // when it is set; this marks only the phone group dirty.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMail(androidx.databinding.ObservableField<java.lang.String> Viewmodel_mail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps flags raised during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelMailGet = null;
        boolean viewmodelPhoneGetIsEmpty = false;
        boolean viewmodelMailGetIsEmpty = false;
        int viewPhoneViewVISIBLEViewGONE = 0;
        int viewMailViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMail = null;
        com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;
        com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel viewmodel = mViewmodel;

        // 0x1b covers the phone field, the mail field, the view model and full invalidation; a
        // change to the controller alone skips all value work.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is the phone field (0x1), the view model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                // Points observation slot 0 at the phone field that is current now, so that its
                // later changes reach onChangeViewmodelPhone.
                updateRegistration(0, viewmodelPhone);


                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }


                // A null text leaves isEmpty false, so the icon stays VISIBLE; only an empty
                // string such as "" hides it with GONE.
                if (viewmodelPhoneGet != null) {
                    viewmodelPhoneGetIsEmpty = viewmodelPhoneGet.isEmpty();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelPhoneGetIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewmodel.phone.get().isEmpty() ? View.GONE : View.VISIBLE
                viewPhoneViewVISIBLEViewGONE = ((viewmodelPhoneGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is the mail field (0x2), the view model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mail
                    viewmodelMail = viewmodel.getMail();
                }
                // Observation slot 1 follows the mail field that is current now, in the same way
                // slot 0 follows phone.
                updateRegistration(1, viewmodelMail);


                if (viewmodelMail != null) {
                    // read viewmodel.mail.get()
                    viewmodelMailGet = viewmodelMail.get();
                }


                // As with phone, a null mail text keeps the icon visible and only "" hides it.
                if (viewmodelMailGet != null) {
                    viewmodelMailGetIsEmpty = viewmodelMailGet.isEmpty();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelMailGetIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewmodel.mail.get().isEmpty() ? View.GONE : View.VISIBLE
                viewMailViewVISIBLEViewGONE = ((viewmodelMailGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The mail icon's visibility and the mail text are updated together; a null text is passed
        // on to setText as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivMail.setVisibility(viewMailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, viewmodelMailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The mail click is attached to the icon, while the phone click is attached to the
            // phone text view.
            this.ivMail.setOnClickListener(mCallback8);
            // Runs only on full invalidation: it resolves support_info_msg from resources and
            // hands it to the translation adapter.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvMessage, this.tvMessage.getResources().getString(com.nordanex.thor.R.string.support_info_msg), null);
            this.tvPhone.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The phone icon's visibility and the phone text are updated together whenever a
            // phone-group bit is set.
            this.ivPhone.setVisibility(viewPhoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewmodelPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which of the two shared listeners fired: 1 is phone and 2 is mail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // When no controller is set, the phone click is ignored.
                    controller.onPhoneClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // When no controller is set, the mail click is ignored.
                    controller.onMailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.mail
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.mail.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.mail.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.phone.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.phone.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
