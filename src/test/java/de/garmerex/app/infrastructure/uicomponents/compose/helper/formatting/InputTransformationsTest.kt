/*
 * Checks the text-field display helpers: a mask transformation that inserts pattern literals, its
 * offset mapper, a suffix transformation, and a string filter that drops characters outside an
 * allowed set and reports them.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class InputTransformationsTest {

    @Test
    fun maskPlacesLiteralsOnlyBeforeTheNextInputAndCutsExtraInput() {
        val mask = MaskVisualTransformation("##.##", '#')
        // With pattern ##.## and # as the slot character, two digits show no dot, because a
        // literal is added only before a following input.
        assertEquals("12", mask.filter(AnnotatedString("12")).text.text)
        assertEquals("12.3", mask.filter(AnnotatedString("123")).text.text)
        // Input beyond the four slots is cut, so 123456 shows as 12.34.
        assertEquals("12.34", mask.filter(AnnotatedString("123456")).text.text)
        val offsets = MaskOffsetMapper("0000 0000", '0')
        // In 0000 0000 the space sits at index 4, so original offset 5 maps to 6, and 6 maps back
        // to 5.
        assertEquals(6, offsets.originalToTransformed(5))
        assertEquals(5, offsets.transformedToOriginal(6))
    }

    @Test
    fun suffixShowsForContentOrFocusWithoutPlaceholderAndMapsIntoTheText() {
        // On empty text the second flag decides: true gives an empty display, false shows the
        // suffix alone.
        assertEquals("", SuffixVisualTransformation(true, true, " €").filter(AnnotatedString("")).text.text)
        assertEquals(" €", SuffixVisualTransformation(true, false, " €").filter(AnnotatedString("")).text.text)
        // With text present the suffix follows it even though the first flag is false.
        val transformed = SuffixVisualTransformation(false, true, " €").filter(AnnotatedString("12"))
        assertEquals("12 €", transformed.text.text)
        // Every offset inside the suffix maps back to the end of the typed text.
        assertEquals(2, transformed.offsetMapping.transformedToOriginal(4))
    }

    @Test
    fun alphaNumericFilterDropsNewLinesAndUnknownSignsReportingOnce() {
        var reports = 0
        // The newline and # are dropped and the space is kept, yet the callback runs only once for
        // the whole call.
        assertEquals("ab c", "a\nb c#".filterAlphaNumericInput(onInvalidInputDetected = { reports++ }))
        assertEquals(1, reports)
        assertEquals("a\nb", "a\nb".filterAlphaNumericInput(allowNewLines = true))
        // With allowUmlaut false the ü is removed, not replaced.
        assertEquals("Mller", "Müller".filterAlphaNumericInput(allowUmlaut = false))
    }
}
