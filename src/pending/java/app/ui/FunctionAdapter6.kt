/*
 * Adapts a Kotlin function to RxJava's Function by routing apply through a switch on a fixed
 * opcode reduced by a runtime seed. Only case 666 calls func with the argument; any other result
 * is null, and the cast to PurposeWrapper then throws.
 */
package app.ui

import io.reactivex.functions.Function

internal class FunctionAdapter6(
    val func: (PhotoTanSessionContext) -> PurposeWrapper
): Function<PhotoTanSessionContext, PurposeWrapper> {


    fun dispatch
                (opcode: Int, vararg args: Any?): Any? {
        return dispatchImpl(opcode, args)
    }

    private fun dispatchImpl
    (opcode: Int, args: Array<out Any?>): Any? {
        return when (opcode % (0xda69ca01.toInt() xor getSeedInt())) {
            666 -> func(args[0] as PhotoTanSessionContext)

            else -> null
        }

    }

    override fun apply
    (t: PhotoTanSessionContext): PurposeWrapper {
        return dispatchImpl(316142, arrayOf<Any?>(t)) as PurposeWrapper
    }
}
