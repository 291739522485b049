/*
 * Wraps a lambda from Boolean to CompletableSource as an RxJava Function; apply runs a private key
 * switch whose 666 case calls the lambda.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper18(
    val predicate: (Boolean) -> CompletableSource
) : Function<Boolean, CompletableSource> {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        // The case is the key's remainder when divided by the constant xor'ed with
        // SecureRandomSource.getSeedInt(). A zero divisor throws ArithmeticException, and a
        // positive key always gives a non-negative remainder.
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            666 -> {
                run {
                    val item: Boolean = `$args`[0] as Boolean
                    predicate.invoke(item)
                }
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun apply(t: Boolean): CompletableSource {
        // Any case other than 666 yields null, which this cast to a non-null CompletableSource
        // does not accept.
        return invokeSwitch(282934, t) as CompletableSource
    }
}
