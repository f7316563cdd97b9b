/*
 * Declares the search screen binding type, with public handles to its app bar binding, a places
 * RecyclerView and the LinearLayout root, and static factories that inflate the screen_search
 * layout or bind an existing view. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(); the twins call the
 * ViewDataBinding helpers with the fixed layout id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.nordanex.thor.databinding.AppBarSearchBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView placesList;
    @NonNull
    public final android.widget.LinearLayout searchRoot;

    /**
     * Subclasses pass views that are already resolved; the fields are final, so the set of views
     * is fixed for the life of the binding.
     */
    protected ScreenSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordanex.thor.databinding.AppBarSearchBinding appBar
        , androidx.recyclerview.widget.RecyclerView placesList
        , android.widget.LinearLayout searchRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.placesList = placesList;
        this.searchRoot = searchRoot;
    }

    @NonNull
    public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set on DataBindingUtil, passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; the returned binding is the same
        // either way.
        return ViewDataBinding.<ScreenSearchBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached: root null and attachToRoot false.
        return ViewDataBinding.<ScreenSearchBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_search, null, false, bindingComponent);
    }

    public static ScreenSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, using the screen_search layout id, and casts the
        // result to this type.
        return (ScreenSearchBinding)bind(bindingComponent, view, com.nordanex.thor.R.layout.screen_search);
    }
}
