/*
 * Checks when SessionStateConfiguration.Builder rolls its DiceSimulator and with which share. The
 * fake dice records each (totalPercent, percentage) pair and wins for any percentage above zero.
 * One builder is reused, so earlier settings carry over into later builds.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator.DiceResult
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStateConfigurationTest {
    private val rolls = mutableListOf<Pair<Int, Int>>()
    private val dice = object : DiceSimulator {
        override fun rollDice(totalPercent: Int, percentage: Int): DiceResult {
            rolls += totalPercent to percentage
            return if (percentage > 0) DiceResult.WON else DiceResult.LOST
        }
    }

    @Test
    fun diceIsRolledWithTheClampedShareOnlyWhenScreenRecordingIsOptedIn() {
        val builder = SessionStateConfiguration.Builder(dice).withCapture(true)

        // With capture on but no screen-record opt-in, no dice is rolled and the result stays
        // PENDING, even for 150 percent.
        assertEquals(DiceResult.PENDING, builder.withTrafficControlPercentage(150).build().diceResult)
        assertEquals(emptyList<Pair<Int, Int>>(), rolls)

        val recorded = builder.withScreenRecordOptIn(true).build()
        // The 150 set earlier is clamped to 100, so the dice is rolled with 100 of 100 and wins.
        assertEquals(100, recorded.trafficControlPercentage)
        assertEquals(DiceResult.WON, recorded.diceResult)

        // -5 is clamped to 0, so the roll is 100 to 0 and the fake dice loses.
        val none = builder.withTrafficControlPercentage(-5).build()
        assertEquals(listOf(100 to 100, 100 to 0), rolls)
        assertEquals(DiceResult.LOST, none.diceResult)

        // A later build without the opt-in keeps the last roll.
        assertEquals(DiceResult.LOST, builder.withScreenRecordOptIn(null).build().diceResult)
        assertEquals(2, rolls.size)
    }
}
