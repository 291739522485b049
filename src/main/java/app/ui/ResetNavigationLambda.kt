/*
 * Function object that makes the held reset fragment navigate to the NavDirections it is invoked
 * with, then returns Unit.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.orderactivationletter.reset.ui.OrderActivationLetterResetFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MavenDependency(
    @JvmField val fragment: OrderActivationLetterResetFragment,
) : Lambda<Any?>(1),
        Function1<Any?, Any?> {
    /**
     * Sends the argument through the dispatcher with a fixed code; an unmatched code returns null
     * and does not navigate.
     */
    override fun invoke(arg1: Any?): Any? = dispatchNavigation(37225, arg1)
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchNavigation(code, *args)

    private fun dispatchNavigation(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // The argument must be non-null NavDirections, or the cast throws.
                val sqlStatement = args[0] as NavDirections

                fragment.navigateTo(sqlStatement)
                return Unit
            }
            else -> return null
        }
    }
}
