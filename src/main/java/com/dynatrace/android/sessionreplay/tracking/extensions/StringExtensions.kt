/*
 * Masks text by replacing each character with an asterisk unless it is in a fixed set of
 * punctuation, currency signs and the space, so letters and digits are hidden while the length
 * stays the same.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

private const val SEPARATOR = ""
private const val MASKED_CHARACTER = '*'

private val ALLOWED_CHARACTERS: Set<Char> = hashSetOf(
    '^', '-', ' ', ':', '–', '/',
    '—', '.', '_', ';', ',', '(',
    ')', '=', '!', '?', '|', '<',
    '>', '+', '%', '€', '$', '¢',
    '¥', '£', '₽', '元', '₨', '₿',
    '\'', '"', '@', '&', '。', '、', '\\')

internal fun String.mask(): String {
    // Works per UTF-16 char, so a surrogate pair becomes two asterisks.
    return map { character ->
        if (character in ALLOWED_CHARACTERS) {
            character
        } else {
            MASKED_CHARACTER
        }
    }.joinToString(SEPARATOR)
}
