/*
 * Renders CocoInformationTemplate in the preview with fixed English text, a drawable illustration
 * and empty callbacks for both buttons and close, so the layout can be checked without any app
 * state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.R

@Composable
@Preview
fun ComposableSingletonsCocoInformationTemplate() {
    CocoInformationTemplate(
        title = "This feature is currently available in German only",
        subtitle = buildAnnotatedString {
            append("This is an error template page displaying a short error message in response to a particular problem the app is having. This page would stop the whole process.")
        }.text,
        primaryButtonText = "Continue in German",
        onPrimaryButtonClick = {},
        secondaryButtonText = "Contact customer support",
        onSecondaryButtonClick = {},
        onClose = {},
        illustration = painterResource(id = R.drawable.illus_callcenter_communication_375),
    )
}
