/*
 * Captures a Modifier, a click flag, a container color and a tonal elevation, and on invocation
 * passes all four, in that order, to ThemedDivider.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function2

class SurfaceContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val clickable: Boolean,
    val containerColor: Color,
    val tonalElevation: Dp,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        ThemedDivider(modifier, clickable, containerColor, tonalElevation)
    }
}
