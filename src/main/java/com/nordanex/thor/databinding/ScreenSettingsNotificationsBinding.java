/*
 * Declares the notification settings screen binding, with public final handles to its plain app
 * bar binding, a settings RecyclerView inside a NestedScrollView, a switch with its label, and an
 * in-app messages label. Static factories inflate or bind the screen_settings_notifications
 * layout. Overloads without a component forward to deprecated twins that take one explicitly.
 * inflate goes through inflateInternal and bind goes through the base bind, both with the same
 * layout id, so both paths yield this type.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSettingsNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSettings;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final android.widget.Switch swShowPreAuthAmmount;
    @NonNull
    public final android.widget.TextView tvInAppMessages;
    @NonNull
    public final android.widget.TextView tvShowPreAuthAmmount;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * implementation passes 1, for the app bar.
     */
    protected ScreenSettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordanex.thor.databinding.AppBarPlainBinding appBar
        , androidx.recyclerview.widget.RecyclerView listSettings
        , androidx.core.widget.NestedScrollView nsv
        , android.widget.Switch swShowPreAuthAmmount
        , android.widget.TextView tvInAppMessages
        , android.widget.TextView tvShowPreAuthAmmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.listSettings = listSettings;
        this.nsv = nsv;
        this.swShowPreAuthAmmount = swShowPreAuthAmmount;
        this.tvInAppMessages = tvInAppMessages;
        this.tvShowPreAuthAmmount = tvShowPreAuthAmmount;
    }

    @NonNull
    public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return ViewDataBinding.<ScreenSettingsNotificationsBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_settings_notifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is neither attached nor given parent-derived layout
        // parameters.
        return ViewDataBinding.<ScreenSettingsNotificationsBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_settings_notifications, null, false, bindingComponent);
    }

    public static ScreenSettingsNotificationsBinding bind(@NonNull View view) {
        // Same layout lookup as the deprecated twin, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenSettingsNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using this layout id, and casts the result to
        // this type.
        return (ScreenSettingsNotificationsBinding)bind(bindingComponent, view, com.nordanex.thor.R.layout.screen_settings_notifications);
    }
}
