package com.torrizo.requestinspectorwebview;

public final class R {

    private R() {
        // Not instantiable
    }
}
