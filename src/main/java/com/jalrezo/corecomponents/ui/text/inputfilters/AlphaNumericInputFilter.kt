/*
 * Input filter that keeps only allowed characters from each edit and reports VALID or INVALID
 * through the base class state flow. The secondary constructor builds the allowed list from
 * digits, Latin letters, the given special signs and, optionally, umlauts.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

import android.text.Spanned
import android.widget.TextView
import com.jalrezo.corecomponents.ui.text.CharacterHelper

class AlphaNumericInputFilter(
    private val allowedChars: List<Char>,
    private val allowWhitespace: Boolean = true,
    private val allowNewLines: Boolean = false,
    private val errorCode: String? = null,
    view: TextView
) : BaseInputFilter(view) {
    constructor(
        allowUmlaut: Boolean = true,
        allowedSpecialSigns: List<Char> = listOf('/','?',':','(',')','.',',','\'','+','-'),
        allowWhitespace: Boolean = true,
        allowNewLines: Boolean = false,
        errorCode: String? = null,
        view: TextView
    ) : this(
        allowedChars = CharacterHelper.LATIN_ALPHABET
            .plus(allowedSpecialSigns)
            .let { if (allowUmlaut) it
            .plus(CharacterHelper.GERMAN_UMLAUT) else it },
        allowWhitespace = allowWhitespace,
        allowNewLines = allowNewLines,
        errorCode = errorCode,
        view = view)

    /**
     * Returning null tells Android to accept the source unchanged; otherwise the filtered string
     * replaces it. Example: typing "a#b" keeps "ab", whose length 2 differs from 3, so the state
     * becomes INVALID and "ab" is inserted.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val newCharSequence = StringBuilder()
        for (i in start until end) {
            val currentChar = source[i]

            // Newlines are checked first because '\n' is whitespace and would otherwise pass the
            // allowWhitespace branch.
            if (currentChar == '\n') {
                if (allowNewLines) newCharSequence.append(currentChar)
            }
            else {
                if (allowedChars.contains(currentChar)) newCharSequence.append(currentChar)
                else if (allowWhitespace && currentChar.isWhitespace()) newCharSequence.append(currentChar)
            }
        }

        // A deletion has start == end, so an empty builder still counts as valid.
        val isValid = newCharSequence.length == end - start
        updateState(if (isValid) InputFilterState.VALID else InputFilterState.INVALID(errorCode))
        return if (isValid) null else newCharSequence.toString()
    }
}
