/*
 * Character lists for input filters: digits and Latin letters, German umlauts, and both combined
 * with a space.
 */
package com.jalrezo.corecomponents.ui.text

object CharacterHelper {

    val LATIN_ALPHABET = listOf<Char>()
        .plus(('0'..'9'))
        .plus(('A'..'Z'))
        .plus(('a'..'z'))

    val GERMAN_UMLAUT = listOf('ä','ö','ü','ß','Ä','Ö','Ü')

    val LATIN_ALPHABET_UMLAUT_SPACE = listOf(' ')
        .plus(LATIN_ALPHABET)
        .plus(GERMAN_UMLAUT)
}
