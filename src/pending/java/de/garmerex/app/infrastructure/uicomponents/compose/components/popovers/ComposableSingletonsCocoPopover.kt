package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * UNCHECKED_CAST is suppressed for the casts below, since the generic parameter types of the
 * returned lambda are not checked at runtime.
 */
@Suppress("ComposableName", "UNCHECKED_CAST")
internal object ComposableSingletonsCocoPopover {
  @JvmField
  internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1402026609, false, cocoPopoverLambda1) as (Composer, Int) -> Unit
  @JvmField
  internal val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(-742563002, false, cocoPopoverLambda2) as (Composer, Int) -> Unit
  @JvmField
  internal val lambda3: (Composer, Int) -> Unit = composableLambdaInstance(-478865977, false, cocoPopoverLambda3) as (Composer, Int) -> Unit
  @JvmField
  internal val lambda4: (Composer, Int) -> Unit = composableLambdaInstance(-215168952, false, cocoPopoverLambda4) as (Composer, Int) -> Unit
}
