/*
 * A one-argument layout callback that reads the measured height from LayoutCoordinates. Only when
 * that height is positive does it mark the shared state visible and report the height to the
 * optional listener.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

class OnSizeChangedListener(
    @JvmField val onSizeChanged: ((Int) -> Unit)?,
    @JvmField val visibleState: MutableState<Boolean>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(634969, p1)

    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val coordinates = args[0] as LayoutCoordinates
            val newHeight = coordinates.size.height
            // A zero height is ignored, and nothing here ever sets the state back to false.
            if (newHeight > 0) {
                visibleState.value = true
                onSizeChanged?.invoke(newHeight)
            }
            Unit
        }

        else -> null
    }
}
