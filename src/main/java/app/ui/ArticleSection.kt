/*
 * Groups an anchor string with title and content ChallengeState lists.
 */
package app.ui

data class ArticleSection(
    val anchor: String,
    val title: List<ChallengeState>,
    val content: List<ChallengeState>
)
