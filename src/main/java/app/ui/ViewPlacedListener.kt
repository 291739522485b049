/*
 * Posts an AccessibilityNotifier for the view 600 ms after its first layout placement.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ViewPlacedListener(
    private val view: View,
    private val alreadyHandled: MutableState<Boolean>
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coords: LayoutCoordinates) {
        // The shared flag is set before posting, so later placements do nothing until something
        // resets it.
        if (!alreadyHandled.value) {
            alreadyHandled.value = true
            view.postDelayed(AccessibilityNotifier(view), 600L)
        }
    }
}
