/*
 * Draws a small warning-colored dot inside a page-colored ring. It is pinned to the top-end corner
 * of the enclosing Box and fades in or out as visible changes. Because it is a BoxScope extension,
 * it can only be placed inside a Box. It reads all of its sizes, offsets and colors from
 * AppTheme's dimension and color values.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme.color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme.dimension

/**
 * A visual status mark. The parent Composable is used to align it to the upper right corner.
 */
@Composable
fun BoxScope.CocoStatusDot(
    modifier: Modifier = Modifier,
    visible: Boolean,
    offsetX: Dp = dimension.dimension01,
    offsetY: Dp = -dimension.dimension01,
) {
    // The ring width is applied twice: it adds to the dot's outer size, and it shifts the dot
    // further right and further up.
    val border = dimension.dimension00
    // With the defaults, the dot sits dimension01 plus border to the right of the Box's top-end
    // corner and the same distance above it.
    AnimatedVisibility(
        visible = visible,
        modifier =
            modifier
                .align(Alignment.TopEnd)
                .offset(offsetX + border, offsetY - border),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The layers are drawn in order. First a page-colored circle fills the full size,
        // dimension03 plus border. The padding then insets by border on each side. Last, the
        // warning circle fills what is left, so the colored core measures dimension03 minus border
        // across.
        Box(
            modifier =
                Modifier
                    .size(dimension.dimension03 + border)
                    .background(color = color.backgroundPage, shape = CircleShape)
                    .padding(border)
                    .background(color = color.iconWarning, shape = CircleShape),
        )
    }
}

@Preview
@Composable
fun CocoStatusDotPrev() {
    AppTheme {
        // A Box is required because CocoStatusDot is a BoxScope extension and needs a parent to
        // align against.
        Box {
            CocoStatusDot(
                visible = true,
            )
        }
    }
}
