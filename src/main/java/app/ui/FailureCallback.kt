/*
 * Function adapter that reports errors into a OneShotLiveData. invoke passes its argument to
 * dispatch, which calls callback.error when the opcode remainder is 4017.
 */
package app.ui

import kotlin.Unit

class FailureCallback(private val callback: OneShotLiveData<Unit>) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        dispatch(OPCODE, error)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // An argument that is not a Throwable, including null, throws a cast exception
                // here.
                val error = args[0] as Throwable
                callback.error(error)
                Unit
            }

            else -> null
        }

    private val OPCODE get() = 634969
}
