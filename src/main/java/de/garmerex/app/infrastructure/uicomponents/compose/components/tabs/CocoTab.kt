package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal val TabHeight = 50.dp
internal val VerticalTabShift = 3.dp

/**
 * Selectable tab that lays out [text] with a fixed height of [TabHeight],
 * vertically centred and shifted down by [VerticalTabShift].
 *
 * @param selected        whether this tab is selected or not
 * @param onClick         the callback to be invoked when this tab is selected
 * @param modifier        the [Modifier] to be applied to this tab
 * @param enabled         controls the enabled state of this tab. When `false`, this component
 * will not respond to user input.
 * @param text            text for the tab
 */
@Composable
fun CocoTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) {
    // Remembered so the interaction state survives recomposition; no indication is drawn for it.
    val interactionSource = remember { MutableInteractionSource() }
    // Role.Tab and the selected flag are exposed to accessibility services.
    Column(
        modifier =
            modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick,
                )
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CocoTabBaselineLayout(
            text = text,
        )
    }
}

@Composable
fun CocoTabBaselineLayout(
    text: @Composable () -> Unit,
) {
    Layout(
        content = {
            Box(
                modifier =
                    Modifier
                        .layoutId("text")
                        .padding(
                            horizontal = AppTheme.dimension.dimension02,
                        ),
                contentAlignment = Alignment.TopStart,
            ) {
                text()
            }
        },
    ) { measurables, constraints ->
        val placeable = measurables.first { it.layoutId == "text" }.measure(constraints.copy(minHeight = 0))

        // The height is always TabHeight, whatever the text's height; the text is measured at its
        // natural height because minHeight is 0.
        layout(placeable.width, TabHeight.roundToPx()) {
            // position the text in the vertical centre of the tab, shifted down by VerticalTabShift
            val textY = (TabHeight.roundToPx() - placeable.height) / 2 + VerticalTabShift.roundToPx()
            // In right-to-left layouts placeRelative mirrors x, so 0 stays at the start edge.
            placeable.placeRelative(0, textY)
        }
    }
}
