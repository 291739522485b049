/*
 * Holds compile-time constants: one integer flag default and five strings.
 */
package app.ui

object PhotoTanTexts {
    const val DEFAULT_APPROVAL_FLAG = 0

    const val TAG_LABEL = ""

    const val TITLE = ""

    const val SUBTITLE = ""

    const val HINT = ""

    const val GENERIC_ERROR = ""
}
