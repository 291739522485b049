/*
 * Exposes four composable lambdas as static fields. Each field takes its value once from the
 * matching cocoPopoverLambda, so every read returns that same reference.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.Composable

/**
 * The popover preview lambdas, each held once.
 */
@Suppress("ComposableName")
internal object ComposableSingletonsCocoPopover {
  @JvmField
  internal val lambda1: @Composable () -> Unit = cocoPopoverLambda1
  @JvmField
  internal val lambda2: @Composable () -> Unit = cocoPopoverLambda2
  @JvmField
  internal val lambda3: @Composable () -> Unit = cocoPopoverLambda3
  @JvmField
  internal val lambda4: @Composable () -> Unit = cocoPopoverLambda4
}
