package com.solretix.a;

import android.util.Log;

// The log of the challenge views.
public class setTranslationY {
    public static final setTranslationY INSTANCE = new setTranslationY();

    public static setTranslationY cca_continue() {
        return INSTANCE;
    }

    // Logs a message of the given screen; extra, when given, is appended.
    public void cca_continue(String screen, String message, Object extra) {
        Log.i(screen, extra == null ? message : message + " " + extra);
    }
}
