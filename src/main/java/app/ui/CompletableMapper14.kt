/*
 * Adapts a Kotlin function into an RxJava Function. apply forwards its argument to
 * dispatchInternal, where remainder 666 calls mapper, and casts the result to CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava [Function] that yields a
 * [CompletableSource].
 */
class CompletableMapper14(
    val mapper: (Any?) -> CompletableSource,
) : Function<Any, CompletableSource> {
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        666 -> {
                val value = args[0] as Any
                mapper(value)
            }
        else -> null
    }

    override fun apply(t: Any): CompletableSource {
        // If dispatchInternal returns null, this cast throws.
        return dispatchInternal(166706, t) as CompletableSource
    }

}
