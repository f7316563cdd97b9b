/*
 * Binds the login layout. On a full invalidate it sets the included app bar's title from a string
 * resource and sends eleven button, label and input-layout texts through the component's
 * TranslationBindingAdapter; every pass then runs the include's own bindings. Bit 0x2 marks a full
 * invalidate and bit 0x1 a change reported by the include, and both are read and cleared under the
 * instance lock. No expression reads the stored LoginViewModel, so setting it schedules nothing. A
 * DataBindingComponent that supplies the translation adapter is required, and the constructor
 * checks for it.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenLoginBindingImpl extends ScreenLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 20 matches mapBindings. The app bar include sits under view 1, the inner
        // LinearLayout, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {2},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views with ids but no expressions fill slots 14 to 19. Slots 3 to 13 are the views that
        // carry expressions, found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.linearLayout, 14);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_email, 15);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_password, 16);
        sViewsWithIds.put(com.nordanex.thor.R.id.login_separation_line_1, 17);
        sViewsWithIds.put(com.nordanex.thor.R.id.loading_overlay, 18);
        sViewsWithIds.put(com.nordanex.thor.R.id.loading_progress_bar, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ScreenLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScreenLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the parent constructor's order, so slot numbers jump around: for
        // example, btnChargeNoRegister is slot 11 and btnLogin is slot 5.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            );
        // Throws IllegalStateException at once when no component was supplied, because every
        // translate call in executeBindings goes through mBindingComponent.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        // Clears the binding tags that were used to find the views carrying expressions.
        this.btnChargeNoRegister.setTag(null);
        this.btnCustomFederation.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnGoogle.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.btnResetPassword.setTag(null);
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noAccountMessge.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        this.tvLoginOrUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit that gates the translation block. In this class, this is
                // the only place that sets that bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its title and other bindings are redone.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted: the call stores the viewmodel and returns true. Any
        // other id returns false.
        if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordanex.thor.screens.login.LoginViewModel Viewmodel) {
        // No dirty bit or notifyPropertyChanged follows, since no binding expression here reads
        // the viewmodel. The views stay as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner for any LiveData it observes.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.nordanex.thor.databinding.AppBarPlainBinding Include2, int fieldId) {
        // BR._all from the include sets bit 0x1 and returns true, so a rebind is requested.
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate redoes the texts. Example: the include reports a change, so the
        // flags become 0x1; 0x1 & 0x2 is 0, so the translations are skipped and only the include
        // is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.include2.setTitleKey(getRoot().getResources().getString(com.nordanex.thor.R.string.nav_login));
            // Buttons and text views use the three-argument translate form, each with null as the
            // last argument; the two text-input layouts use the two-argument form. Each key is the
            // resource string read through the target view's own resources.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnChargeNoRegister, this.btnChargeNoRegister.getResources().getString(com.nordanex.thor.R.string.charge_without_register), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnCustomFederation, this.btnCustomFederation.getResources().getString(com.nordanex.thor.R.string.custom_federation_login_btn), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnFacebook, this.btnFacebook.getResources().getString(com.nordanex.thor.R.string.facebook_login_btn), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnGoogle, this.btnGoogle.getResources().getString(com.nordanex.thor.R.string.google_login_btn), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnLogin, this.btnLogin.getResources().getString(com.nordanex.thor.R.string.login), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnRegister, this.btnRegister.getResources().getString(com.nordanex.thor.R.string.register_btn), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnResetPassword, this.btnResetPassword.getResources().getString(com.nordanex.thor.R.string.reset_pwd_btn), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.noAccountMessge, this.noAccountMessge.getResources().getString(com.nordanex.thor.R.string.register_msg), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tilEmail, this.tilEmail.getResources().getString(com.nordanex.thor.R.string.email));
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tilPassword, this.tilPassword.getResources().getString(com.nordanex.thor.R.string.password));
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLoginOrUse, this.tvLoginOrUse.getResources().getString(com.nordanex.thor.R.string.or_use_login_lbl), null);
        }
        // Runs on every pass, including passes caused only by bit 0x1, so the include always
        // catches up.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
