/*
 * Binds a charging-timings screen to its viewmodel and controller: it shows one of four
 * alternative charging views, a mode switch and three label rows for duration, departure time and
 * pricing. Setters and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the viewmodel values whose bits are
 * set, applies visibility, text and state to the views, and finally runs each included binding's
 * own pass. mDirtyFlags is shared between callers and the binding pass, so every access to it
 * holds the lock on this object. Flipping the switch goes through checkedChangeCallback to the
 * controller's toggleAdvancedView.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

/**
 * Holds the layout's fourteen binding slots: seven included child bindings, the switch, two
 * containers and four views that are only looked up by id. It also acts as the listener that
 * receives the switch's checked-change events.
 */
public class ScreenCurrentChargingV3TimingsBindingImpl extends ScreenCurrentChargingV3TimingsBinding implements com.nordanex.thor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes which child layouts are included under which parent slot, so mapBindings can
     * create their bindings while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding expression but still need a
     * field in the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 14, must equal the number of slots passed to mapBindings and cast in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Under slot 0, the LinearLayout later cast as llContent, the two icon-label-data rows go
        // into slots 7 and 8 and the label-icon row goes into slot 9, in array order.
        sIncludes.setIncludes(0, 
            new String[] {"view_icon_label_data", "view_icon_label_data", "view_label_icon"},
            new int[] {7, 8, 9},
            new int[] {com.nordanex.thor.R.layout.view_icon_label_data,
                com.nordanex.thor.R.layout.view_icon_label_data,
                com.nordanex.thor.R.layout.view_label_icon});
        // Under slot 1, the FrameLayout, the advanced, simple, waiting-for-data and roaming views
        // take slots 3 to 6. These are the four views whose visibility the gauge view mode
        // switches.
        sIncludes.setIncludes(1, 
            new String[] {"view_current_charging_advanced", "view_current_charging_simple", "view_current_charging_waiting_for_data", "view_current_charging_roaming"},
            new int[] {3, 4, 5, 6},
            new int[] {com.nordanex.thor.R.layout.view_current_charging_advanced,
                com.nordanex.thor.R.layout.view_current_charging_simple,
                com.nordanex.thor.R.layout.view_current_charging_waiting_for_data,
                com.nordanex.thor.R.layout.view_current_charging_roaming});
        // Slots 10 to 13 have no expressions; they appear here only so the base class receives
        // them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.gauge_layout, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.cl_status, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_status_icon, 12);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_status_msg, 13);
    }
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;

    // 1 is sourceId for checkedChangeCallback
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 14-element array in which each index
     * matches the casts in the private constructor.
     */
    public ScreenCurrentChargingV3TimingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot index chosen in the static block. A mismatch fails with a
     * ClassCastException at construction, not later.
     */
    private ScreenCurrentChargingV3TimingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can watch, which are the local
        // field ids 0 to 12 handled in onFieldChange.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding) bindings[5]
            , (com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding) bindings[3]
            , (com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding) bindings[4]
            , (com.nordanex.thor.databinding.ViewIconLabelDataBinding) bindings[7]
            , (com.nordanex.thor.databinding.ViewIconLabelDataBinding) bindings[8]
            , (com.nordanex.thor.databinding.ViewLabelIconBinding) bindings[9]
            );
        // executeBindings calls mBindingComponent.getTranslationBindingAdapter(), so construction
        // fails early when no component that provides that adapter was passed in.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clears the tags that mapBindings used to find these views, so the tags no longer stand
        // for binding markers.
        this.frameLayout.setTag(null);
        this.llContent.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed up through this one.
        setContainedBinding(this.loadingAnimView);
        setContainedBinding(this.roamingView);
        this.swViewMode.setTag(null);
        setContainedBinding(this.vcvaChargingViewAdvanced);
        setContainedBinding(this.viewCurrentChargingSimple);
        setContainedBinding(this.vildDuration);
        setContainedBinding(this.vildScheduledDepartment);
        setContainedBinding(this.vildShowPricing);
        // Links the binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        checkedChangeCallback = new com.nordanex.thor.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets the bits and queues the first pass. Until that pass runs, no view shows viewmodel
        // data and the switch has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial -1 with just the static-bindings bit. Because 0x8000
                // is part of every top-level mask in executeBindings, this single bit is enough to
                // recompute and reapply everything.
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is also fully invalidated, since it keeps its own dirty flags.
        vcvaChargingViewAdvanced.invalidateAll();
        viewCurrentChargingSimple.invalidateAll();
        loadingAnimView.invalidateAll();
        roamingView.invalidateAll();
        vildDuration.invalidateAll();
        vildScheduledDepartment.invalidateAll();
        vildShowPricing.invalidateAll();
        // Schedules executeBindings rather than running it right away, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first; the included bindings are asked only when none
            // of its own bits are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vcvaChargingViewAdvanced.hasPendingBindings()) {
            return true;
        }
        if (viewCurrentChargingSimple.hasPendingBindings()) {
            return true;
        }
        if (loadingAnimView.hasPendingBindings()) {
            return true;
        }
        if (roamingView.hasPendingBindings()) {
            return true;
        }
        if (vildDuration.hasPendingBindings()) {
            return true;
        }
        if (vildScheduledDepartment.hasPendingBindings()) {
            return true;
        }
        if (vildShowPricing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An object of the wrong type for a known id fails
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the controller and id 21 the viewmodel. Any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController Controller) {
        // Setting the controller sets flag 0x2000, which no mask in executeBindings tests. The
        // callback reads mController at the moment the switch flips, so a new controller takes
        // effect without reapplying any view.
        mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells property observers of this binding that the controller variable, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel Viewmodel) {
        // Flag 0x4000 is in every top-level mask, so a new viewmodel, or null, makes the next pass
        // reread each of its fields and move the observers onto the new field objects.
        mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all seven included bindings, so their lifecycle-aware bindings follow
     * the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vcvaChargingViewAdvanced.setLifecycleOwner(lifecycleOwner);
        viewCurrentChargingSimple.setLifecycleOwner(lifecycleOwner);
        loadingAnimView.setLifecycleOwner(lifecycleOwner);
        roamingView.setLifecycleOwner(lifecycleOwner);
        vildDuration.setLifecycleOwner(lifecycleOwner);
        vildScheduledDepartment.setLifecycleOwner(lifecycleOwner);
        vildShowPricing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Slots 0, 5, 8, 9, 10 and 12 are
        // viewmodel fields; the others are included bindings. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChargingGaugeViewMode((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode>) object, fieldId);
            case 1 :
                return onChangeVildScheduledDepartment((com.nordanex.thor.databinding.ViewIconLabelDataBinding) object, fieldId);
            case 2 :
                return onChangeVcvaChargingViewAdvanced((com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding) object, fieldId);
            case 3 :
                return onChangeRoamingView((com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding) object, fieldId);
            case 4 :
                return onChangeVildDuration((com.nordanex.thor.databinding.ViewIconLabelDataBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelChargingStats((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState>) object, fieldId);
            case 6 :
                return onChangeVildShowPricing((com.nordanex.thor.databinding.ViewLabelIconBinding) object, fieldId);
            case 7 :
                return onChangeViewCurrentChargingSimple((com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding) object, fieldId);
            case 8 :
                return onChangeViewmodelSessionDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelDepartureTimeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelPlannedDeparture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLoadingAnimView((com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding) object, fieldId);
            case 12 :
                return onChangeViewmodelIsViewSwitchingEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChargingGaugeViewMode(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode> ViewmodelChargingGaugeViewMode, int fieldId) {
        // Only fieldId 0, the catch-all id for a whole-value change, marks the mode dirty. Any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 0x2, 0x4, 0x8, 0x10, 0x40, 0x80 and 0x800 from these child handlers are tested by no
     * mask in executeBindings. They keep hasPendingBindings true only until the next pass clears
     * them.
     */
    private boolean onChangeVildScheduledDepartment(com.nordanex.thor.databinding.ViewIconLabelDataBinding VildScheduledDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcvaChargingViewAdvanced(com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding VcvaChargingViewAdvanced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoamingView(com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding RoamingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVildDuration(com.nordanex.thor.databinding.ViewIconLabelDataBinding VildDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChargingStats(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState> ViewmodelChargingStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVildShowPricing(com.nordanex.thor.databinding.ViewLabelIconBinding VildShowPricing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCurrentChargingSimple(com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding ViewCurrentChargingSimple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSessionDuration(androidx.databinding.ObservableField<java.lang.String> ViewmodelSessionDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepartureTimeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelDepartureTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlannedDeparture(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlannedDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingAnimView(com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding LoadingAnimView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsViewSwitchingEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsViewSwitchingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them inside one lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewmodel once, so the whole pass works on one object even if setViewmodel runs
        // at the same time.
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode> viewmodelChargingGaugeViewMode = null;
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode viewmodelChargingGaugeViewModeGetValue = null;
        boolean modeIsSimple = false;
        boolean modeIsRoaming = false;
        boolean modeIsAdvanced = false;
        boolean modeIsWaitingForData = false;
        boolean modeIsNotRoaming = false;
        int simpleViewVisibility = 0;
        int advancedViewVisibility = 0;
        int roamingViewVisibility = 0;
        int loadingAnimViewVisibility = 0;
        boolean hideViewModeSwitch = false;
        int viewModeSwitchVisibility = 0;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState> viewmodelChargingStats = null;
        com.nordanex.thor.screens.charging.current_v3.ChargingState viewmodelChargingStatsGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSessionDuration = null;
        java.lang.String viewmodelSessionDurationGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlannedDeparture = null;
        java.lang.String plannedDepartureGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsViewSwitchingEnabled = null;
        boolean viewmodelIsViewSwitchingEnabledGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelDepartureTimeVisible = null;
        boolean viewmodelDepartureTimeVisibleGetValue = false;
        boolean scheduledDepartureVisible = false;

        // 0xd721 covers static, viewmodel, the isViewSwitchingEnabled field, the plannedDeparture
        // field, the departureTimeVisible field, the sessionDuration field, the chargingStats
        // field and the gauge mode field. If none of these is dirty, every read below is skipped.
        if ((dirtyFlags & 0xd721L) != 0) {

            // 0xc201 adds the departureTimeVisible flag to the mode, viewmodel and static bits,
            // because showing the departure row depends on both the mode and that field.
            if ((dirtyFlags & 0xc201L) != 0) {

                // A null viewmodel leaves the field null and the mode null. Then all four modeIs
                // values become false and modeIsNotRoaming becomes true.
                if (viewmodel != null) {
                    // read viewmodel.chargingGaugeViewMode
                    viewmodelChargingGaugeViewMode = viewmodel.getChargingGaugeViewMode();
                }
                // Moves the slot-0 observer onto the field object just read, so later changes to
                // that field come back through onFieldChange case 0.
                updateRegistration(0, viewmodelChargingGaugeViewMode);

                if (viewmodelChargingGaugeViewMode != null) {
                    // read viewmodel.chargingGaugeViewMode.get()
                    viewmodelChargingGaugeViewModeGetValue = viewmodelChargingGaugeViewMode.get();
                }

                // The four mode tests and visibilities are recomputed only when the mode itself,
                // the viewmodel or the static bit is dirty, and not for a change that touches only
                // departureTimeVisible.
                if ((dirtyFlags & 0xc001L) != 0) {
                    modeIsSimple = (viewmodelChargingGaugeViewModeGetValue) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.SIMPLE);
                    modeIsRoaming = (viewmodelChargingGaugeViewModeGetValue) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING);
                    modeIsAdvanced = (viewmodelChargingGaugeViewModeGetValue) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ADVANCED);
                    modeIsWaitingForData = (viewmodelChargingGaugeViewModeGetValue) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.WAITING_FOR_DATA);
                    // These bits record which branch each test took. Of them, only 0x200000, set
                    // further down, is tested later in this pass. All derived bits live only in
                    // the local copy, never in mDirtyFlags.
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(modeIsSimple) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(modeIsRoaming) {
                                dirtyFlags |= 0x8800000L;
                        }
                        else {
                                dirtyFlags |= 0x4400000L;
                        }
                    }
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(modeIsAdvanced) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(modeIsWaitingForData) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // the simple and advanced gauges only become invisible, the others are removed from the layout
                    simpleViewVisibility = ((modeIsSimple) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // For example, with mode ADVANCED: advanced is VISIBLE, simple is INVISIBLE,
                    // roaming is GONE and the loading view is GONE.
                    roamingViewVisibility = ((modeIsRoaming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    advancedViewVisibility = ((modeIsAdvanced) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    loadingAnimViewVisibility = ((modeIsWaitingForData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // This is computed whenever 0xc201 matches, so a departureTimeVisible change alone
                // still gets a current roaming test from the mode just read.
                modeIsNotRoaming = (viewmodelChargingGaugeViewModeGetValue) != (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING);
                if((dirtyFlags & 0xc201L) != 0) {
                    // Bit 0x200000, set only when the mode is not ROAMING, controls whether
                    // departureTimeVisible is read at all.
                    if(modeIsNotRoaming) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The chargingStats value is read only for the simple view's charging state, which is
            // applied further down under the same mask.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.chargingStats
                    viewmodelChargingStats = viewmodel.getChargingStats();
                }
                // Slot 5 watches chargingStats; a null field unregisters that slot.
                updateRegistration(5, viewmodelChargingStats);

                if (viewmodelChargingStats != null) {
                    // read viewmodel.chargingStats.get()
                    viewmodelChargingStatsGetValue = viewmodelChargingStats.get();
                }
            }
            // Session duration feeds the duration row's value text.
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.sessionDuration
                    viewmodelSessionDuration = viewmodel.getSessionDuration();
                }
                updateRegistration(8, viewmodelSessionDuration);

                if (viewmodelSessionDuration != null) {
                    // read viewmodel.sessionDuration.get()
                    viewmodelSessionDurationGetValue = viewmodelSessionDuration.get();
                }
            }
            // Planned departure feeds the scheduled-departure row's value text.
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.plannedDeparture
                    viewmodelPlannedDeparture = viewmodel.getPlannedDeparture();
                }
                updateRegistration(10, viewmodelPlannedDeparture);

                if (viewmodelPlannedDeparture != null) {
                    // read viewmodel.plannedDeparture.get()
                    plannedDepartureGetValue = viewmodelPlannedDeparture.get();
                }
            }
            // 0xd000 is static, viewmodel and the isViewSwitchingEnabled flag. A null field or
            // null value unboxes to false, which disables the switch.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isViewSwitchingEnabled
                    viewmodelIsViewSwitchingEnabled = viewmodel.isViewSwitchingEnabled();
                }
                updateRegistration(12, viewmodelIsViewSwitchingEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isViewSwitchingEnabled.get())
                viewmodelIsViewSwitchingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsViewSwitchingEnabled != null ? viewmodelIsViewSwitchingEnabled.get() : null);
                // The derived bits 0x20000000 and 0x10000000 set here are not tested anywhere
                // later in the pass.
                if((dirtyFlags & 0xd000L) != 0) {
                    if(viewmodelIsViewSwitchingEnabledGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // For example, WAITING_FOR_DATA or ROAMING gives GONE for the switch, while SIMPLE,
        // ADVANCED or a null mode gives VISIBLE.
        if ((dirtyFlags & 0xc001L) != 0) {

                // the view mode switch is hidden while waiting for data or roaming
                hideViewModeSwitch = modeIsWaitingForData || modeIsRoaming;
                // The derived bits 0x20000 and 0x10000 set here are likewise never tested later.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(hideViewModeSwitch) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModeSwitchVisibility = ((hideViewModeSwitch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when the mode was just read and is not ROAMING. In roaming mode the
        // departureTimeVisible field is neither read nor registered in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.departureTimeVisible
                    viewmodelDepartureTimeVisible = viewmodel.getDepartureTimeVisible();
                }
                // Slot 9 watches departureTimeVisible. It is refreshed only on passes where the
                // mode is not roaming.
                updateRegistration(9, viewmodelDepartureTimeVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.departureTimeVisible.get())
                viewmodelDepartureTimeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDepartureTimeVisible != null ? viewmodelDepartureTimeVisible.get() : null);
        }
        // For example, mode SIMPLE with departureTimeVisible true shows the row; mode ROAMING
        // hides it whatever the field holds.
        if ((dirtyFlags & 0xc201L) != 0) {

                // When the mode is ROAMING, viewmodelDepartureTimeVisibleGetValue keeps its
                // default of false, but the false branch here forces false regardless.
                scheduledDepartureVisible = ((modeIsNotRoaming) ? (viewmodelDepartureTimeVisibleGetValue) : (false));
        }

        // Applies the visibilities and check state worked out above; the same 0xc001 mask guarded
        // their computation.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.loadingAnimView.getRoot().setVisibility(loadingAnimViewVisibility);
            this.roamingView.getRoot().setVisibility(roamingViewVisibility);
            this.swViewMode.setVisibility(viewModeSwitchVisibility);
            // The switch is checked only in ADVANCED mode. On the first pass this happens before
            // the listener is attached at the static step below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swViewMode, modeIsAdvanced);
            this.vcvaChargingViewAdvanced.getRoot().setVisibility(advancedViewVisibility);
            this.viewCurrentChargingSimple.getRoot().setVisibility(simpleViewVisibility);
        }
        // Enabled state follows isViewSwitchingEnabled alone; visibility is set separately from
        // the mode.
        if ((dirtyFlags & 0xd000L) != 0) {

                this.swViewMode.setEnabled(viewmodelIsViewSwitchingEnabledGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                // The value may be null when the viewmodel or its chargingStats field is null.
                this.viewCurrentChargingSimple.setChargingState(viewmodelChargingStatsGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                // Passes the duration text into the included row; that row's own pass, run at the
                // end, shows it.
                this.vildDuration.setValue(viewmodelSessionDurationGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                this.vildScheduledDepartment.setValue(plannedDepartureGetValue);
        }
        // Uses 0xc201 because the result depends on both the mode and departureTimeVisible.
        if ((dirtyFlags & 0xc201L) != 0) {

                com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.vildScheduledDepartment.getRoot(), scheduledDepartureVisible);
        }
        // Runs only after invalidateAll. It attaches the switch listener and sets the fixed icons
        // and labels, none of which depend on the viewmodel.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Uses the single callback instance built in the constructor with source id 1, so
            // repeated static passes do not create new listeners.
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setOnCheckedChangeListener(this.swViewMode, checkedChangeCallback);
            // Passes the switch's label through the component's translation adapter. This is why
            // the constructor requires a binding component.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.swViewMode, this.swViewMode.getResources().getString(R.string.advanced_view), null);
            // Icons and labels are loaded from the root's context each static pass and handed to
            // the included rows, which render them in their own passes.
            this.vildDuration.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clock));
            this.vildDuration.setLabel(getRoot().getResources().getString(R.string.charging_duration));
            this.vildScheduledDepartment.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_edit));
            this.vildScheduledDepartment.setLabel(getRoot().getResources().getString(R.string.departure_time));
            this.vildShowPricing.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_fill_payable));
            this.vildShowPricing.setLabel(getRoot().getResources().getString(R.string.show_pricing_btn));
            this.vildShowPricing.setIconEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_continue));
        }
        // The children run after this binding has pushed its values into them, so each child shows
        // this pass's values in the same frame.
        executeBindingsOn(vcvaChargingViewAdvanced);
        executeBindingsOn(viewCurrentChargingSimple);
        executeBindingsOn(loadingAnimView);
        executeBindingsOn(roamingView);
        executeBindingsOn(vildDuration);
        executeBindingsOn(vildScheduledDepartment);
        executeBindingsOn(vildShowPricing);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController controller = mController;



        // mController is copied to a local once, so a null check and the call use the same object.
        // A null controller drops the event, and sourceId is not checked because only source 1
        // exists.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            // Passes the switch's new checked state; true means the advanced view was selected.
            controller.toggleAdvancedView(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.chargingGaugeViewMode
        flag 1 (0x2L): vildScheduledDepartment
        flag 2 (0x4L): vcvaChargingViewAdvanced
        flag 3 (0x8L): roamingView
        flag 4 (0x10L): vildDuration
        flag 5 (0x20L): viewmodel.chargingStats
        flag 6 (0x40L): vildShowPricing
        flag 7 (0x80L): viewCurrentChargingSimple
        flag 8 (0x100L): viewmodel.sessionDuration
        flag 9 (0x200L): viewmodel.departureTimeVisible
        flag 10 (0x400L): viewmodel.plannedDeparture
        flag 11 (0x800L): loadingAnimView
        flag 12 (0x1000L): viewmodel.isViewSwitchingEnabled
        flag 13 (0x2000L): controller
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): static bindings
    flag mapping end*/
}
