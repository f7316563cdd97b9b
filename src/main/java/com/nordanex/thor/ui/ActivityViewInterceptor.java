/*
 * Routes the setting of an activity's content view through a replaceable hook, with a clear step
 * for any state the hook holds.
 */
package com.nordanex.thor.ui;

import android.app.Activity;

import androidx.annotation.LayoutRes;

/**
 * Sets the activity's content view; DEFAULT does it plainly.
 */
public interface ActivityViewInterceptor {

    void setContentView(Activity activity, @LayoutRes int layoutRes);

    void clear();

    /**
     * Calls setContentView as is; clear does nothing because this hook keeps no state.
     */
    ActivityViewInterceptor DEFAULT = new ActivityViewInterceptor() {
        @Override
        public void setContentView(Activity activity, int layoutRes) {
            activity.setContentView(layoutRes);
        }

        @Override
        public void clear() {
        }
    };
}
