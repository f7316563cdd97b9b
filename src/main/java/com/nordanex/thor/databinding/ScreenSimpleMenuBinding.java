/*
 * Declares the simple menu screen binding. It holds public final handles to an included plain app
 * bar, six action buttons and a login button, a charging-progress group with its image, texts and
 * background, a logo in a custom cropping image view, greeting, version and header views, and top
 * and bottom ConstraintLayout sections. It also carries one bindable presenter variable:
 * subclasses must implement setPresenter, and getPresenter returns whatever mPresenter holds.
 * Static factories inflate or bind the screen_simple_menu layout, with overloads that lack a
 * component forwarding to deprecated twins that use the default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter;

public abstract class ScreenSimpleMenuBinding extends ViewDataBinding {

    @NonNull
    public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionFive;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionFour;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionOne;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionSix;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionThree;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActionTwo;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogin;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCurrentCharging;
    @NonNull
    public final android.widget.ImageView ivChargingProgress;
    @NonNull
    public final com.nordanex.thor.views.ImageViewCustomCrop ivSimpleMenuLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout simpleMenuBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout simpleMenuTop;
    @NonNull
    public final android.widget.TextView tvChargingProgress;
    @NonNull
    public final android.widget.TextView tvChargingProgressValue;
    @NonNull
    public final android.widget.TextView tvGreeting;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.view.View viewChargingBackground;
    @NonNull
    public final android.view.View viewHeader;
    @Bindable
    protected SimpleMenuPresenter mPresenter;

    /**
     * Views arrive in alphabetical order of field name rather than layout order, so btnActionFive
     * comes before btnActionOne. Seven parameters share the MaterialButton type, so a swapped
     * argument still compiles; callers must match this order exactly.
     */
    protected ScreenSimpleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordanex.thor.databinding.AppBarPlainBinding appBar
        , com.google.android.material.button.MaterialButton btnActionFive
        , com.google.android.material.button.MaterialButton btnActionFour
        , com.google.android.material.button.MaterialButton btnActionOne
        , com.google.android.material.button.MaterialButton btnActionSix
        , com.google.android.material.button.MaterialButton btnActionThree
        , com.google.android.material.button.MaterialButton btnActionTwo
        , com.google.android.material.button.MaterialButton btnLogin
        , androidx.constraintlayout.widget.Group groupCurrentCharging
        , android.widget.ImageView ivChargingProgress
        , com.nordanex.thor.views.ImageViewCustomCrop ivSimpleMenuLogo
        , androidx.constraintlayout.widget.ConstraintLayout simpleMenuBottom
        , androidx.constraintlayout.widget.ConstraintLayout simpleMenuTop
        , android.widget.TextView tvChargingProgress
        , android.widget.TextView tvChargingProgressValue
        , android.widget.TextView tvGreeting
        , android.widget.TextView tvVersion
        , android.view.View viewChargingBackground
        , android.view.View viewHeader
    ) {
        // _localFieldCount is the number of observed fields the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnActionFive = btnActionFive;
        this.btnActionFour = btnActionFour;
        this.btnActionOne = btnActionOne;
        this.btnActionSix = btnActionSix;
        this.btnActionThree = btnActionThree;
        this.btnActionTwo = btnActionTwo;
        this.btnLogin = btnLogin;
        this.groupCurrentCharging = groupCurrentCharging;
        this.ivChargingProgress = ivChargingProgress;
        this.ivSimpleMenuLogo = ivSimpleMenuLogo;
        this.simpleMenuBottom = simpleMenuBottom;
        this.simpleMenuTop = simpleMenuTop;
        this.tvChargingProgress = tvChargingProgress;
        this.tvChargingProgressValue = tvChargingProgressValue;
        this.tvGreeting = tvGreeting;
        this.tvVersion = tvVersion;
        this.viewChargingBackground = viewChargingBackground;
        this.viewHeader = viewHeader;
    }

    /**
     * Abstract, so each concrete binding decides how a new presenter is applied. Accepts null.
     */
    public abstract void setPresenter(@Nullable SimpleMenuPresenter presenter);
    @Nullable
    public SimpleMenuPresenter getPresenter() {
        // Only reads the field; it returns null until a presenter has been stored.
        return mPresenter;
    }

    @NonNull
    public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; the returned binding is the same
        // either way.
        return ViewDataBinding.<ScreenSimpleMenuBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_simple_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSimpleMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached: root null and attachToRoot false.
        return ViewDataBinding.<ScreenSimpleMenuBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_simple_menu, null, false, bindingComponent);
    }

    public static ScreenSimpleMenuBinding bind(@NonNull View view) {
        // Same lookup as the deprecated twin, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenSimpleMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the screen_simple_menu layout id, and casts
        // the result to this type.
        return (ScreenSimpleMenuBinding)bind(bindingComponent, view, com.nordanex.thor.R.layout.screen_simple_menu);
    }
}
