/*
 * Checks that RetryManagerImpl runs the retry action three times, runs the give-up action on the
 * fourth call, then counts from zero again.
 */
package com.dynatrace.android.sessionreplay.core.manager

import org.junit.Assert.assertEquals
import org.junit.Test

class RetryManagerImplTest {
    @Test
    fun givesUpAfterThreeRetriesAndThenCountsAgain() {
        val retryManager = RetryManagerImpl()
        val calls = mutableListOf<String>()

        // The first lambda is the give-up action and the second the retry action.
        repeat(5) { retryManager.manageRetry({ calls += "max" }, { calls += "retry" }) }

        assertEquals(listOf("retry", "retry", "retry", "max", "retry"), calls)
    }
}
