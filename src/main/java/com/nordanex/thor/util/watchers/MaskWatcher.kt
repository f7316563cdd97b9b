/*
 * Keeps an editable text shaped by a mask: each '#' slot takes one typed character, and other mask
 * characters are inserted as literals. Before an edit the target caret is recorded; after it,
 * literals are stripped, the text is rebuilt and the caret is restored.
 */
package com.nordanex.thor.util.watchers

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import kotlin.math.max
import kotlin.math.min

private const val PATTERN = '#'

/**
 * Reformats the typed text to the [mask] structure, where [PATTERN] marks a slot for a typed character.
 */
class MaskWatcher(
        private val mask: String,
        private val aggressive: Boolean = false
) : TextWatcher {
    private var carretIndex = 0
    private var isDeleting = false
    private var isRunning = false
    /**
     * Typed characters equal to any mask literal are dropped before rebuilding.
     */
    private val maskCharacters = mask.filter { it != PATTERN }.toCharArray().distinct()

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if (!isRunning) {
            isDeleting = count > after
            // Typing one character at position 3 (start 3, count 0, after 1) targets caret 4.
            carretIndex = when {
                isDeleting -> start
                else -> start - count + after
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        formatToMatchMask(editable)
    }

    private fun formatToMatchMask(s: Editable) {
        // clear() and append() below fire this watcher again, and the flag stops that recursion.
        if (isRunning) return
        isRunning = true
        val typedValues = s.toString().filterNot { it in maskCharacters }
        // Mask "##-##" with typed "1234" gives "12-34"; characters beyond the last slot are
        // appended without literals.
        val formattedValue = buildString {
            var afterTypedValue = 0
            for (i in typedValues.indices) {
                for (i1 in afterTypedValue until mask.length) {
                    afterTypedValue = i1
                    if (mask[i1] == PATTERN) break
                    append(mask[i1])
                }
                append(typedValues[i])
                afterTypedValue++
            }
            // With the caret at the end, "12" under "##-##" gains the next literal early and
            // becomes "12-".
            if (aggressive && afterTypedValue < mask.length && mask[afterTypedValue] != PATTERN && carretIndex == length) append(mask[afterTypedValue])
        }
        when {
            isDeleting && formattedValue.length >= s.length -> Unit
            else -> carretIndex += formattedValue.length - s.length
        }
        s.clear()
        s.append(formattedValue)
        Selection.setSelection(s as Spannable, max(0, carretIndex))
        isRunning = false
    }

    private fun findDiffIndex(input1: String, input2: String): Int {
        val length = min(input1.length, input2.length)
        for (i in 0 until length) {
            if (input1[i] != input2[i]) return i
        }
        return length
    }
}
