/*
 * Rx Action that, when run, routes a fixed selector to a branch filling one cache entry from
 * ContentRepository.parseContent.
 */
package app.ui

import io.reactivex.functions.Action

/**
 * Stores the contents loaded by [value] for [key] in [cache].
 */
class MapPutAction(
    @JvmField val cache: MutableMap<ContentKey, Any?>,
    @JvmField val key: ContentKey?,
    @JvmField val value: ContentRepository
) : Action {
    override fun run() {
        putEntry(778311)
    }
    fun dispatch(selector: Int, vararg arguments: Any?): Any? = putEntry(selector, *arguments)
    private fun putEntry(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        6225 -> {
            // key must be non-null here, or the !! throws. An existing entry for the same key is
            // overwritten.
            cache[key!!] = ContentRepository.parseContent(value, key)
            null
        }
        else -> null
    }
}
