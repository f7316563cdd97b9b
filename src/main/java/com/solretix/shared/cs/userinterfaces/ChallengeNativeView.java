package com.solretix.shared.cs.userinterfaces;

import com.solretix.a.setTransitionVisibility;

/**
 * The native challenge screen: the item it shows, whether it was cancelled, the value of its
 * checkbox and how often it was refreshed. The static accessors are the ones its listeners use.
 */
public class ChallengeNativeView {
    public setTransitionVisibility item;
    public boolean cancelled;
    public String selection = "";
    public boolean selected;
    public int refreshCount;

    public static void access$7500(ChallengeNativeView view, setTransitionVisibility item) {
        view.item = item;
    }

    public static void access$6000(ChallengeNativeView view) {
        view.refreshCount++;
    }

    public static void access$5500(ChallengeNativeView view) {
        view.cancelled = true;
    }

    public static String access$7100(ChallengeNativeView view) {
        return view.selection;
    }

    public static void access$6500(ChallengeNativeView view, String selection, boolean selected) {
        view.selection = selection;
        view.selected = selected;
    }
}
