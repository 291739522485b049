/*
 * Keeps four fixed composable lambdas that each draw one CocoPopoverTip. Together they cover both
 * anchor edges, BOTTOM and TOP, with the tip both plain and inverted.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.Composable

@Suppress("ComposableName")
internal object ComposableSingletonsCocoPopoverLandscape {
  @JvmField
  internal val lambda1: @Composable () -> Unit = @Composable {
    CocoPopoverTip(
      anchorEdge = CoCoPopover.AnchorEdge.BOTTOM,
    )
  }

  @JvmField
  internal val lambda2: @Composable () -> Unit = @Composable {
    CocoPopoverTip(
      anchorEdge = CoCoPopover.AnchorEdge.TOP,
    )
  }

  @JvmField
  internal val lambda3: @Composable () -> Unit = @Composable {
    CocoPopoverTip(
      anchorEdge = CoCoPopover.AnchorEdge.BOTTOM,
      isTipInverse = true,
    )
  }

  @JvmField
  internal val lambda4: @Composable () -> Unit = @Composable {
    CocoPopoverTip(
      anchorEdge = CoCoPopover.AnchorEdge.TOP,
      isTipInverse = true,
    )
  }
}
