/*
 * Binds the charging-limits panel by pushing values from a ChargingLimitsViewModel and handlers
 * from a ChargingLimitsListeners object into the views of a ConstraintLayout. The setters and the
 * two observed fields only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, then reruns only the groups whose bits are
 * set. Observable slot 0 tracks viewmodel.vehicleProps and slot 1 tracks viewmodel.chargingLimits;
 * both are registered again on each pass, so the panel follows whichever objects the current view
 * model exposes. Clicks on the time edit button come back through _internalCallbackOnClick.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.util.extensions.BindingExtensionsKt;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

/**
 * Implements the Listener interface so the click wrapper built in the constructor can call
 * _internalCallbackOnClick on this binding.
 */
public class ScreenLimitsPartialBindingImpl extends ScreenLimitsPartialBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 25 of the bindings array; these views are found by id
        // rather than by tag, and their slots go straight to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar_energy, 17);
        sViewsWithIds.put(R.id.iv_power, 18);
        sViewsWithIds.put(R.id.barrier_limits_values, 19);
        sViewsWithIds.put(R.id.iv_range, 20);
        sViewsWithIds.put(R.id.space_range, 21);
        sViewsWithIds.put(R.id.decorator_tss_limit_time, 22);
        sViewsWithIds.put(R.id.space_time, 23);
        sViewsWithIds.put(R.id.decorator_tss_finish_at_80, 24);
        sViewsWithIds.put(R.id.decorator, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Built once in the constructor and attached to ibLimitTimeEdit on each full refresh; it reads
     * the listeners when clicked rather than capturing them.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback21;

    public ScreenLimitsPartialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 26 views into an array indexed by slot: 0 is the root, 1 to 16 are tagged views
        // and 17 to 25 are the id-mapped views above; sIncludes is null, so no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsPartialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[15]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[1]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Checks that a binding component is present, since executeBindings reaches the
        // translation and power adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clears the tags that mapBindings read to find each bound view, now that the references
        // are held in fields.
        this.groupEnergy.setTag(null);
        this.groupRangeAdded.setTag(null);
        this.groupTime.setTag(null);
        this.ibLimitTimeEdit.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tssFinishAt80.setTag(null);
        this.tssLimitEnergy.setTag(null);
        this.tssLimitTime.setTag(null);
        this.tvEnergyLimitLabel.setTag(null);
        this.tvEnergyLimitValue.setTag(null);
        this.tvEnergyMax.setTag(null);
        this.tvEnergyMin.setTag(null);
        this.tvExplanation.setTag(null);
        this.tvLimitTimeLabel.setTag(null);
        this.tvLimitTimeValue.setTag(null);
        this.tvRangeAddedLabel.setTag(null);
        this.tvRangeAddedValue.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        clickCallback21 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Requests the first pass; without it nothing would be bound until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 appears in every mask checked in executeBindings,
                // so one pass reruns every group, and this also replaces the all-ones value from
                // the field initializer.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter between passes, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the id setListeners reports through notifyPropertyChanged, and 21 is the id
        // setViewmodel reports; any other id is ignored and reported as not set by returning
        // false.
        if (10 == variableId) {
            setListeners((com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners Listeners) {
        // Stores the reference before setting bit 0x4, so the pass requested below reads the new
        // listeners; bit 0x4 lies only in mask 0x14, which rebinds the three switch handlers.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel Viewmodel) {
        // Bit 0x8 lies in masks 0x1b, 0x19 and 0x1a, so a new model refreshes the values, the
        // capacity and the range visibility, and re-registers both observed fields against it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings: 0 for vehicleProps
        // and 1 for chargingLimits; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVehicleProps((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties>) object, fieldId);
            case 1 :
                return onChangeViewmodelChargingLimits((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVehicleProps(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties> ViewmodelVehicleProps, int fieldId) {
        // ObservableField reports a replaced value with field id 0; only then is bit 0x1 set,
        // which lies in masks 0x19 and 0x1b, refreshing the maximum capacity and the added-range
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChargingLimits(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState> ViewmodelChargingLimits, int fieldId) {
        // Bit 0x2 lies in masks 0x1a and 0x1b, so a new ChargingLimitsState refreshes every limit
        // value, the switch and group visibility, and the added-range group.
        if (fieldId == 0) {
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
            // Takes and clears the flags in one locked step; a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the view model, a field or its value is null: 0f
        // capacity, null strings and numbers, false flags and null handlers.
        float viewmodelVehiclePropertiesCapacity = 0f;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties> viewmodelVehicleProps = null;
        com.nordanex.thor.screens.charging.limits.VehicleProperties viewmodelVehiclePropertiesGet = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState> viewmodelChargingLimits = null;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsState viewmodelChargingLimitsGet = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties> viewmodelVehicleProps1 = null;
        java.lang.String viewmodelChargingLimitsTimeLimitString = null;
        java.lang.Float viewmodelChargingLimitsCapacityLimitValue = null;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        boolean viewmodelVehiclePropertiesIsVehicleSet = false;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel viewmodel = mViewmodel;
        boolean viewmodelChargingLimitsTimeSelected = false;
        java.lang.Float viewmodelChargingLimitsAddedRangeValue = null;

        boolean rangeAddedVisible = false;
        boolean viewmodelChargingLimitsSessionTimeEnabled = false;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersEnergyLimitsSwitchListener = null;
        boolean viewmodelChargingLimitsSessionEnergySelected = false;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersEightyPercentLimitsSwitchListener = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersTimeLimitsSwitchListener = null;
        boolean viewmodelChargingLimitsSessionSocEnabled = false;
        boolean viewmodelChargingLimitsSessionEnergyEnabled = false;

        // 0x14 is the listeners bit or the full-refresh bit; with null listeners the three switch
        // handlers stay null and are bound as null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (listeners != null) {
                    // read listeners.getEightyPercentLimitsSwitchListener()
                    listenersEightyPercentLimitsSwitchListener = listeners.getEightyPercentLimitsSwitchListener();
                    // read listeners.getTimeLimitsSwitchListener()
                    listenersTimeLimitsSwitchListener = listeners.getTimeLimitsSwitchListener();
                    // read listeners.getEnergyLimitsSwitchListener()
                    listenersEnergyLimitsSwitchListener = listeners.getEnergyLimitsSwitchListener();
                }
        }
        // 0x1b covers any change that can alter chargingLimits or vehicleProps: both field bits,
        // the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x1bL) != 0) {


                // vehicleProps is read here only when capacity may have changed (0x19); after a
                // change to chargingLimits alone it stays null here and is read below only if the
                // energy limit is selected.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewmodel != null
                        boolean viewmodelJavaLangObjectNull = false;
                        // read viewmodel
                        viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.getVehicleProps()
                            viewmodelVehicleProps = viewmodel.getVehicleProps();
                    }
                    // Registering slot 0 on every such pass, even with null, moves observation
                    // from an earlier model's field to the current one.
                    updateRegistration(0, viewmodelVehicleProps);


                    if (viewmodelVehicleProps != null) {
                            // read viewmodel.vehicleProps.get()
                            viewmodelVehiclePropertiesGet = viewmodelVehicleProps.get();
                    }


                    // Capacity stays 0f when the properties object is absent, so tvEnergyMax is
                    // then bound with 0f.
                    if (viewmodelVehiclePropertiesGet != null) {
                            // read viewmodel.vehicleProps.get().capacity
                            viewmodelVehiclePropertiesCapacity = viewmodelVehiclePropertiesGet.getCapacity();
                    }
                }


                if (viewmodel != null) {
                    // read viewmodel.getChargingLimits()
                    viewmodelChargingLimits = viewmodel.getChargingLimits();
                }
                // Slot 1 is registered on every 0x1b pass, including passes where only
                // vehicleProps changed, so the limits field stays observed.
                updateRegistration(1, viewmodelChargingLimits);


                if (viewmodelChargingLimits != null) {
                    // read viewmodel.chargingLimits.get()
                    viewmodelChargingLimitsGet = viewmodelChargingLimits.get();
                }


            // Only the limit values and enable flags are read under 0x1a; session-energy selection
            // is read outside this check because the range visibility also needs it when only
            // vehicleProps changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodelChargingLimitsGet != null) {
                    viewmodelChargingLimitsCapacityLimitValue = viewmodelChargingLimitsGet.getCapacityLimitValue();
                    viewmodelChargingLimitsTimeLimitString = viewmodelChargingLimitsGet.getTimeLimitString();
                    viewmodelChargingLimitsAddedRangeValue = viewmodelChargingLimitsGet.getAddedRangeValue();
                    viewmodelChargingLimitsSessionTimeEnabled = viewmodelChargingLimitsGet.getSessionTimeEnabled();
                    viewmodelChargingLimitsTimeSelected = viewmodelChargingLimitsGet.getTimeSelected();
                    viewmodelChargingLimitsSessionEnergyEnabled = viewmodelChargingLimitsGet.getSessionEnergyEnabled();
                    viewmodelChargingLimitsSessionSocEnabled = viewmodelChargingLimitsGet.getSessionSocEnabled();
                }
            }


            if (viewmodelChargingLimitsGet != null) {
                // read viewmodel.chargingLimits.get().getSessionEnergySelected()
                viewmodelChargingLimitsSessionEnergySelected = viewmodelChargingLimitsGet.getSessionEnergySelected();
            }
            // the vehicle state is only needed when the energy limit is selected
            if (viewmodelChargingLimitsSessionEnergySelected) {
                // Bits 0x40 and 0x20 exist only inside this pass; they decide whether vehicleProps
                // is read below for isVehicleSet.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // Reads vehicleProps again because the block above may have skipped it; for example, when
        // only chargingLimits changed (0x2) and energy is selected, 0x40 is set and isVehicleSet
        // is fetched here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getVehicleProps()
                    viewmodelVehicleProps1 = viewmodel.getVehicleProps();
                }
                // Registers slot 0 again so the vehicle field stays observed even when the
                // capacity branch above did not run.
                updateRegistration(0, viewmodelVehicleProps1);


                if (viewmodelVehicleProps1 != null) {
                    // read viewmodel.vehicleProps.get()
                    viewmodelVehiclePropertiesGet = viewmodelVehicleProps1.get();
                }

                if (viewmodelVehiclePropertiesGet != null) {
                    // read viewmodel.vehicleProps.get().isVehicleSet()
                    viewmodelVehiclePropertiesIsVehicleSet = viewmodelVehiclePropertiesGet.isVehicleSet();
                }
        }
        // Example: energy selected with a vehicle set gives true; energy selected with no vehicle,
        // or energy not selected, gives false, and groupRangeAdded's visibility is set from that
        // below.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewmodel.chargingLimits.get().getSessionEnergySelected() ? viewmodel.vehicleProps.get().isVehicleSet() : false
                rangeAddedVisible = viewmodelChargingLimitsSessionEnergySelected ? viewmodelVehiclePropertiesIsVehicleSet : false;
        }
        // These views depend only on ChargingLimitsState; a null state binds false to every
        // visibility flag here and null to the three value views.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingExtensionsKt.setVisibilityFromBoolean(this.groupEnergy, viewmodelChargingLimitsSessionEnergySelected);
            BindingExtensionsKt.setVisibilityFromBoolean(this.groupTime, viewmodelChargingLimitsTimeSelected);
            BindingExtensionsKt.setVisibilityFromBoolean(this.tssFinishAt80, viewmodelChargingLimitsSessionSocEnabled);
            BindingExtensionsKt.setVisibilityFromBoolean(this.tssLimitEnergy, viewmodelChargingLimitsSessionEnergyEnabled);
            BindingExtensionsKt.setVisibilityFromBoolean(this.tssLimitTime, viewmodelChargingLimitsSessionTimeEnabled);
            // The capacity limit and the added range are nullable Floats, passed as they are, null
            // included, to the power adapter's capacity and distance binders.
            this.mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyLimitValue, viewmodelChargingLimitsCapacityLimitValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitTimeValue, viewmodelChargingLimitsTimeLimitString);
            this.mBindingComponent.getPowerBindingAdapter().bindDistance(this.tvRangeAddedValue, viewmodelChargingLimitsAddedRangeValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            BindingExtensionsKt.setVisibilityFromBoolean(this.groupRangeAdded, rangeAddedVisible);
        }
        // Runs only on a full refresh: the click callback, the translated titles and labels, and
        // the fixed 0.0f minimum depend on no variable, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibLimitTimeEdit.setOnClickListener(clickCallback21);
            this.mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssFinishAt80, this.tssFinishAt80.getResources().getString(R.string.limit_charging_80_percent));
            this.mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssLimitEnergy, this.tssLimitEnergy.getResources().getString(R.string.limit_energy));
            this.mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssLimitTime, this.tssLimitTime.getResources().getString(R.string.limit_time));
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyLimitLabel, this.tvEnergyLimitLabel.getResources().getString(R.string.limit_set_at), null);
            this.mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyMin, 0.0f);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvExplanation, this.tvExplanation.getResources().getString(R.string.limits_explanation_text), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLimitTimeLabel, this.tvLimitTimeLabel.getResources().getString(R.string.limit_set_at), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvRangeAddedLabel, this.tvRangeAddedLabel.getResources().getString(R.string.added_range), null);
        }
        // Rebinds the three switch handlers; all three are passed as null when listeners is null.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingExtensionsKt.bindOnCheckedListener(this.tssFinishAt80, listenersEightyPercentLimitsSwitchListener);
            BindingExtensionsKt.bindOnCheckedListener(this.tssLimitEnergy, listenersEnergyLimitsSwitchListener);
            BindingExtensionsKt.bindOnCheckedListener(this.tssLimitTime, listenersTimeLimitsSwitchListener);
        }
        // tvEnergyMax follows vehicle capacity only, so a change to chargingLimits alone leaves it
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyMax, viewmodelVehiclePropertiesCapacity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listeners
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners.getEditTimeLimitsOnClickListener()
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> listenersEditTimeLimitsOnClickListener = null;
        // listeners.getEditTimeLimitsOnClickListener() != null
        boolean listenersEditTimeLimitsOnClickListener1JavaLangObjectNull = false;



        // Reads mListeners at click time, so the latest listeners are used even if no pass has run
        // since they were set; sourceId is not checked, as this class creates only one callback,
        // with id 1.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {



            listenersEditTimeLimitsOnClickListener = listeners.getEditTimeLimitsOnClickListener();
            listenersEditTimeLimitsOnClickListener1JavaLangObjectNull = (listenersEditTimeLimitsOnClickListener) != (null);
            if (listenersEditTimeLimitsOnClickListener1JavaLangObjectNull) {


                // Nothing happens when listeners or its edit handler is null; otherwise the
                // clicked view is passed to the handler.
                listenersEditTimeLimitsOnClickListener.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.vehicleProps
        flag 1 (0x2L): viewmodel.chargingLimits
        flag 2 (0x4L): listeners
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.chargingLimits.get().getSessionEnergySelected() ? viewmodel.vehicleProps.get().isVehicleSet() : false == false
        flag 6 (0x40L): viewmodel.chargingLimits.get().getSessionEnergySelected() ? viewmodel.vehicleProps.get().isVehicleSet() : false == true
    flag mapping end*/
}
