package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes

private val lambda1 = @Composable {
    CocoConsentTemplate(
        headline = "It is just a headline",
        text = "Now it is the subline",
        onPrimaryButtonClick = {},
        buttonPrimaryText = "Primary Button",
        onSecondaryButtonClick = {},
        buttonSecondaryText = null,
        onImageClick = {},
        imageModifier = Modifier,
        image = painterResource(id = AppRes.illustration.camera.x375.active)
    )
}
