/*
 * Stand-in for eu.nets.pia.PiaInterfaceConfiguration (Nets PiA SDK, not served): the look of the
 * SDK's screens. The stand-in shows no card form, so the save-card settings change nothing, and
 * no label font is configured.
 */
package eu.nets.pia;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

public final class PiaInterfaceConfiguration {

    private static final PiaInterfaceConfiguration INSTANCE = new PiaInterfaceConfiguration();

    private PiaInterfaceConfiguration() {
    }

    public static PiaInterfaceConfiguration getInstance() {
        return INSTANCE;
    }

    public void setDisableSaveCardOption(boolean disableSaveCardOption) {
    }

    public void setSaveCardSwitchDefault(boolean saveCardSwitchDefault) {
    }

    @Nullable
    public Typeface getLabelFont() {
        return null;
    }
}
