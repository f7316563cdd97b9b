/*
 * Shows one message bubble inflated through a view binding. move places it on the right or left of
 * the row by switching gravity, margins and background color.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewTicketMessageBinding

class MessageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding = ViewTicketMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageView)
        typedArray.recycle()
    }

    /**
     * The cast requires the bubble's parent to be a LinearLayout.
     */
    fun move(right: Boolean) {
        (binding.layoutMessage.layoutParams as LayoutParams)
                .let {
                    val start = it.marginStart
                    val end = it.marginEnd
                    it.gravity = if (right) Gravity.END else Gravity.START

                    // The larger margin goes to the start on the right and to the end on the left:
                    // margins 16 and 64 become start 64, end 16 for right.
                    if (right) {
                        it.marginStart = end.coerceAtLeast(start)
                        it.marginEnd = start.coerceAtMost(end)
                    } else {
                        it.marginStart = start.coerceAtMost(end)
                        it.marginEnd = end.coerceAtLeast(start)
                    }

                    binding.llTicket.gravity = if (right) Gravity.END else Gravity.START

                    // Reassigning the params makes the layout apply the changes.
                    binding.layoutMessage.layoutParams = it
                }

        binding.tvMessage.setBackgroundColor(
                when {
                    right -> context.getColor(R.color.help_desk_message_right_color)
                    else -> context.getColor(R.color.help_desk_message_left_color)
                }
        )
    }
}
