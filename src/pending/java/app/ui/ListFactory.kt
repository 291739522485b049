package app.ui

fun wrapInList(key: String): List<ChallengeState> = listOf(
    ChallengeState(ContentTarget.DEFAULT_TARGET, ResourceIds29.TITLE, key, emptyList())
)
