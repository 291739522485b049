/*
 * Shows an image and headline in a scrolling area above a fixed primary button, filled from a
 * NamedTarget: the target's header and description form the headline, and the name labels the
 * button. Clicks go straight to the caller's onClick.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun PageScreen(state: NamedTarget, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier should bound this column's height, since the weighted child below
    // splits only the space the button leaves.
    Column(modifier = modifier) {
        // Scrollable content takes the remaining height above the button
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Inside the vertical scroll the height is unbounded, so fillMaxSize stretches the
            // image to full width only.
            Image(
                painter = painterResource(Drawables.pageImage),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center
            )
            CocoPageHeadline(headline = state.target.header, subline = state.target.description)
        }
        // Outside the scrolling column, so the button stays visible however long the headline text
        // grows.
        CocoStandardButton(
            modifier = Modifier.padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacingXS
            ),
            text = state.name,
            state = ButtonState.Enabled,
            isPrimary = true,
            onClick = onClick
        )
    }
}

@PreviewCoco
@Composable
fun PagePreview() {
    val state = NamedTarget("", NoticeBanner("", ""))
    // Wrapped in AppTheme because the screen reads its button spacing from AppTheme.sizes.
    AppTheme {
        PageScreen(state = state, onClick = {})
    }
}
