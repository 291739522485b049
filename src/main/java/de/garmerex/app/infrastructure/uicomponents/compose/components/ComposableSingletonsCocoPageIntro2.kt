/*
 * Previews CocoPageIntro with the same text as the plain variant but also a drawable
 * backgroundImage, loaded through painterResource inside the composable, to show the intro over a
 * header image.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import de.garmerex.app.infrastructure.uicomponents.R

@Composable
@Preview
fun ComposableSingletonsCocoPageIntro2() {
    CocoPageIntro(
        mainText = LoremIpsum(7).values.joinToString(),
        subText = "250,800,095.00 €",
        backgroundImage = painterResource(id = R.drawable.coba_header)
    )
}
