/*
 * Zero-argument function wrapping a PhotoTanErrors; invoke passes a fixed code to dispatch, which
 * returns loadTanSingle for the delegate only when the seed-dependent remainder selects that
 * branch, else null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class SourceLambda(@JvmField val delegate: PhotoTanErrors) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = dispatch(759497)

    // Routes an operation code to the matching body.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
        0xfaf -> PhotoTanErrors.loadTanSingle(delegate)
        else -> null
    }

}
