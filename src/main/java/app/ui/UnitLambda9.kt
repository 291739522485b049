/*
 * A singleton no-argument function that returns Unit when its fixed id reduces to 4015, and null
 * otherwise.
 */
package app.ui

object UnitLambda9 : () -> Unit? {

    override fun invoke(): Unit? {
        return dispatch(734591) as Unit?
    }

    fun dispatch(param1: Int, vararg param2: Any?): Any? {
        return dispatchLambda(param1, *param2)
    }

    private fun dispatchLambda(param1: Int, vararg param2: Any?): Any? {
        @Suppress("NAME_SHADOWING") val param1 = param1 % (0xda69ca01.toInt() xor ModulusSeed.value())

        if (param1 == 4015) {
            return Unit
        }

        return null
    }
}
