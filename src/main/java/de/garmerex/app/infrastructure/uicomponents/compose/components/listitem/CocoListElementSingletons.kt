/*
 * Holds three composable lambdas that each render the same CocoListElementStatusIcon: headline
 * "Headline", a POSITIVE status icon and a click handler that does nothing. Invoking any of them
 * composes one such element, and the object keeps no other state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.StatusIconType

internal object CocoListElementSingletons {
  internal val lambda1: @Composable () -> Unit = {
    CocoListElementStatusIcon(
      headlineText = "Headline",
      statusIconType = StatusIconType.POSITIVE,
      onClick = {},
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    CocoListElementStatusIcon(
      headlineText = "Headline",
      statusIconType = StatusIconType.POSITIVE,
      onClick = {},
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    CocoListElementStatusIcon(
      headlineText = "Headline",
      statusIconType = StatusIconType.POSITIVE,
      onClick = {},
    )
  }
}
