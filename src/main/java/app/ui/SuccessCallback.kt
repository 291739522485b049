/*
 * Function adapter that delivers results into a OneShotLiveData. invoke passes the result to
 * dispatch, which posts it with postData and the flag true when the opcode remainder is 4017.
 */
package app.ui

import kotlin.Unit

class SuccessCallback<T>(private val callback: OneShotLiveData<T>) : (T) -> Unit {

    override fun invoke(result: T) {
        dispatch(OPCODE, result)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // Type erasure means this cast cannot check T, so a value of the wrong type is not
                // caught here.
                @Suppress("UNCHECKED_CAST")
                val result = args[0] as T
                callback.postData(result, true)
                Unit
            }

            else -> null
        }

    private val OPCODE get() = 319493
}
