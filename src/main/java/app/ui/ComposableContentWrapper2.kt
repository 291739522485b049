/*
 * Holds a title resource, an icon resource and two colours, and passes them to DrawDot each time
 * the object is invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ComposableContentWrapper2(
    private val titleRes: Int,
    private val iconRes: Int,
    private val startColor: Color,
    private val endColor: Color,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        DrawDot(titleRes, iconRes, startColor, endColor)
    }
}
