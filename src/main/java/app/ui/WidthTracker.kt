package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Function to track the width of the composable.
 */
class WidthTracker(
    private val widthState: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    /**
     * @param coordinates LayoutCoordinates, The LayoutCoordinates of the composable.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // the scale factor is stored as encoded float bits
        widthState.floatValue = (
            coordinates.size.width * Float.fromBits(ConstantSeed.value() xor 0x302d6ec4)
        )
    }
}
