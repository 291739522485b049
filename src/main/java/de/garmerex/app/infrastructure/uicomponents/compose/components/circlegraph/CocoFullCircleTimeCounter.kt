/*
 * Renders a small circular time counter: a 66 dp ring indicator filled counter-clockwise, with a
 * centered headline above a subline. Two public entry points feed the shared
 * FullCircleTimeCounter. One unpacks a CocoCircleCounterData, and the other fixes a paused state
 * with empty progress and no headline. The enabled flag goes both to the ring and to each text, so
 * they change appearance together. The previews wrap each entry point in AppTheme, which supplies
 * the typography the texts read.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoFullCircleTimeCounter(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    counterData: CocoCircleCounterData
) {
    // A null subline becomes an empty string, so the subline text is always composed, even when it
    // shows nothing.
    FullCircleTimeCounter(
        progress = counterData.progress,
        headline = counterData.headline,
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        subline = counterData.subline ?: "",
        enabled = counterData.enabled
    )
}

@Composable
fun CocoFullCircleTimeCounterPaused(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    enabled: Boolean = true
) {
    // Progress 0f leaves the ring empty, and a null headline removes the top text, so only the
    // given text appears in the center.
    FullCircleTimeCounter(
        progress = 0f,
        headline = null,
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        subline = text,
        enabled = enabled
    )
}

@Composable
fun FullCircleTimeCounter(
    progress: Float,
    headline: String?,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    subline: String,
    enabled: Boolean = true
) {
    // The test tag joins testTagPrefix with a fixed suffix, so several counters on one screen can
    // be told apart in UI tests.
    CocoCircularProgressIndicator(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "FullCircleCounterCompact")
            .size(66.dp)
            .fillMaxWidth(),
        progress = progress,
        enabled = enabled,
        strokeWidth = 4.7.dp,
        direction = CircularProgressDirection.CounterClockWise,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The headline is composed only when it is non-null, while the subline below is
                // always composed.
                headline?.let {
                    CocoText(
                        modifier = Modifier.testTag("headline"),
                        text = headline,
                        style = AppTheme.typography.h4Default,
                        enabled = enabled
                    )
                }
                CocoText(
                    modifier = Modifier.testTag("subline"),
                    text = subline,
                    style = AppTheme.typography.body2Default,
                    enabled = enabled
                )
            }
        }
    )
}

@Preview(showSystemUi = true)
@Composable
fun PreviewCocoFullCircleTimeCounter() {
    AppTheme {
        // Progress 0.5f fills half the ring. The amount fields are only needed to build the data,
        // because this counter reads just headline, subline, progress and enabled.
        CocoFullCircleTimeCounter(
            counterData = CocoCircleCounterData(
                headline = "20:00",
                subline = "Uhr",
                progress = 0.5f,
                amount = "",
                amountSymbol = "",
                enabled = true
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewCocoFullCircleTimeCounterPaused() {
    AppTheme {
        // Enabled is left at its default of true, so the paused text renders in the enabled style.
        CocoFullCircleTimeCounterPaused(
            text = "Passe im Timer pausiert."
        )
    }
}
