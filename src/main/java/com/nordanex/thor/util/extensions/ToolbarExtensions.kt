/*
 * Sets a toolbar navigation icon. When the boolean resource has_special_nav_icon_color is true,
 * the icon is also tinted with the accent colour.
 */
package com.nordanex.thor.util.extensions

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.nordanex.thor.R

fun Toolbar.setNavIcon(@DrawableRes drawableRes: Int) {

    setNavigationIcon(drawableRes)
    // Runs after the icon is set because it tints whatever navigationIcon currently holds.
    setCustomTint()
}

fun Toolbar.setCustomTint() {
    if (context.resources.getBoolean(R.bool.has_special_nav_icon_color)) {
        navigationIcon?.setTint(ContextCompat.getColor(context, R.color.colorAccent))
    }
}

fun Toolbar.resizeNavIcon(height: Int, width: Int) {

}
