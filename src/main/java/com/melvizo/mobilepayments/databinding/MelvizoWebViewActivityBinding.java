/*
 * View binding for the web view screen layout. inflate loads R.layout.melvizo_web_view_activity,
 * and bind looks up the toolbar and then the web view, exposing both along with the LinearLayout
 * root. If either is absent, bind throws an exception naming the first missing ID.
 */
package com.melvizo.mobilepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvizo.mobilepayments.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MelvizoWebViewActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    // INIT
    private MelvizoWebViewActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    // API
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelvizoWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelvizoWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so bind gets the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.melvizo_web_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelvizoWebViewActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; for example, with a toolbar but no R.id.web_view, id
        // ends as R.id.web_view and that name appears in the exception.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // Reached only when both views exist; a root that is not a LinearLayout throws
                    // ClassCastException.
                    return new MelvizoWebViewActivityBinding((LinearLayout) rootView, toolbar, webView);
                }
            }
        }
        // Turns the failed ID into its resource name for the message, so the error shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
