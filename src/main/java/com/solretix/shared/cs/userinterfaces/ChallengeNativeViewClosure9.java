/*
 * Checked-change listener that, only when the button becomes checked, calls
 * ChallengeNativeView.access$6500 with the view, access$7100 of the view, and true. Unchecking
 * leaves the view untouched. Two static counters shared by every instance decide whether the
 * handler divides by zero first, returns normally, or throws at the end.
 */
package com.solretix.shared.cs.userinterfaces;

import android.widget.CompoundButton;

final class ChallengeNativeViewClosure9 implements CompoundButton.OnCheckedChangeListener {
    private static int stateA;
    private static int stateB = 1;
    private ChallengeNativeView view;

    ChallengeNativeViewClosure9(ChallengeNativeView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = 2 % 2;
        // Counter arithmetic; an even first result divides by zero, an odd last one ends in a NullPointerException.
        int state = ChallengeNativeViewClosure9.stateA;
        // i1 is stateA + 87. From the starting stateA of 0 it is 87, so stateB = 87 and the odd
        // branch runs.
        int i1 = (state & 0x57) + (state | 0x57);
        ChallengeNativeViewClosure9.stateB = i1 % 128;
        checked: {
            if (i1 % 2 == 0) {
                int i2 = 86 / 0;
                if (!isChecked) {
                    break checked;
                }
            } else if (!isChecked) {
                break checked;
            }
            ChallengeNativeView challengeView = this.view;
            ChallengeNativeView.access$6500(challengeView, ChallengeNativeView.access$7100(challengeView), isChecked);
            int current = ChallengeNativeViewClosure9.stateB;
            int i2 = current | 0x39;
            int i3 = i2 << 1;
            int i4 = -(~(current & 0x39) & i2);
            // i5 is current + 57, so 87 + 57 = 144 and stateA = 16, but the write after this block
            // replaces that value.
            int i5 = (i3 & i4) + (i4 | i3);
            ChallengeNativeViewClosure9.stateA = i5 % 128;
            int i6 = i5 % 2;
        }
        int current = ChallengeNativeViewClosure9.stateB;
        // i2 is stateB + 95, so 87 gives 182 and stateA = 54, which is even, and the method
        // returns. An even stateA gives an odd stateB and then an even final stateA, so later
        // calls repeat this path.
        int i2 = (current & 0x60) + (current | 0x60) - 1;
        ChallengeNativeViewClosure9.stateA = i2 % 128;
        if (i2 % 2 != 0) {
            ((ChallengeNativeViewClosure9) null).superHashCode();
            throw null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
