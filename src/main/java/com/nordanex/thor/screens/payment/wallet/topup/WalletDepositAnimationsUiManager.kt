/*
 * Plays entry animations when the deposit screen enters scope. The balance value and its label use
 * the shared appear-from-bottom animation. The amount label fades in while sliding from 10 pixels
 * left back to its place over 500 ms.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.animateAppearFromBottom
import javax.inject.Inject

@ScreenScope
class WalletDepositAnimationsUiManager @Inject constructor() : ScreenLifecycleTask() {
    override fun onEnterScope(view: View) {
        super.onEnterScope(view)
          animateBallance(view.findViewById(R.id.tv_ballance))
         animateBallance(view.findViewById(R.id.tv_ballance_label))
         animateAmountLabel(view.findViewById(R.id.tv_amount_label))

    }
    private fun animateAmountLabel(label: View){
        // The start values are set before animating, so the label begins hidden and offset.
        label.alpha = 0f
        label.translationX = -10f
        label.animate().alpha(1f).translationX(0f).setDuration(500).start()
    }
    private fun animateBallance(ballance: View) {
        ballance.animateAppearFromBottom()
    }
}
