/*
 * RxJava Function that passes each upstream value to the transform lambda and returns the
 * SingleSource it yields. Both apply and invokeMethod go through dispatch, where only remainder
 * 666 runs the transform and any other remainder returns null.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapFunction(
    @JvmField val transform: (Any) -> SingleSource<out Any>,
) : Function<Any, Any?> {

    override fun apply(upstream: Any): Any? = dispatch(CALL_APPLY, upstream)

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    // Calls are routed through a method table whose size is derived at runtime.
    private fun dispatch(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            666 -> {
                val upstream = args[0] as Any
                return transform(upstream)
            }
        }
        return null
    }

    companion object {
        private const val CALL_APPLY = 515390
    }
}
