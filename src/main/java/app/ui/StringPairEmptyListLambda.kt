/*
 * Singleton two-string function that ignores its arguments and returns an empty list.
 */
package app.ui

object StringPairEmptyListLambda : (String, String) -> List<Pair<String, String>> {
    override fun invoke(p1: String, p2: String): List<Pair<String, String>> = emptyList()
}
