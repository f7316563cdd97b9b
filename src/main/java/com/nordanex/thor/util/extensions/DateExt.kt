/*
 * Counts whole weeks between two dates regardless of their order. It divides the absolute
 * millisecond difference by a week's milliseconds and truncates, so 13 days gives 1.
 */
package com.nordanex.thor.util.extensions

import java.util.Calendar
import java.util.Date
import kotlin.math.abs

fun Date.weeksBetween(firstDate: Date, secondDate: Date): Long {

    val startCal = Calendar.getInstance()
    startCal.time = firstDate

    val endCal = Calendar.getInstance()
    endCal.time = secondDate

    val millisecondsBetween = abs(startCal.timeInMillis - endCal.timeInMillis)
    // 604,800,000 milliseconds.
    val millisecondsInWeek = 7L * 24L * 60L * 60L * 1000L

    return (millisecondsBetween / millisecondsInWeek)
}
