/*
 * Turns a ContentKey into a deferred Completable; the dispatch branch casts the argument and wraps
 * a MapEntryAction over the map, key and repository, so nothing runs until the Completable is
 * subscribed.
 */
package app.ui

import io.reactivex.Completable
import kotlin.jvm.internal.Lambda

class CompletableFromMapLambda(
    @JvmField val map: Map<ContentKey, ActionMarker>,
    @JvmField val repository: ContentRepository,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(361003, p1)

    // Selects the body by reducing the index modulo a runtime key.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                val key = os[0] as ContentKey
                Completable.fromAction(MapEntryAction(map, key, repository))
            }

            else -> null
        }
}
