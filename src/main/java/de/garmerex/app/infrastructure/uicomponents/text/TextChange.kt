/*
 * Records one edit: replaced and inserted lengths, cursor range and resulting text; fewer inserted
 * than replaced counts as deletion.
 */
package de.garmerex.app.infrastructure.uicomponents.text

data class TextChange(
        val replacedCharCount: Int = 0,
        val lengthAfter: Int = 0,
        val cursorStart: Int = 0,
        val cursorEnd: Int = 0,
        val newText: String = ""
) {
    val isDeletion: Boolean
        get() = lengthAfter < replacedCharCount
}
