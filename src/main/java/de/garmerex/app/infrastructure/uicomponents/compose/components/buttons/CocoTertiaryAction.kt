/*
 * Draws a full-width tappable row with an end-aligned label and a circular icon button at its
 * right edge. One interaction source is shared between the row's click handling and the
 * pressed-state reading, so pressing anywhere in the row recolors the circle. The disabled state
 * takes precedence over the pressed state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.clickableWithoutIndication
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Tertiary action -- a right-aligned text label followed by a round icon button.
 */
@Composable
fun CocoTertiaryAction(
    testTagPrefix: String? = null,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The instance is remembered so that the clickable modifier and collectIsPressedAsState
    // observe the same source across recompositions; a fresh instance each time would drop the
    // press events between them.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state, so the composable recomposes each time a press starts or ends.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The branches are checked in order, so a disabled action keeps the disabled color even while
    // it is being pressed.
    val backgroundColor = when {
        !enabled -> AppTheme.color.backgroundDisabled
        isPressed -> AppTheme.color.backgroundButtonPrimaryPressed
        else -> AppTheme.color.backgroundButtonPrimary
    }

    Box(contentAlignment = Alignment.TopStart) {
        // The clickable modifier comes before the padding, so the padded area is still part of the
        // click target. The label's weight(1f) takes all width the fixed-size circle leaves, and
        // TextAlign.End keeps the text next to the icon.
        Row(
            modifier = Modifier
                .testTagWithPrefix(testTagPrefix, "TertiaryAction")
                .clickableWithoutIndication(interactionSource, enabled = enabled, onClick = onClick)
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.sizes.outerSpacingXS,
                    vertical = AppTheme.sizes.outerSpacingM
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingXS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // text
            CocoText(
                text = text,
                textAlign = TextAlign.End,
                style = AppTheme.typography.button,
                enabled = enabled,
                modifier = Modifier
                    .weight(1f)
                    .testTag("label")
            )

            // icon
            Box(
                modifier = Modifier
                    .size(AppTheme.sizes.sizing4XL, AppTheme.sizes.sizing4XL)
                    .clip(CircleShape)
                    .background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // The icon is centered in the circle and sized sizingL inside the sizing4XL box,
                // and enabled is passed through to it.
                CocoIcon(
                    modifier = Modifier.size(AppTheme.sizes.sizingL),
                    icon = icon,
                    enabled = enabled
                )
            }
        }
    }
}

@PreviewCoco
@Composable
fun TertiaryActionPreview() {
    AppTheme {
        CocoText("Lorem Ipsum Dolor")
    }
}
