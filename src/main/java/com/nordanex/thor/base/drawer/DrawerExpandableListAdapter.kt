/*
 * Backs an expandable navigation drawer: top-level entries come from listDataHeader, and each
 * entry's sub-items are looked up in listDataChild by that entry's id. Group and child rows are
 * inflated from two separate layouts, or reused when the list passes back a view, and are then
 * filled with title, icon, tint, warning badge and counter. Both row builders share showWarning
 * and showCounter, which read the same view ids from whichever row they are given. Tinting uses
 * one shared colour, and child rows have it cleared afterwards when the
 * disable_drawer_icon_tinting resource is true.
 */
package com.nordanex.thor.base.drawer

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class DrawerExpandableListAdapter(
    private val context: Context,
    private val listDataHeader: List<MenuModel>, // header titles
    private val listDataChild: HashMap<MenuModel.MenuItemId, List<MenuModel>>
) : BaseExpandableListAdapter() {

    override fun getChild(
        @IntRange(from = 0) groupPosition: Int,
        @IntRange(from = 0) childPosition: Int
    ): MenuModel {
        // childList is null when the map has no entry for this header's id, and the !! below then
        // throws; getChildrenCount reports 0 for such groups, so the list has no child position to
        // request.
        val childList = listDataChild[listDataHeader[groupPosition].id]
        return run { childList!![childPosition] }
    }

    override fun getChildId(
        @IntRange(from = 0) groupPosition: Int,
        @IntRange(from = 0) childPosition: Int
    ): Long {
        // Ids are just positions, so they are unique only within one group; hasStableIds returns
        // false to match.
        return childPosition.toLong()
    }

    override fun getChildView(
        @IntRange(from = 0) groupPosition: Int,
        @IntRange(from = 0) childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val child = getChild(groupPosition, childPosition)

        return (convertView ?: createChildView()).apply {
            findViewById<TextView>(R.id.tv_title)?.text = child.text
            // The child's icon must be non-null here, because this line sits outside the try block
            // and !! throws otherwise.
            findViewById<ImageView>(R.id.iv_icon)?.setImageResource(child.icon!!)

            // Any exception from tinting, the warning or the counter is swallowed, and because the
            // steps run in order, a failure in showWarning also skips showCounter.
            try {
                findViewById<ImageView>(R.id.iv_icon).imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.drawer_icon_tint
                        )
                    )

                showWarning(child, this)
                showCounter(child, this)
            } catch(e:Exception) {
                // Do nothing
            }

            // Runs after the try block, so when the flag is true it overrides the tint just
            // applied.
            if (this@DrawerExpandableListAdapter.context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
                findViewById<ImageView>(R.id.iv_icon).imageTintList = null
            }
        }
    }

    /**
     * The row is inflated with no parent; the list attaches it when it is returned from
     * getChildView.
     */
    private fun createChildView(): View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.list_item_drawer_child,
            null
        )

    override fun getChildrenCount(@IntRange(from = 0) groupPosition: Int): Int {
        // Out-of-range or empty input yields 0 instead of an index error, and a header with no map
        // entry also counts as childless.
        if (groupPosition >= listDataHeader.size || listDataHeader.isEmpty()) return 0
        return listDataChild[listDataHeader[groupPosition].id]?.size ?: 0
    }

    override fun getGroup(@IntRange(from = 0) groupPosition: Int): MenuModel {
        // A non-empty list clamps a too-large position to the last header, e.g. size 3 and
        // position 5 return index 2.
        return if (groupPosition >= listDataHeader.size && listDataHeader.isNotEmpty())
        //return the last element from listDataHeader, if groupPosition is invalid
            listDataHeader[listDataHeader.lastIndex]
        else
            listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int {
        return listDataHeader.size
    }

    override fun getGroupId(@IntRange(from = 0) groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        @IntRange(from = 0) groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val group = getGroup(groupPosition)

        return (convertView ?: createGroupView()).apply {
            findViewById<TextView>(R.id.tv_group_title)?.text = group.text

            val iconImageView = findViewById<ImageView>(R.id.iv_icon)
            val isGroupOpenImageView = findViewById<ImageView>(R.id.iv_group_expanded)

            group.let {
                // The leading icon is visible only for groups without children.
                iconImageView.visibilityFromBoolean(visible = getChildrenCount(groupPosition) == 0)

                // The arrow is set only for expandable groups: down while expanded, up while
                // collapsed, placed in the title's end drawable slot.
                if (group.isGroup && getChildrenCount(groupPosition) != 0) {
                    findViewById<TextView>(R.id.tv_group_title).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (isExpanded) {
                            R.drawable.ic_down_arrow
                        } else {
                            R.drawable.ic_up_arrow
                        },
                        0
                    )
                }

                try {
                    findViewById<ImageView>(R.id.iv_icon).imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.drawer_icon_tint
                            )
                        )

                    showWarning(group, this)
                    showCounter(group, this)
                } catch(e:Exception) {
                    // Do nothing
                }

                // Childless groups show their own icon if they have one and always hide the
                // expanded indicator, while groups with children show the indicator only while
                // expanded.
                if (getChildrenCount(groupPosition) == 0) {
                    if (it.icon != null) iconImageView.setImageResource(it.icon!!)
                    isGroupOpenImageView.visibility = View.GONE
                } else {
                    isGroupOpenImageView.visibilityFromBoolean(isExpanded)
                }
            }
        }
    }

    private fun createGroupView(): View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.list_item_drawer_group,
            null
        )

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(
        @IntRange(from = 0) groupPosition: Int,
        @IntRange(from = 0) childPosition: Int
    ): Boolean {
        return true
    }

    /**
     * The badge appears only when the warning is not NONE and carries a tint resource; the tint
     * colour is resolved through the icon view's context.
     */
    private fun showWarning(menuModel: MenuModel, view: View) {
        val ivWarning = view.findViewById<ImageView>(R.id.iv_warning)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)

        menuModel.warning.let {
            if (it != Warning.NONE && it.warningTint != null) {
                ivWarning.visibility = View.VISIBLE
                ivWarning.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            ivIcon.context,
                            it.warningTint!!
                        )
                    )
            } else {
                ivWarning.visibility = View.GONE
            }
        }
    }

    private fun showCounter(drawerMenuItem: MenuModel, view: View) {
        val ivCircle = view.findViewById<ImageView>(R.id.iv_circle)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvCounterText = view.findViewById<TextView>(R.id.tv_counter_text)

        // A positive counter shows a circle tinted with status_warning and the number as text,
        // e.g. 3 shows "3"; zero or a negative value hides both.
        if (drawerMenuItem.counter > 0) {
            ivCircle.visibility = View.VISIBLE
            ivCircle.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(ivIcon.context, R.color.status_warning))
            tvCounterText.visibility = View.VISIBLE
            tvCounterText.text = drawerMenuItem.counter.toString()
        } else {
            ivCircle.visibility = View.GONE
            tvCounterText.visibility = View.GONE
        }
    }
}
