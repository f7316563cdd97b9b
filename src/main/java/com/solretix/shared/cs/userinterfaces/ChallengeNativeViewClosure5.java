/*
 * Runnable that passes its stored setTransitionVisibility item to ChallengeNativeView.access$7500
 * and then calls access$6000 on the view. Around those calls it updates two static counters shared
 * by every instance. The counters decide only whether run returns or throws afterwards.
 */
package com.solretix.shared.cs.userinterfaces;

import com.solretix.a.setTransitionVisibility;

final class ChallengeNativeViewClosure5 implements Runnable {
    private static int stateA;
    private static int stateB = 1;
    private ChallengeNativeView view;
    private setTransitionVisibility item;

    ChallengeNativeViewClosure5(ChallengeNativeView view, setTransitionVisibility item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // Counter arithmetic; an even result ends in a NullPointerException.
        int state = ChallengeNativeViewClosure5.stateB;
        int i1 = state & 0x5d;
        int i2 = (state ^ 0x5d | i1) << 1;
        int i3 = -((state | 0x5d) & ~i1);
        // These steps add 0x5d to stateB: with the starting stateB of 1, i4 = 1 + 93 = 94, so
        // stateA becomes 94.
        int i4 = (i2 & i3) + (i3 | i2);
        ChallengeNativeViewClosure5.stateA = i4 % 128;
        int i5 = i4 % 2;
        ChallengeNativeView.access$7500(view, item);
        ChallengeNativeView.access$6000(view);
        int current = ChallengeNativeViewClosure5.stateA;
        // i6 is current + 1, so 94 gives 95, which is odd, and run returns. Any odd stateB gives
        // an even stateA and so an odd i6, which keeps later runs on the same path.
        int i6 = ((current | 1) << 1) - (current ^ 1);
        ChallengeNativeViewClosure5.stateB = i6 % 128;
        if (i6 % 2 == 0) {
            ((ChallengeNativeViewClosure5) null).superHashCode();
            throw null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
