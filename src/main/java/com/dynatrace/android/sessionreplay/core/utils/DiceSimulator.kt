package com.dynatrace.android.sessionreplay.core.utils

/**
 * Decides by chance whether a session falls within the recorded share of traffic.
 */
interface DiceSimulator {
    /**
     * WON with a chance of [percentage] out of [totalPercent], LOST otherwise.
     */
    fun rollDice(totalPercent: Int, percentage: Int): DiceResult

    enum class DiceResult {
        PENDING,
        WON,
        LOST
    }
}
