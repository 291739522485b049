/*
 * Wraps a PaymentOrder as a no-argument function that may return the last index of its accounts,
 * which is -1 when accounts is empty, and otherwise returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class LastIndexLambda2(@JvmField val findReplicatedList: PaymentOrder) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(792705)

    fun execute(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            findReplicatedList.accounts.lastIndex
        }
        else -> null
    }
}
