package com.nordanex.thor.screens.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Transparent layer laid over the camera preview of the scan page; it draws nothing of its own.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
