package com.nordanex.thor.model.recycler_items

/**
 * @param NoBarrier No barrier or had not been detected.
 * @param Up Barrier is up.
 * @param Lowering Barrier is lowering.
 * @param Down Barrier is down.
 * @param Rising Barrier is rising.
 */
enum class BarrierStatus {
    /**
     * NoBarrier covers both a missing barrier and one that was never detected.
     */
    NoBarrier,
    Up,
    Lowering,
    Down,
    Rising
}
