/*
 * Records the window positions of laid-out elements by id into a caller-owned mutable map, with
 * each y adjusted by a scaled vertical offset. invoke forwards the id and LayoutCoordinates to
 * dispatch, which reads positionInWindow and stores the adjusted offset under that id.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

 internal class PositionTracker(
    private  val positions: MutableMap<String, Offset>,
    private val threshold: Float,
) : (String, LayoutCoordinates) -> Unit {
    override fun invoke(id: String, coordinates: LayoutCoordinates) {
        return dispatch(111944, id, coordinates) as Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> run {
                val id = args[0] as String;
                val coordinates = args[1] as LayoutCoordinates;
                val position = (coordinates).positionInWindow()
                // A zero position is skipped, so the map keeps any earlier entry for that id.
                if (position != Offset.Zero) {
                    // Only y changes. For example, y 100 with verticalOffset 20 and threshold 0.5
                    // stores y 110.
                    positions[id] = position.copy(
                        y = position.y + LayoutDefaults.verticalOffset * threshold,
                        x = position.x
                    )
                }
                Unit
            }

            else -> null
        }
    }

}
