/*
 * Stand-in for eu.nets.pia.wallets.PiASDK (Nets PiA SDK, not served): told which SDK screen runs.
 * The stand-in has no flow that would go back to that screen, so there is nothing to keep.
 */
package eu.nets.pia.wallets;

import android.app.Activity;

import androidx.annotation.Nullable;

public final class PiASDK {

    private PiASDK() {
    }

    public static void setCurrentRunningActivity(@Nullable Activity activity) {
    }
}
