/*
 * Query callback for TanViewModel5Source. When route's seed-based remainder equals 4017, it
 * records the query in a shared Ref and returns the repository cache as a SingleSource; any other
 * remainder returns null.
 */
package app.ui

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SearchLambda(
    @JvmField val lastQuery: Ref.ObjectRef<String>,
    @JvmField val source: TanViewModel5Source
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(query: Any?): Any? = route(659875, query)

    fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> searchSingle(args[0] as String)
            else -> null
        }

    /**
     * Writing lastQuery.element makes the latest query visible to every holder of the same Ref.
     * The returned result does not depend on the query text.
     */
    fun searchSingle(query: String): SingleSource<*> {
        // Store the last query in a reference
        lastQuery.element = query
        // Return the cached result, falling back to a default value
        return source.repository.getCache().toSingle(CredentialSource())
    }
}
