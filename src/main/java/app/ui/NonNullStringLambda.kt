/*
 * Acts as a one-argument function object whose body is picked by the remainder of a key over a
 * runtime divisor. Branch 4017 casts the argument to String and returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NonNullStringLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Routes through the same fixed key every time.
     */
    override fun invoke(p1: Any?): Any? = dispatchPrivate(402513, p1)

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchPrivate(key, *args)

    // Selects the body by the key modulo a runtime-provided divisor.
    private fun dispatchPrivate(key: Int, vararg args: Any?): Any? {
        return when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // A null or non-String argument throws at this cast.
                args[0] as String
                Unit
            }
            else -> null
        }
    }
}
