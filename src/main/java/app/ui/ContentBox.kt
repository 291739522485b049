/*
 * Holds a list of challenge states as a value compared by its content.
 */
package app.ui

data class ContentBox(val content: List<ChallengeState>)
