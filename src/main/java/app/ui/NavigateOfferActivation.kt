/*
 * Adapts an OfferSecondDigitalActivationFragment into a function of NavDirections, so code holding
 * only a lambda can trigger its navigation. invoke forwards through the id-keyed dispatch, whose
 * matching case calls navigateTo and returns Unit; any other remainder returns null without
 * navigating.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui.OfferSecondDigitalActivationFragment

class NavigateOfferActivation(val fragment: OfferSecondDigitalActivationFragment) : (NavDirections) -> Any? {
    override fun invoke(p0: NavDirections): Any? = dispatch(510439, p0)

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // Routes each call by id against the runtime seed; unknown ids yield null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val p0 = args[0] as NavDirections
                fragment.navigateTo(p0)
                Unit
            }
            else -> null
        }
}
