/*
 * Formats nullable power, distance and capacity values into TextViews for data-binding layouts by
 * delegating to the injected UnitFormatter. Each adapter blocks the calling thread until the
 * formatter's result is ready.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nordanex.thor.data.formatters.UnitFormatter
import javax.inject.Inject

class PowerBindingAdapter @Inject constructor(
    private val unitFormatter: UnitFormatter
) {

    @BindingAdapter("app:powerFormat")
    fun bindPower(view: TextView, value: Float?) {
        // A null value means there is no reading, so the formatter is skipped and "-" is shown.
        if ( value == null )
            view.text = "-"
        else
            view.text = unitFormatter.powerToString(value).blockingGet()
    }

    @BindingAdapter("app:distanceFormat")
    fun bindDistance(view: TextView, value: Float?) {
        if ( value == null )
            view.text = "-"
        else
            view.text = unitFormatter.distanceToString(value).blockingGet()
    }

    @BindingAdapter("app:capacityFormat")
    fun bindCapacity(view: TextView, value: Float?) {
        if ( value == null )
            view.text = "-"
        else
            view.text = unitFormatter.capacityToString(value).blockingGet()
    }
}
