package app.ui

import kotlin.text.MatchResult

/** Returns the matched text of a [MatchResult] */
internal object MatchValueExtractor : (MatchResult) -> String {
    override fun invoke(result: MatchResult): String = result.value
}
