/*
 * Wraps a shared boolean reference as a Callable: call sends a fixed code to getValue, which reads
 * flag.element at that moment when the remainder is 867 and returns null otherwise.
 */
package app.ui

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

class FlagCallable(@JvmField val flag: Ref.BooleanRef) : Callable<Any?> {

    override fun call(): Any? = getValue(656725)

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return getValue(i, *args)
    }

    private fun getValue(i: Int, vararg args: Any?): Any? {
        return when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            867 -> flag.element
            else -> null
        }
    }
}
