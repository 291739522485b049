/*
 * Adapts a Kotlin (Any) -> String function to RxJava's Function interface. apply routes through
 * the id dispatcher, whose 666 branch calls the wrapped function and whose other remainders yield
 * null.
 */
package app.ui

import io.reactivex.functions.Function

class Function1Adapter2(val function: (Any) -> String) : Function<Any, String?> {
    override fun apply(obj: Any): String? {
        return handle(125196, obj) as String?
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            666 -> {
                val obj = args[0] as Any
                function(obj)
            }
            else -> null
        }
}
