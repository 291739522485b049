/*
 * Strips a string down to allowed characters and reports any rejection through an optional
 * callback. The first overload takes an explicit allowed list; the second builds that list from
 * CharacterHelper's Latin alphabet, the special signs and, if enabled, German umlauts, then
 * delegates to the first.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import com.jalrezo.corecomponents.ui.text.CharacterHelper

/**
 * Provides the receiver string without all Non-Alphanumeric-Character or Non-Alpha-Character-Inputs.
 */
fun String.filterAlphaNumericInput(
    allowedChars: List<Char>,
    allowWhitespace: Boolean = true,
    allowNewLines: Boolean = false,
    onInvalidInputDetected: (() -> Unit)? = null,
): String = buildString {
    // Set whenever a character is dropped, so the callback runs at most once per call, after the
    // whole string is filtered.
    var invalidInputDetected = false

    this@filterAlphaNumericInput.forEach {
        var append = true

        // Newlines are checked first because '\n' is whitespace and would otherwise pass whenever
        // allowWhitespace is true.
        if (it == '\n') {
            append = allowNewLines
            if (!allowNewLines) invalidInputDetected = true
        } else {
            if (
                !allowedChars.contains(it) &&
                !(allowWhitespace && it.isWhitespace())
            ) {
                invalidInputDetected = true
                append = false
            }
        }

        if (append) append(it)
    }
    if (invalidInputDetected) onInvalidInputDetected?.invoke()
}

/**
 * Provides the receiver string without all Non-Alphanumeric-Character or Non-Alpha-Character-Inputs.
 */
fun String.filterAlphaNumericInput(
    allowUmlaut: Boolean = true,
    allowedSpecialSigns: List<Char> = listOf('/', '?', ':', '(', ')', '.', ',', '\'', '+', '-'),
    allowWhitespace: Boolean = true,
    allowNewLines: Boolean = false,
    onInvalidInputDetected: (() -> Unit)? = null,
): String = filterAlphaNumericInput(
    allowedChars = CharacterHelper.LATIN_ALPHABET + allowedSpecialSigns + when {
        allowUmlaut -> CharacterHelper.GERMAN_UMLAUT
        else -> emptyList()
    },
    allowWhitespace = allowWhitespace,
    allowNewLines = allowNewLines,
    onInvalidInputDetected = onInvalidInputDetected,
)
