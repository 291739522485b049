/*
 * Wraps a TransactionConfirmViewModel receiver as a two-argument function whose calls go through
 * an id-based dispatcher that can reach resolveText.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionRefLookup(receiver: Any?) : FunctionReferenceImpl(2, receiver, TransactionConfirmViewModel::class.java, "", "", 0), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = execute(693084, p1, p2)
    fun dispatch(methodId: Int, vararg args: Any?): Any? = execute(methodId, *args)

    // Selects the member to run from the id, reduced by the runtime key
    private fun execute(methodId: Int, vararg args: Any?): Any? {
        // The divisor comes from SecureRandomSource's seed, so which branch a fixed id reaches
        // depends on that runtime value; unmatched remainders return null.
        return when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> (receiver as TransactionConfirmViewModel).resolveText(args[0] as String, args[1] as String)

            else -> null
        }
    }
}
