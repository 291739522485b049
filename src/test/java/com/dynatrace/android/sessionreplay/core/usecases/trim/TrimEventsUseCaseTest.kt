/*
 * Checks TrimEventsUseCase on events given newest first. The result holds the kept events, the
 * events to remove, the time span of the kept ones and the screenshot size they count.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class TrimEventsUseCaseTest {
    /**
     * Each event carries a 200 KiB screenshot, and its id comes from its time.
     */
    private fun event(time: Long, screenshot: String?) =
        CustomEvent("e$time", startTime = Date(time), screenshotId = screenshot, screenshotSize = 200 * 1024L)

    private fun trim(vararg events: CustomEvent) =
        (TrimEventsUseCase().start(TrimEventsUseCase.TrimEventsParams(events.toList())) as Result.Success).data

    @Test
    fun keepsEventsUntilBothLimitsAreCrossedAndCountsEachScreenshotOnce() {
        // The first three events span 100000 - 89000 = 11000 ms and two distinct screenshots, a
        // and b, counting 400 KiB. The 80000 event with screenshot c is removed.
        val events = arrayOf(event(100_000, "a"), event(95_000, "a"), event(89_000, "b"), event(80_000, "c"))

        val result = trim(*events)

        assertEquals(events.take(3), result.trimmedEvents)
        assertEquals(11_000L, result.trimmedTime)
        assertEquals(400 * 1024L, result.trimmedSize)
        assertEquals(listOf(events[3]), result.toRemoveEvents)
    }

    @Test
    fun removesNothingWhileTheSizeLimitIsNotCrossed() {
        // Only screenshot a is counted, 200 KiB once, so nothing is removed even though the span
        // is 90000 ms.
        val events = arrayOf(event(100_000, "a"), event(50_000, null), event(10_000, "a"))

        val result = trim(*events)

        assertEquals(events.toList(), result.trimmedEvents)
        assertEquals(90_000L, result.trimmedTime)
        assertEquals(emptyList<Any>(), result.toRemoveEvents)
    }
}
