package app.ui

/**
 * Maps a regex match to the range it covers.
 */
internal object MatchRangeLambda : Function1<MatchResult, IntRange> {
    override fun invoke(match: MatchResult): IntRange {
        return match.range
    }
}
