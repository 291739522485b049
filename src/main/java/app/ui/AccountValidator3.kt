/*
 * Function object taking one argument: invoke sends a fixed selector into handle, which picks a
 * branch by taking the selector modulo a value derived from a runtime seed. Any selector that
 * lands elsewhere yields null.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object AccountValidator3 : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = handle(186661, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    private fun handle(i: Int, vararg args: Any?): Any? =
        when (i % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                // Only requires a non-null account; nothing else is done with it.
                args[0] as OneSpanAccount
                Unit
            }
            else -> null
        }
}
