package app.ui

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessRunnerTest {

    // SDK 35: a command still running after the maximum execution time gives null instead of waiting for its output.
    @Test(timeout = 10_000)
    fun commandOutlastingTheMaximumTimeGivesNull() {
        assertNull(ProcessRunner.execWithTimeout(arrayOf("sleep", "3"), 100L))
    }
}
