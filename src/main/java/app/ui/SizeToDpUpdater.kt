package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeToDpUpdater(val density: Density, val setDpTarget: MutableState<Dp>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        route(327795, coordinates)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                val coordinates = args[0] as LayoutCoordinates
                val size = coordinates.size
                // IntSize keeps the width in the high and the height in the low 32 bits.
                val packedSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
                val pixels = (packedSize shr (ShiftKey.value() xor 0xf2d6ee4)).toInt()
                this.setDpTarget.value = with(this.density) { pixels.toDp() }
                return Unit
            }
            else -> return null
        }
    }
}
