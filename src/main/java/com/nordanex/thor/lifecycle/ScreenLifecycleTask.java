/*
 * Only onEnterScope receives the screen's view; onExitScope and onDestroy get no arguments, so a
 * task that needs the view later must keep it itself.
 */
package com.nordanex.thor.lifecycle;

import android.view.View;

/**
 * Work tied to a screen's lifetime: the screen calls these when it enters or leaves the visible
 * scope and when it is destroyed. Subclasses override only the steps they need.
 */
public abstract class ScreenLifecycleTask {

    public void onEnterScope(View view) {
    }

    public void onExitScope() {
    }

    public void onDestroy() {
    }
}
