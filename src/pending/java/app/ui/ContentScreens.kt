/*
 * Builds a Compose screen entirely from a SessionConfig: a scrollable column with a header bar, a
 * full-width image, a headline block and one clickable list item, above a bottom navigation that
 * holds a single primary button. The screen keeps no state of its own. All text comes from the
 * config, and each user action is passed out through one of four callbacks, so the caller decides
 * what happens. A preview function renders the screen inside AppTheme with fixed sample values.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoFullContentHeaderBarOneAction
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoBottomNavigation
import de.garmerex.app.infrastructure.uicomponents.compose.components.listitem.CocoListItem
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun ContentScreen(
    config: SessionConfig,
    modifier: Modifier = Modifier,
    onAcceptClick: () -> Unit,
    onDismissClick: () -> Unit,
    onBackClick: () -> Unit,
    onRejectClick: () -> Unit,
) {
    // The button is Loading whenever config.isLoading is true and Enabled otherwise, so this
    // screen never produces any other button state.
    val buttonState: ButtonState = if (config.isLoading) ButtonState.Loading else ButtonState.Enabled

    // The caller's modifier applies only to this outer column. The inner column's weight(1f) gives
    // it the height left after the bottom navigation, so long content scrolls instead of pushing
    // the bar off screen.
    Column(modifier) {
        // Scrollable content above the fixed bottom navigation
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // The header's single action calls onBackClick.
            CocoFullContentHeaderBarOneAction(Modifier, config.title, onBackClick)
            // A null contentDescription means accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(ResourceIds19.headerImage),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            // Both texts are taken straight from config fields with no formatting.
            CocoPageHeadline(
                headline = config.serverUrl,
                subHeadline = config.authToken,
                modifier = Modifier.padding(vertical = AppTheme.sizes.outerSpacingS),
            )

            // Tapping anywhere on the list item row calls onAcceptClick.
            CocoListItem(
                headline = config.region,
                subtitle = config.deviceId,
                modifier = Modifier.clickable { onAcceptClick() },
                leadingContent = IconOnSurfaceType.Default(icon = painterResource(ResourceIds19.listItemIcon)),
            )
        }

        // The bottom navigation itself receives onDismissClick, while its primary button calls
        // onRejectClick and takes its label and style from the config.
        CocoBottomNavigation(Modifier, onDismissClick) {
            primaryButton(
                text = config.buttonText,
                style = config.buttonStyle,
                state = buttonState,
                onClick = onRejectClick,
            )
        }
    }
}

@PreviewCoco
@Composable
fun ContentScreenPreview() {
    // These arguments are positional, so their meaning depends on SessionConfig's parameter order.
    val config = SessionConfig(
        "",
        "",
        "",
        "",
        "",
        false,
        ButtonStyle.Primary,
        ""
    )
    AppTheme {
        // Every callback is an empty lambda, so taps in the preview have no effect.
        ContentScreen(
            config = config,
            modifier = Modifier,
            onAcceptClick = {},
            onDismissClick = {},
            onBackClick = {},
            onRejectClick = {}
        )
    }
}
