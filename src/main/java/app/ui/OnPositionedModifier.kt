/*
 * Attaches a global-position listener to a modifier, built from a position callback and a
 * visibility flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates

class OnPositionedModifier(
    private val onPositioned: (Int) -> Unit,
    private val visibleState: MutableState<Boolean>
) {

    @Composable
    fun positionedModifier(modifier: Modifier): Modifier {
        // Keyed on onPositioned only, so one listener survives recompositions and is rebuilt just
        // when the callback changes.
        val listener = remember(onPositioned) {
            OnSizeChangedListener(onPositioned, visibleState)
        }
        return modifier.onGloballyPositioned(listener as (LayoutCoordinates) -> Unit)
    }
}
