package com.solretix.a;

import android.view.View;

// Listener types of the challenge views.
public class setZ {
    // Receives the clicks of a challenge view control.
    public interface Cardinal {
        void onClick(View clicked);
    }
}
