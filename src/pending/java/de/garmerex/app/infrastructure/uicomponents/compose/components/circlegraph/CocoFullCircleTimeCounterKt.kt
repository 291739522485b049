/*
 * Shows the time counter in the IDE preview in its running form and in its paused form.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PreviewCocoFullCircleTimeCounter() {
    // The data uses the subLine, value, unit and animate parameters, with the animate flag set on.
    CocoFullCircleTimeCounter(
        data = CocoCircleCounterData(
            progress = 0.5f,
            headline = "20",
            subLine = "Tages",
            value = "50",
            unit = "%",
            animate = true,
        ),
    )
}

@Preview
@Composable
internal fun PreviewCocoFullCircleTimeCounterPaused() {
    // The paused form takes only a headline and the animate flag, with no progress or value.
    CocoFullCircleTimeCounterPaused(
        headLine = "Pause",
        animate = true,
    )
}
