/*
 * Pairs the string currently held in a shared reference with one argument cast to String; invoke
 * and call both route through an id-based dispatcher.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PairWithNameFunction(@JvmField val nameRef: Ref.ObjectRef<String>) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = handle(543647, p1)

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Runs the branch that matches the call id; other ids yield null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                val value = args[0] as String
                // Reads nameRef.element at call time, so later writes to the shared reference are
                // seen.
                nameRef.element to value
            }
            else -> null
        }
    }
}
