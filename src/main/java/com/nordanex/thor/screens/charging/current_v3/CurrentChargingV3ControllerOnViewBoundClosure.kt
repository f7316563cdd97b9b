/*
 * Page-change listener that shows the stop-charging and helpdesk buttons only while the pager sits
 * on position 0, the time page, and hides them for every other position. Scroll callbacks do
 * nothing, and a null binding turns each update into a no-op.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nordanex.thor.databinding.ScreenCurrentChargingV3Binding

class CurrentChargingV3ControllerOnViewBoundClosure(private val binding: ScreenCurrentChargingV3Binding?) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // GONE rather than INVISIBLE, so the hidden buttons also give up their layout space.
        val visibility = if (position == CurrentChargingV3PageFactory.INDEX_TIME) View.VISIBLE else View.GONE
        binding?.btnStopCharging?.visibility = visibility
        binding?.btnHelpdesk?.visibility = visibility
    }
}
