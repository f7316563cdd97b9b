/*
 * Concrete binding for screen_registration that fills the view fields from the inflated tree and
 * keeps the included app bar binding in step with its own rebinds. The constructor maps the tree
 * into a six-slot array, hands the slots to the parent constructor, registers the include and then
 * invalidates everything. The layout declares no variables, so executeBindings only runs the
 * include's pending bindings. mDirtyFlags just records whether a rebind is still owed: 0x1 after
 * the include reports a change, 0x2 after invalidateAll.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;

public class ScreenRegistrationBindingImpl extends ScreenRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: the root ConstraintLayout at 0, the included app bar at 1 and the views
    // with ids at 2 to 5. Passing index 0 to setIncludes places the app bar directly inside the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_plain"},
        new int[] {1},
        new int[] {R.layout.app_bar_plain});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_registration_form, 2);
    sViewsWithIds.put(R.id.layout_form_root, 3);
    sViewsWithIds.put(R.id.layout_form, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
  }

  private long mDirtyFlags = -1L;

  public ScreenRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ScreenRegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarPlainBinding) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (ScrollView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.viewRegistrationSelection.setTag(null);
    setContainedBinding(this.include10);
    setRootTag(root);
    // The constructor finishes with the flags at 0x2, so the first executeBindings runs even
    // though no setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    include10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include10.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include10.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude10((AppBarPlainBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 marks a whole-object change in the included binding, and returning true tells the base
   * class to schedule a rebind.
   */
  private boolean onChangeInclude10(AppBarPlainBinding Include10, int fieldId) {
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
    executeBindingsOn(include10);
  }

  /**
   * This layout has no variables, so nothing is stored and every id reports true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

}
