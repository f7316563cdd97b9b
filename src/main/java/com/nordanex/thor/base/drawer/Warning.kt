/*
 * Menu row warning levels, each carrying an optional color resource tint; NONE carries none.
 */
package com.nordanex.thor.base.drawer

import androidx.annotation.ColorRes
import com.nordanex.thor.R

enum class Warning(@ColorRes val warningTint: Int? = null) {
    NONE(null),
    RED(R.color.status_warning)
}
