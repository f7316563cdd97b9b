/*
 * Implements the screen_about binding with no variables. Its only work is tracking pending rebinds
 * for itself and for the included app bar binding. The static tables tell mapBindings where the
 * include and the id-bearing TextViews go in a five-slot array. The constructor then registers the
 * include as an observed field and invalidates everything. Later, a change in the include sets a
 * dirty bit. executeBindings clears the bits and runs the include's pending bindings.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.R;

public class ScreenAboutBindingImpl extends ScreenAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 5 matches the size of the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under the view in slot 0, the root, and its binding goes to slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {R.layout.app_bar_plain});
    // Slots 2 to 4 go to the views found by these ids, which is the order the constructor casts
    // them in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.tv_legal, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
  }

  /**
   * The root CoordinatorLayout from slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final CoordinatorLayout boundView0;

  /**
   * Bit 0x1 marks a change reported by the include and bit 0x2 marks a full invalidation; 0 means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ScreenAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ScreenAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the one observed local field, the include, which onFieldChange sees as localFieldId
    // 0.
    super(bindingComponent, root, 1
        , (AppBarPlainBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Registers the include so its changes come back through onFieldChange; without it,
    // onChangeInclude5 would not be reached.
    setContainedBinding(this.include5);
    this.boundView0 = (CoordinatorLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so a full rebind also refreshes the app bar.
    include5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the own flags, so pending work in the include alone still counts as pending.
    if (include5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included app bar uses the same lifecycle owner as this screen.
    include5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude5((AppBarPlainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude5(AppBarPlainBinding Include5, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
              // Setting bit 0x1 and returning true reports the change, so a rebind is scheduled.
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
    // Runs the include's pending bindings as part of this binding's pass.
    executeBindingsOn(include5);
  }
}
