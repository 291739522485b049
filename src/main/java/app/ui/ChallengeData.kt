/*
 * Carries one ordered challenge entry with its source banner, title and message.
 */
package app.ui

data class ChallengeData(val order: Int, val source: NoticeBanner, val title: String, val message: String)
