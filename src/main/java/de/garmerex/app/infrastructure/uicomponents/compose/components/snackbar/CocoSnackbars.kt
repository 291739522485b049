/*
 * Renders the app's snackbar host and turns each snackbar data item it supplies into a
 * CocoSnackbar. The host state comes from the composition local, and the screen orientation comes
 * from the configuration. In landscape, navigation-bar insets are added to the caller's modifier,
 * and bottom spacing is always added after that. Title, description and action label are resolved
 * from UiText to strings, and the icon resource id is resolved to a painter.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * UIComponent CocoSnackbars for COCO.
 */
@Composable
fun CocoSnackbars(
  modifier: Modifier = Modifier,
) {
  // Read during composition, so a configuration change such as a rotation recomposes this and
  // switches the inset padding on or off.
  val orientation = LocalConfiguration.current.orientation
  val snackbarState = LocalSnackbarState.current
  CocoSnackbarHost(
    snackbarHostState = snackbarState,
  ) { snackbarData ->
    val headline = snackbarData.headline?.asString()
    // If the description resolves to null, the lambda returns early and no snackbar content is
    // drawn for that data, even though the headline was already resolved.
    CocoSnackbar(
      description = snackbarData.description.asString() ?: return@CocoSnackbarHost,
      headline = headline,
      actionLabel = snackbarData.actionLabel?.asString(),
      iconPainter = snackbarData.iconRes?.let { painterResource(it) },
      negative = snackbarData.isNegative,
      onActionPressed = snackbarData.onActionPressed,
      // In landscape the navigation bar may overlap the snackbar
      modifier = (
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          modifier.windowInsetsPadding(WindowInsets.navigationBars)
        } else {
          modifier
        }
        )
        .padding(bottom = AppTheme.sizes.outerSpacingS),
    )
  }
}
