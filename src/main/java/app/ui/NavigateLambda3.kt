/*
 * Adapts a click callback that takes a BaseComponent into a no-argument function. Invoking it
 * routes through dispatch to dispatchImpl, whose matched branch calls the callback with
 * EmptyDefaults and returns Unit.
 */
package app.ui

import kotlin.jvm.functions.Function1

class NavigateLambda3(val onClick: Function1<BaseComponent, Unit>) : Function0<Unit> {

    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()

        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4015 -> {
                // No argument is taken from the caller; the callback receives EmptyDefaults on
                // every call through this branch.
                onClick.invoke(EmptyDefaults)
                return Unit
            }
            else -> {
                return null
            }
        }
    }

    override operator fun invoke() {
        dispatch(394209)
    }

    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl(cmd, *args)
    }

}
