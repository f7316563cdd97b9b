/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner, not served). There is no
 * camera: the codes come from deliver(String), which a test host calls for a scanned text. As with
 * the library, a scanner decodes only while its preview runs, and the preview stops after each
 * decoded code until startPreview is called again.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class CodeScanner {

    private static final Set<CodeScanner> SCANNERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final CodeScannerView view;
    @Nullable
    private volatile DecodeCallback decodeCallback;
    private volatile boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.view = view;
        SCANNERS.add(this);
    }

    /**
     * Hands the text, as a QR code, to every scanner whose preview runs in a view that is on
     * screen; returns how many scanners received it.
     */
    public static int deliver(@NonNull String text) {
        List<CodeScanner> scanners;
        synchronized (SCANNERS) {
            scanners = new ArrayList<>(SCANNERS);
        }
        int received = 0;
        for (CodeScanner scanner : scanners) {
            DecodeCallback callback = scanner.decodeCallback;
            if (scanner.previewActive && scanner.view.isAttachedToWindow() && callback != null) {
                scanner.previewActive = false;
                // The callback runs on the thread that calls deliver, not on a decoder thread as
                // in the library. The result is always a QR code without raw bytes or result
                // points.
                callback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
                received++;
            }
        }
        return received;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    /** There is no camera to release; the preview stops until startPreview is called again. */
    public void releaseResources() {
        previewActive = false;
    }

    /** There is no torch to switch. */
    public void setFlashEnabled(boolean flashEnabled) {
    }
}
