/*
 * Checks the IBAN input helper. filter(old, new) returns the text to keep after an edit,
 * getIbanMask picks a display mask from the country prefix, and getKeyboardType picks a keyboard
 * from the text and cursor.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class IbanFormatterTest {

    @Test
    fun typedCharactersPassAndLengthIsCappedByCountry() {
        // A single added character passes through unchanged, so the result is the whole new text.
        assertEquals("DE12", IbanFormatter.filter("DE1", "DE12"))
        val longDe = "DE" + "1".repeat(30)
        // Thirty digits after DE overshoot, so the result is cut to the German length, while the
        // FR case is cut to the general maximum.
        assertEquals(IbanFormatter.IBAN_LENGTH_DE, IbanFormatter.filter(longDe.dropLast(1), longDe).length)
        val longFr = "FR" + "1".repeat(40)
        assertEquals(IbanFormatter.IBAN_LENGTH, IbanFormatter.filter(longFr.dropLast(1), longFr).length)
    }

    @Test
    fun pasteIsStrippedOfSpacesOldTextAndUpperCased() {
        // Several characters arriving at once are handled as a paste: spaces are dropped and the
        // old text DE12 is removed from the front, leaving 345678.
        assertEquals("345678", IbanFormatter.filter("DE12", "DE12 3456 78"))
        // With empty old text the whole paste is kept, without spaces and in upper case.
        assertEquals("DE89370400440532013000", IbanFormatter.filter("", "de89 3704 0044 0532 0130 00"))
    }

    @Test
    fun maskAndKeyboardFollowTheCountryPrefix() {
        // The lower-case prefix de still selects the German mask.
        assertEquals(IbanFormatter.IBAN_MASK_DE, IbanFormatter.getIbanMask("de12"))
        assertEquals(IbanFormatter.IBAN_MASK, IbanFormatter.getIbanMask("NL12"))
        // Empty text asks for the text keyboard.
        assertEquals(KeyboardType.Text, IbanFormatter.getKeyboardType(TextFieldValue("", TextRange(0))))
        // The NL, DE and NL cases show that the choice depends on the country as well as on how
        // far the cursor has moved.
        assertEquals(KeyboardType.Number, IbanFormatter.getKeyboardType(TextFieldValue("NL", TextRange(2))))
        assertEquals(KeyboardType.Number, IbanFormatter.getKeyboardType(TextFieldValue("DE1234", TextRange(6))))
        assertEquals(KeyboardType.Text, IbanFormatter.getKeyboardType(TextFieldValue("NL1234", TextRange(6))))
    }
}
