/*
 * A vertical layout that works as a speed-dial menu: a main floating action button, built in code
 * from the icon_src attribute, is added after the children declared in XML and toggles them open
 * or closed. Opening rotates the main button from 0 to 135 degrees while the other children
 * animate in one after another, and closing turns it on to 360 while they animate out.
 * ViewLabelFab children marked self-closeable close the menu when clicked. isFabMenuOpen holds the
 * last requested state and picks the direction on each toggle.
 */
package com.nordanex.thor.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    var fab: FloatingActionButton? = null
    var isFabMenuOpen = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_fab, this, true)
        orientation = VERTICAL
        gravity = Gravity.END
        var fabIcon = 0

        context.obtainStyledAttributes(attrs, R.styleable.FabLinearLayout).apply {
            fabIcon = getResourceId(R.styleable.FabLinearLayout_icon_src, 0)
            recycle()
        }
        fab = createMainFab(context, attrs, fabIcon)
        isSaveEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Added here, after the XML children have been inflated, so the main button is the last
        // child and sits at the bottom of the vertical stack; animateMenu relies on it being last.
        addView(fab)

        // After addView the button carries this layout's params, and each side gets an 8 dp
        // margin.
        val params = (fab?.layoutParams as LayoutParams?)?.apply {
            setMargins(8f.dpToPixels(), 8f.dpToPixels(), 8f.dpToPixels(), 8f.dpToPixels())
        }
        fab?.layoutParams = params

        setupChildrenListeners()
    }

    private fun setupChildrenListeners() {
        (0 until childCount).forEach {
            val child = getChildAt(it)
            // Only ViewLabelFab children are wired, so other children, the main button among them,
            // are skipped.
            if (child !is ViewLabelFab)
                return@forEach
            if (child.isSelfCloseable)
                child.addClickListener { closeMenu() }
        }
    }

    private fun createMainFab(
        context: Context, attrs: AttributeSet?, @DrawableRes icon: Int
    ) = FloatingActionButton(context, attrs, R.style.Widget_Thor_FloatingActionButton).apply {
        setOnClickListener { toggleFabMenu() }
        imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this.context, R.color.secondaryTextColor)
        )
        setImageResource(icon)
    }

    private fun toggleFabMenu() {
        if (isFabMenuOpen) {
            this.closeMenu()
        } else {
            openMenu()
        }
    }

    fun closeMenu() {
        animateMenu(false)
    }

    private fun openMenu() {
        animateMenu(true)
    }

    private fun animateMenu(open: Boolean) {
        // Closing continues from 135 to 360 rather than returning to 0, so the button keeps
        // turning the same way and ends on a full turn, which looks the same as 0.
        val fabRotate = ValueAnimator.ofFloat(
            if (open) 0f else 135f,
            if (open) 135f else 360f).apply {
                // Falls back to a zero duration when resources is null.
                duration = resources?.getInteger(
                    R.integer.medium_animation_duration
                )?.toLong() ?: 0L
                interpolator = OvershootInterpolator()
                addUpdateListener {
                    fab?.rotation = it.animatedValue as Float
                }
            }

        AnimatorSet().apply {
            playSequentially(mutableListOf<Animator>().apply {
                (0 until (childCount - 1)).forEach {
                    add(if (open) 0 else it,
                        setAnimationAndTarget(open, getChildAt(it)))
                }
            })
        }.also { moveChildrenAnim ->
            AnimatorSet().apply {
                // The rotation runs alongside the whole sequence of child animations.
                playTogether(fabRotate, moveChildrenAnim)
            }.start()
        }

        // The state changes as soon as the animation starts, so a second tap during the animation
        // reverses the direction.
        isFabMenuOpen = open
    }

    private fun setAnimationAndTarget(open: Boolean, target: View) : Animator =
        AnimatorInflater.loadAnimator(context,
        if (open) R.animator.animator_open_fab_menu_item
        else R.animator.animator_close_fab_menu_item
        ).apply {
            if (open) {
                showOnAnim(target)
            } else {
                hideOnAnim(target)
            }
            setTarget(target)
        }
}
