/*
 * Adapts a PdfViewerFragment to a function that consumes NavDirections. Both invoke and dispatch
 * funnel into one switch. The switch picks a branch from the remainder of the given code against a
 * divisor derived from SecureRandomSource's seed. Only the matching branch casts receiver to
 * PdfViewerFragment and forwards the directions to navigateTo; any other remainder yields null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pdfviewer.ui.PdfViewerFragment

/**
 * Function reference to [PdfViewerFragment.navigateTo] bound to [receiver].
 */
public class PdfViewerNavigation(
    private val receiver: Any
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections): Unit =
        dispatchSwitch(352_701, directions) as Unit

    fun dispatch(resourceId: Int, vararg args: Any?): Any? =
        dispatchSwitch(resourceId, *args)

    private fun dispatchSwitch(opcodeBase: Int, vararg args: Any?): Any? =
        when (opcodeBase % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0xFB1 -> {
                val directions = args[0] as NavDirections
                val fragment = receiver as PdfViewerFragment

                fragment.navigateTo(directions)
                Unit
            }
            else -> null
        }
}
