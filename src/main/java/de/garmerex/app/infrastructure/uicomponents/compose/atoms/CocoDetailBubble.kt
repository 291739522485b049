/*
 * Shows a detail-bubble drawable in the top-end corner of an enclosing Box, fading in when visible
 * becomes true and fading out when it becomes false.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * As a BoxScope extension, it can only be called inside Box content. By default it shifts right
 * and up by dimension02 (negative Y moves upward).
 */
@Composable
fun BoxScope.CocoDetailBubble(
    modifier: Modifier = Modifier,
    visible: Boolean,
    offsetX: Dp = AppTheme.dimension.dimension02,
    offsetY: Dp = -AppTheme.dimension.dimension02,
) = AnimatedVisibility(
    visible,
    modifier
        .align(Alignment.TopEnd)
        .offset(offsetX, offsetY),
    enter = fadeIn(),
    exit = fadeOut(),
) {
    // This image gets no modifier of its own; its placement comes from AnimatedVisibility.
    CocoImage(
        painterResource(R.drawable.details_bubble),
    )
}
