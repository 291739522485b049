/*
 * Returns a one-item list holding a MAKE_NEWS ChallengeState built from the given key.
 */
package app.ui

fun wrapInList(key: String): List<ChallengeState> = listOf(
    ChallengeState(NewsType.MAKE_NEWS, ResourceIds29.TITLE, key, emptyList())
)
