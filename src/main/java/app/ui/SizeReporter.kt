/*
 * Layout callback that stores the reported height in Dp inside Compose state, so composables
 * reading that state recompose with the new size.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeReporter(
    private val density: Density,
    private val sizeState: MutableState<Dp>
) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(p1: LayoutCoordinates) {
        // Converts pixels using the current density, so 300 px at density 2.0 becomes 150.dp.
        sizeState.value = density.run { p1.size.height.toDp() }
    }
}
