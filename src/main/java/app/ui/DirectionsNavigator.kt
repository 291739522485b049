/*
 * Wraps the guide fragment's navigateTo as a one-argument function, so NavDirections can be handed
 * over as a plain callback. Both invoke and dispatch go through one router keyed by a numeric id.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DirectionsNavigator(
    @JvmField val fragment: SecondDigitalActivationGuideFragment
) : Lambda<Unit>(1),
    Function1<NavDirections, Unit> {
    /**
     * Ids whose remainder matches no case skip navigation and return null instead of Unit.
     */
    private fun navigate(dispatchId: Int, vararg args: Any?): Any? {
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                fragment.navigateTo(args[0] as NavDirections)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: NavDirections) {
        navigate(286285, p1)
    }

    fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        navigate(dispatchId, *args)
}
