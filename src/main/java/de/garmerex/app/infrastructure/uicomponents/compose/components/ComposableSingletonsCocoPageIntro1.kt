/*
 * Previews CocoPageIntro with a seven-word lorem ipsum placeholder as main text and a fixed
 * currency amount as sub text.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

@Composable
@Preview
fun ComposableSingletonsCocoPageIntro() {
    CocoPageIntro(
        mainText = LoremIpsum(7).values.joinToString(),
        subText = "250,800,095.00 €",
    )
}
