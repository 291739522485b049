package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The landscape tip's triangle and colours, turned to point at the anchor (up for BOTTOM, where the tip sits
 * above the content; down for TOP).
 */
@Composable
internal fun CocoPopoverTip(anchorEdge: AnchorEdge, isTipInverse: Boolean = false) {
    val fill = AppTheme.color.backgroundPage
    val outline = if (isTipInverse) AppTheme.color.backgroundPage else AppTheme.color.borderDisabled
    Canvas(modifier = Modifier.size(width = 16.dp, height = 8.dp)) {
        val up = anchorEdge == AnchorEdge.BOTTOM
        val base = if (up) size.height else 0f
        val path = Path().apply {
            moveTo(0f, base)
            lineTo(size.width / 2, size.height - base)
            lineTo(size.width, base)
        }
        drawPath(path, fill)
        drawPath(path, outline, style = Stroke(2.dp.toPx()))
    }
}
