/*
 * Click listener that passes "Native Challenge Screen", "Cancel pressed" and null to the object
 * from setTranslationY.cca_continue(), then calls ChallengeNativeView.access$5500 on its view. A
 * static counter picks one of two branches. Both branches make the same two calls, and only the
 * odd branch throws afterwards.
 */
package com.solretix.shared.cs.userinterfaces;

import android.view.View;

import com.solretix.a.setTranslationY;
import com.solretix.a.setZ;

final class ChallengeNativeViewClosure7 implements setZ.Cardinal {
    private static int stateA;
    private static int stateB = 1;
    private ChallengeNativeView view;

    ChallengeNativeViewClosure7(ChallengeNativeView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        int i = 2 % 2;
        // Counter arithmetic; an odd result ends in a NullPointerException.
        int state = ChallengeNativeViewClosure7.stateB;
        int i1 = state & 0x11;
        int i2 = -(-(state | 0x11));
        // i3 equals stateB + 17. stateB starts at 1 and nothing in this class assigns it, so each
        // click computes i3 = 18 and stateA = 18, which is even.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            setTranslationY.cca_continue().cca_continue("Native Challenge Screen", "Cancel pressed", null);
            ChallengeNativeView.access$5500(view);
            ((ChallengeNativeViewClosure7) null).superHashCode();
            throw null;
        }
        setTranslationY.cca_continue().cca_continue("Native Challenge Screen", "Cancel pressed", null);
        ChallengeNativeView.access$5500(view);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
