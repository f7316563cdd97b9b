/*
 * Declares the settings selection screen binding: an included plain app bar exposed as include5,
 * and a settings RecyclerView. Static factories inflate the screen_settings_selection layout or
 * bind an existing view. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and the twins pass the fixed layout id to the
 * ViewDataBinding helpers.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSettingsSelectionBinding extends ViewDataBinding {

    @NonNull
    public final com.nordanex.thor.databinding.AppBarPlainBinding include5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSettings;

    /**
     * Both views arrive already resolved and are stored in final fields. _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    protected ScreenSettingsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordanex.thor.databinding.AppBarPlainBinding include5
        , androidx.recyclerview.widget.RecyclerView listSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include5 = include5;
        this.listSettings = listSettings;
    }

    @NonNull
    public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; the returned binding is the same
        // either way.
        return ViewDataBinding.<ScreenSettingsSelectionBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_settings_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached: root null and attachToRoot false.
        return ViewDataBinding.<ScreenSettingsSelectionBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_settings_selection, null, false, bindingComponent);
    }

    public static ScreenSettingsSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenSettingsSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the screen_settings_selection layout id,
        // and casts the result to this type.
        return (ScreenSettingsSelectionBinding)bind(bindingComponent, view, com.nordanex.thor.R.layout.screen_settings_selection);
    }
}
