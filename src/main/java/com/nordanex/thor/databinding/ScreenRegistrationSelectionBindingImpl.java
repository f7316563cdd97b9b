/*
 * Binds the registration selection screen: it fills the view fields from a thirteen-slot array and
 * sets the static texts through the binding component's TranslationBindingAdapter. It also
 * configures the included app bar and forwards the app bar's navigation click to the controller.
 * Three bits in mDirtyFlags drive the work: 0x1 for a change reported by the include, 0x2 for a
 * new controller and 0x4 for a full invalidation. Only the 0x4 path touches the views, and every
 * pass ends by running the include's own bindings. The controller is read at click time, so
 * replacing it needs no view update.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;
import com.nordanex.thor.generated.callback.OnClickListener;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;
import com.google.android.material.button.MaterialButton;

public class ScreenRegistrationSelectionBindingImpl extends ScreenRegistrationSelectionBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The included app bar sits at slot 8 inside the view at slot 1, the views with ids take slots
    // 9 to 12, and slots 0 to 7 hold the other bound views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"app_bar_plain"},
        new int[] {8},
        new int[] {R.layout.app_bar_plain});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_group, 9);
    sViewsWithIds.put(R.id.iv_deco, 10);
    sViewsWithIds.put(R.id.card_subscriber, 11);
    sViewsWithIds.put(R.id.card_as_hoc, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView5;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  private long mDirtyFlags = -1L;

  public ScreenRegistrationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ScreenRegistrationSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[4]
        , (CardView) bindings[12]
        , (CardView) bindings[11]
        , (AppBarPlainBinding) bindings[8]
        , (ImageView) bindings[10]
        , (Group) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    // Construction fails here if no DataBindingComponent was supplied, because executeBindings
    // dereferences mBindingComponent to reach the TranslationBindingAdapter.
    ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
    // Clearing the tags removes the markers that were used while mapping the tree, which leaves
    // the views' tags free for other code.
    this.btnAdHoc.setTag(null);
    this.btnSubscriber.setTag(null);
    setContainedBinding(this.include10);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvAdHoc.setTag(null);
    this.tvSubscriber.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
    // mCallback14 has to exist before this call, because the first executeBindings hands it to the
    // app bar as its navigation listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any earlier bits instead of adding to them, because a full pass
        // covers what 0x1 and 0x2 would have done.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id that setController notifies with, and any other id returns false to show
    // that the variable does not belong to this layout.
    if (2 == variableId) {
      setController((RegistrationSelectionController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable RegistrationSelectionController Controller) {
    this.mController = Controller;
    // The bit is ORed in so that a pending full invalidation (0x4) is kept if the controller is
    // set before the queued rebind runs.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and requests another rebind instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController mController = this.mController;

    // static texts are only bound on a full invalidation
    if ((dirtyFlags & 0x4L) != 0) {
            mBindingComponent.getTranslationBindingAdapter().translate(btnAdHoc, btnAdHoc.getResources().getString(R.string.become_ad_hoc_btn), null);
            mBindingComponent.getTranslationBindingAdapter().translate(btnSubscriber, btnSubscriber.getResources().getString(R.string.become_subscriber_btn), null);
            // The app bar receives the raw string of R.string.register_btn as its title key and
            // this binding's click callback as its navigation listener.
            include10.setTitleKey(getRoot().getResources().getString(R.string.register_btn));
            include10.setOnNavClickListener(mCallback14);
            com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter mBindingComponentGetTranslationBindingAdapter3 = mBindingComponent.getTranslationBindingAdapter();
            mBindingComponentGetTranslationBindingAdapter3.translate(mboundView2, mboundView2.getResources().getString(R.string.subscriber_registration_title), null);
            com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter mBindingComponentGetTranslationBindingAdapter4 = mBindingComponent.getTranslationBindingAdapter();
            mBindingComponentGetTranslationBindingAdapter4.translate(mboundView5, mboundView5.getResources().getString(R.string.ad_hoc_registration_title), null);
            mBindingComponent.getTranslationBindingAdapter().translate(tvAdHoc, tvAdHoc.getResources().getString(R.string.ad_hoc_registration_msg), null);
            mBindingComponent.getTranslationBindingAdapter().translate(tvSubscriber, tvSubscriber.getResources().getString(R.string.subscriber_registration_msg), null);
    }
    // The include runs on every pass. After construction the flags are 0x4, so all texts and app
    // bar settings are applied. A later setController leaves only 0x2, so only the include is
    // re-executed.
    executeBindingsOn(include10);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean mControllerJavaLangObjectNull = false;
    // The controller is read once per click, and with no controller set the click is ignored.
    // sourceId is not checked because mCallback14, created with id 1, is the only callback that
    // comes here.
    com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController mController = this.mController;

    mControllerJavaLangObjectNull = (mController) != (null);
    if (mControllerJavaLangObjectNull) {
        mController.onNavigationClicked();
    }
  }

}
