/*
 * Checks that ErrorFormatter2 gives a text only when it finds an ErrorWithCode2 carrying a code
 * from its names list.
 */
package app.ui

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ErrorFormatter2Test {

    private val formatter = ErrorFormatter2()

    @Test
    fun knownBackendCodeOnTheCauseGivesAText() {
        // The first listed name is a code the formatter knows. Here it is wrapped as the cause of
        // another exception.
        val error = IllegalStateException(ErrorWithCode2(formatter.names.first()))

        assertNotNull(formatter.formatError(error, false))
    }

    @Test
    fun errorsWithoutAKnownCodeGiveNoText() {
        assertNull(formatter.formatError(ErrorWithCode2("unknown-code"), true))
        assertNull(formatter.formatError(IllegalStateException("no code"), true))
    }
}
