/*
 * Wraps a HelpFragment as a one-argument function; invoke passes a fixed index to dispatch, whose
 * branch casts the argument to NavDirections and hands it to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.help.ui.HelpFragment
import kotlin.jvm.internal.Lambda

class HelpNavigationLambda(
    @JvmField val fragment: HelpFragment,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(651573, p1)

    // Selects the body by reducing the index modulo a runtime key.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                // An argument that is not NavDirections throws ClassCastException.
                val directions = os[0] as NavDirections
                fragment.navigateTo(directions)
                Unit
            }

            else -> null
        }
}
