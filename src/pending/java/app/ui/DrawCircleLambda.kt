/*
 * A shared DrawScope callback drawing a circle in HighlightedCircle's border color, with
 * DimensDp.Base10 converted to pixels as radius.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.jvm.internal.Lambda

class DrawCircleLambda : Lambda<Unit>(1), (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawCircle(
            color = HighlightedCircle.borderColor(),
            radius = scope.toPx(DimensDp.Base10)
        )
    }

    companion object {
        val INSTANCE = DrawCircleLambda()
    }
}
