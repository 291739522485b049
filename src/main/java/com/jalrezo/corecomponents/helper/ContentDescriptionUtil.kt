package com.jalrezo.corecomponents.helper

/**
 * Joins the parts a screen reader reads together; blank parts are left out. A comma makes a short
 * pause, a full stop a long one.
 */
object ContentDescriptionUtil {
    fun joinShortPause(vararg parts: String?): String = join(", ", parts)

    fun joinLongPause(vararg parts: String?): String = join(". ", parts)

    private fun join(separator: String, parts: Array<out String?>): String =
        parts.filterNot { it.isNullOrBlank() }.joinToString(separator)
}
