/*
 * Compound view that shows a label and a charging-status icon whose tint follows a three-value
 * ChargingState. setState stores the state, resolves its colour through mapStateToColour, and
 * applies it as a single-colour tint list.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewLabelFabStatusBinding

class ViewLabelFabStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLabelFabStatusBinding = ViewLabelFabStatusBinding.inflate(LayoutInflater.from(context), this, true)

    private var state: ChargingState = ChargingState.OK

    fun setState(state: ChargingState) {
        this.state = state
        binding.ivChargingStatus.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.ivChargingStatus.context, mapStateToColour(state)))
    }

    enum class ChargingState {
        OK,
        PAUSE,
        ERROR;

        companion object {
            /**
             * Maps a numeric status id: 2 gives ERROR, 10 and 11 give PAUSE, and null or any other
             * id, such as 5, gives OK.
             */
            fun fromStatusId(id: Int?): ChargingState {
                return when (id) {
                    2 -> ERROR
                    10, 11 -> PAUSE
                    else -> OK
                }
            }
        }
    }

    /**
     * Returns a colour resource id, not a colour value; setState converts it with
     * ContextCompat.getColor.
     */
    fun mapStateToColour(state: ChargingState): Int {
        return when (state) {
            ChargingState.OK -> R.color.current_charging_status_ok
            ChargingState.PAUSE -> R.color.current_charging_status_info
            ChargingState.ERROR -> R.color.current_charging_status_error
        }
    }

    fun setLabel(label: String) = binding.tvFabLabel.setText(label)
}
