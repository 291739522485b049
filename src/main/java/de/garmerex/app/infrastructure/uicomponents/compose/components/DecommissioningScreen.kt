/*
 * Shows a full-height, vertically scrollable screen telling the user an app update is required,
 * built only from the DecommissioningState passed in. An inner column groups the close header, a
 * fixed illustration, the headline and the body text. The single primary button sits below that
 * group in the outer column. Both clicks go straight to the state's callbacks. The preview renders
 * it inside AppTheme with sample texts.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoStandardButtons
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoTextBody
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
public fun DecommissioningScreen(
    decommissioningState: DecommissioningState,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    // Scrolling keeps the button reachable when a long body text overflows a small screen.
    Column(
        modifier = modifier
            .testTagWithPrefix(testTag, "SoftDecommission")
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centres the header, image and texts horizontally, while the outer column keeps Start
        // alignment for the button row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Closing does nothing here beyond invoking onCloseClick, so the caller decides what
            // closing means.
            CocoFullContentHeaderBarCloseAction(
                clickHandler = decommissioningState.onCloseClick,
            )

            // The illustration is a fixed resource and cannot be changed through the state.
            CocoImage(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(AppRes.illustration.smartphone.x375.active),
            )

            // Plain strings are wrapped without spans, so headline and body carry no inline
            // styling.
            CocoPageHeadline(
                headline = AnnotatedString(decommissioningState.headline),
            )

            CocoTextBody(
                text = AnnotatedString(decommissioningState.textBody),
            )
        }

        // Only the primary button is supplied; no secondary action is shown.
        CocoStandardButtons(
            primaryButtonText = decommissioningState.updateButtonText,
            onPrimaryButtonClick = decommissioningState.onUpdateClick,
        )
    }
}

@Preview
@Composable
public fun SoftDecommissioningScreenPreview() {
    // The screen's components take their styling from AppTheme, so the preview is wrapped in it.
    AppTheme {
        DecommissioningScreen(
            decommissioningState = DecommissioningState(
                headline = "App update required",
                textBody = "The app requires a mandatory update to run smoothly",
                updateButtonText = "Update",
                onCloseClick = {},
                onUpdateClick = {},
            ),
        )
    }
}
