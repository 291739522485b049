/*
 * Pairs a header card style and an index with a list of challenge states.
 */
package app.ui

data class Section(
        val header: CardStyle,
        val index: Int,
        val items: List<ChallengeState>
)
