/*
 * Installs input filters on one EditText and checks the text that survives setText or append,
 * along with the state each filter publishes through stateFlow. Filters run on every edit, so the
 * state read after an edit reflects that edit. The filters tested are AlphaNumericInputFilter with
 * different flags, LengthInputFilter and RegexInputFilter.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputFiltersTest {

    /**
     * One EditText serves each test, and each test replaces its filters array.
     */
    private val editText = EditText(ApplicationProvider.getApplicationContext())

    @Test
    fun alphaNumericFilterStripsForbiddenCharsAndReportsInvalid() {
        val filter = AlphaNumericInputFilter(errorCode = "E1", view = editText)
        editText.filters = arrayOf(filter)

        // "#" is dropped. The space and digit stay, since whitespace is allowed with default
        // flags.
        editText.setText("a#b 1")
        assertEquals("ab 1", editText.text.toString())
        val state = filter.stateFlow.value.filterState
        assertTrue(state is InputFilterState.INVALID)
        assertEquals("E1", (state as InputFilterState.INVALID).errorCode)

        // "/" passes the default flags, so the text is kept and the state returns to VALID.
        editText.setText("ok/2")
        assertEquals("ok/2", editText.text.toString())
        assertSame(InputFilterState.VALID, filter.stateFlow.value.filterState)
    }

    @Test
    fun alphaNumericFilterDecidesNewlinesAndUmlautsByItsFlags() {
        editText.filters = arrayOf(AlphaNumericInputFilter(allowUmlaut = false, view = editText))
        // With umlauts off and newlines off by default, "ä\nx" shrinks to "x".
        editText.setText("ä\nx")
        assertEquals("x", editText.text.toString())

        editText.filters = arrayOf(AlphaNumericInputFilter(allowNewLines = true, allowWhitespace = false, view = editText))
        // Newlines allowed and whitespace not: ä stays under the default umlaut flag and the
        // newline stays, but the space is removed, giving "ä\nxy".
        editText.setText("ä\nx y")
        assertEquals("ä\nxy", editText.text.toString())
    }

    @Test
    fun lengthFilterCutsAndReportsInvalidOnlyWhenTooLong() {
        val filter = LengthInputFilter(3, editText, "TOO_LONG")
        editText.filters = arrayOf(filter)

        // "abcdef" is cut to its first 3 characters, and the state carries the given error code.
        editText.setText("abcdef")
        assertEquals("abc", editText.text.toString())
        assertEquals("TOO_LONG", (filter.stateFlow.value.filterState as InputFilterState.INVALID).errorCode)

        // Text within the limit sets the state back to VALID.
        editText.setText("ab")
        assertSame(InputFilterState.VALID, filter.stateFlow.value.filterState)
    }

    @Test
    fun regexFilterRejectsEditsThatBreakTheWholeText() {
        @Suppress("DEPRECATION")
        editText.filters = arrayOf(RegexInputFilter("[0-9]{0,4}"))
        editText.setText("12")
        // "12a" and then "12345" both fail the pattern, so each append is rejected and the text
        // stays "12".
        editText.append("a")
        editText.append("345")
        assertEquals("12", editText.text.toString())
        // "1234" has four digits and is accepted.
        editText.append("34")
        assertEquals("1234", editText.text.toString())
    }
}
