/*
 * RxJava Function that turns its input into a default PushTanChallenge on its matched branch and
 * into null otherwise.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.functions.Function

class ChallengeFactory : Function<Any, Any?> {
    override fun apply(o: Any): Any? = dispatchImpl(341048, o)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    /**
     * The branch chosen depends on the code modulo a divisor derived at run time from
     * SecureRandomSource.
     */
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                666 -> {
                    val error = args[0] as Throwable
                    // Falls back to a challenge built entirely from its defaults
                    PushTanChallenge()
                }
                else -> null
            }
}
