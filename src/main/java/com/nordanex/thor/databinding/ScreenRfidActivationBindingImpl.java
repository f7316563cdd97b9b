/*
 * Concrete binding for screen_rfid_activation: it maps the inflated tree into seven slots, passes
 * them to the parent constructor and keeps the included app bar binding in step with its own
 * rebinds. No variables or expressions are bound here, so executeBindings only clears the flags
 * and runs the app bar's pending bindings. mDirtyFlags shows whether a pass is owed: 0x1 after the
 * app bar reports a change, 0x2 after invalidateAll.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;

public class ScreenRfidActivationBindingImpl extends ScreenRfidActivationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the CoordinatorLayout root, slot 1 is the included app bar inside it, and slots 2
    // to 6 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_plain"},
        new int[] {1},
        new int[] {R.layout.app_bar_plain});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rb_activate_third_party, 2);
    sViewsWithIds.put(R.id.tv_third_party_desc, 3);
    sViewsWithIds.put(R.id.tv_third_party_link, 4);
    sViewsWithIds.put(R.id.rb_activate_first_party, 5);
    sViewsWithIds.put(R.id.tv_first_party_desc, 6);
  }

  private long mDirtyFlags = -1L;

  public ScreenRfidActivationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ScreenRfidActivationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarPlainBinding) bindings[1]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    setContainedBinding(this.appBar);
    // Here this.root is the CoordinatorLayout field, while setRootTag on the next line receives
    // the View parameter that has the same name.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the app bar counts, so the check covers both
      // levels.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((AppBarPlainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarPlainBinding AppBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so the value is ignored and every id returns true.
    return true;
  }

}
