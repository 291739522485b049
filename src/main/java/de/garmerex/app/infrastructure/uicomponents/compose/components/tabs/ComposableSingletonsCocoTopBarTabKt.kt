/*
 * Holds three composable lambdas with empty bodies, so invoking any of them adds nothing to the
 * composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable

@Suppress("ComposableLambdaNaming")
internal object ComposableSingletonsCocoTopBarTabKt {

  internal var `lambda-1`: @Composable () -> Unit = {
  }

  internal var `lambda-2`: @Composable () -> Unit = {
  }

  internal var `lambda-3`: @Composable () -> Unit = {
  }
}
