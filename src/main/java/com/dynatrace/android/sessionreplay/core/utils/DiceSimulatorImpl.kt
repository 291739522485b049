/*
 * Draws a uniform number from 0 until totalPercent and wins when it is below percentage, so 30 of
 * 100 wins 30% of rolls.
 */
package com.dynatrace.android.sessionreplay.core.utils

import kotlin.random.Random

class DiceSimulatorImpl : DiceSimulator {
    override fun rollDice(totalPercent: Int, percentage: Int): DiceSimulator.DiceResult =
        if (Random.nextInt(totalPercent) < percentage) DiceSimulator.DiceResult.WON else DiceSimulator.DiceResult.LOST
}
