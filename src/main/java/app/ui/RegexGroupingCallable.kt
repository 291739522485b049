/*
 * Turns a flat key/value map into ordered ArticleSection objects. Keys that fully match
 * ContentLoader.PATTERN are grouped by section index and sorted with SectionKeyComparator. Each
 * section's inner field map then supplies two challenge lists.
 */
package app.ui

import java.util.concurrent.Callable

class RegexGroupingCallable(
    private val entries: Map<String, Any?>,
    private val pattern: ContentLoader
) : Callable<List<ArticleSection>> {
    // Regex group 1 holds the section index, group 2 the field key inside that section
    @Suppress("UNCHECKED_CAST")
    override fun call() = entries.mapKeys {
        // Every non-matching key collapses into a single null key, which filterNotNull later
        // drops.
        ContentLoader.PATTERN.matchEntire(it.key)?.groups
    }.map {
        val first = it.key?.let { groups ->
            groups to it.value
        }
        first
    }.filterNotNull().groupBy {
        val get = it.first.get(1)?.value?.toInt()
        // A missing group 1 aborts the whole call with IllegalArgumentException, and a non-numeric
        // one fails inside toInt.
        get ?: throw IllegalArgumentException("")
    }.toSortedMap(SectionKeyComparator()).mapValues {
        it.value.map {
            it.first.get(2)?.value to it.second
        }.toMap()
    }.map {
        val field = ""
        val field1 = ""
        ArticleSection(
            it.key.toString(),
            it.value[field] as List<ChallengeState>? ?: emptyList(),
            it.value[field1] as List<ChallengeState>? ?: emptyList()
        )
    }
}
