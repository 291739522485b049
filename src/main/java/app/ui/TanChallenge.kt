/*
 * Pairs a challenge message with its source NoticeBanner; equality compares both values.
 */
package app.ui

data class TanChallenge(
    val message: String,
    val source: NoticeBanner
)
