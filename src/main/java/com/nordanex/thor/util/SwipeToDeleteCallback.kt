/*
 * Enables left and right swipes on RecyclerView rows, reports the swiped row's id to delete, and
 * paints a coloured strip with a delete icon under the moving row. The row is not removed here;
 * cancelDelete redraws it by id to bring it back. Rows tagged as the empty-list binder cannot be
 * swiped, and drag moves are refused.
 */
package com.nordanex.thor.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItemRenderer
import com.nordanex.thor.util.extensions.dpToPixels
import com.kokaba.poweradapter.adapter.RecyclerViewHolder
import kotlin.math.min

class SwipeToDeleteCallback(
    val adapter: RecyclerView.Adapter<RecyclerViewHolder>,
    val context: Context,
    val delete: (Long) -> Unit
) : ItemTouchHelper.SimpleCallback(
    0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
) {

    val background = ColorDrawable(ContextCompat.getColor(context, R.color.colorAccent))
    val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Resolves the id through the adapter, so the adapter must supply stable ids for delete to
        // get the right row.
        val itemId = adapter.getItemId(viewHolder.adapterPosition)
        delete(itemId)
    }

    fun cancelDelete(id: Long) {
        // Linear scan for the id's current position; if it is absent, nothing happens.
        val position = (0 until adapter.itemCount).firstOrNull {
            adapter.getItemId(it) == id
        }
        position?.let {
            // A rebind redraws the row in its resting place, undoing the swipe.
            adapter.notifyItemChanged(it)
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A movement flag of 0 disables swiping for the empty-list placeholder.
        return when (viewHolder.itemView.tag) {
            is EmptyListItemRenderer.ViewBinder -> 0
            else -> super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The base class translates the row first; background and icon are drawn onto the canvas
        // afterwards.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        // A 40-pixel fallback keeps the size maths defined when the icon failed to load.
        val intrinsicHeight = icon?.intrinsicHeight ?: 40
        val intrinsicWidth = icon?.intrinsicWidth ?: 40

        val sizeRatioToCompensateMarginInBg: Float = 40f.dpToPixels() / intrinsicHeight.toFloat()

        // Scale is capped by the row height. Example: a 24 px icon with 40f.dpToPixels() at 120
        // gives ratio 5, but on a 100 px row min(5, 4.17) is 4.17, so the icon is about 100 px and
        // the margin is about 83 px.
        val scaledMarginInPixels = 20 * min(sizeRatioToCompensateMarginInBg, itemView.height / intrinsicHeight.toFloat())

        // Centres the scaled icon vertically within the row.
        val iconTop: Int = itemView.top + (itemView.height - intrinsicHeight * min(sizeRatioToCompensateMarginInBg, itemView.height / intrinsicHeight.toFloat())).toInt() / 2
        val iconBottom: Float = iconTop + intrinsicHeight * min(sizeRatioToCompensateMarginInBg, itemView.height / intrinsicHeight.toFloat())

        if (dX > 0) {
            // Right swipe: the icon sits one scaled margin in from the row's left edge.
            val iconLeft: Float = itemView.left + scaledMarginInPixels
            val iconRight: Float = itemView.left + scaledMarginInPixels + intrinsicWidth * min(sizeRatioToCompensateMarginInBg, itemView.height / intrinsicHeight.toFloat())
            icon?.setBounds(iconLeft.toInt(), iconTop, iconRight.toInt(), iconBottom.toInt())
            background.setBounds(itemView.left + dX.toInt(), itemView.top, itemView.left, itemView.bottom)

        } else if (dX < 0) {
            // Left swipe: the icon sits one scaled margin in from the right edge, and the
            // background covers the strip uncovered by dX.
            val iconLeft: Float = itemView.right - scaledMarginInPixels - intrinsicWidth * min(sizeRatioToCompensateMarginInBg, itemView.height / intrinsicHeight.toFloat())
            val iconRight: Float = itemView.right - scaledMarginInPixels
            icon?.setBounds(iconLeft.toInt(), iconTop, iconRight.toInt(), iconBottom.toInt())
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        } else {
            // At rest, zero-size bounds stop stale shapes from being drawn.
            background.setBounds(0, 0, 0, 0)
            icon?.setBounds(0, 0, 0, 0)
        }

        background.draw(c)
        icon?.draw(c)
    }
}
