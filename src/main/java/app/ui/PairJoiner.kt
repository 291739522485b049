/*
 * Formats a pair as "first=second", or just first when second is blank; non-String elements fail
 * the casts.
 */
package app.ui

object PairJoiner : (Pair<*, *>) -> CharSequence {
    override fun invoke(pair: Pair<*, *>): CharSequence {
        val (first, last) = pair.first as String to pair.second as String
        return if (last.isBlank()) {
            first
        } else {
            "$first=$last"
        }
    }
}
