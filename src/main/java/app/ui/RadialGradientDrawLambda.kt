/*
 * Draw callback that fills from one sixth of the height downward with a radial gradient,
 * transparent at an inner stop and the given color at the outer edge, and then draws a path in
 * that color.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RadialGradientDrawLambda(
    private val color: Color
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Centre is half the width across and one sixth of the height down, and the radius
            // equals the width; at 600 by 1200 the centre is (300, 200) and the full color is
            // reached 600 px away.
            val gradient = Brush.radialGradient(
                colorStops = *arrayOf(
                    Float.fromBits(SeedSource.value() xor 0x7e161f7a) to Color.Transparent,
                    1f to color
                ),
                center = Offset(
                    size.width / 2f,
                    size.height / 6f
                ),
                radius = size.width
            )
            val path = Path()
            // The top edge lies at the centre's height, so the gradient spreads downward and
            // sideways from the middle of that edge.
            drawRect(
                brush = gradient,
                topLeft = Offset(
                    0f,
                    size.height / 6f
                ),
                size = Size(
                    width = size.width,
                    height = size.height
                )
            )
            drawPath(
                path = path,
                color = color
            )
        }
    }
}
