/*
 * Pairs a string with a NoticeBanner style, compared by value as a data class.
 */
package app.ui

data class StyledText(
    val text: String,
    val style: NoticeBanner,
)
