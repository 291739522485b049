/*
 * Holds a replaceable composable lambda that renders PagerScreen content, exposed as a plain JVM
 * field.
 */
package app.ui

import androidx.compose.runtime.Composable

public object ComposableSingletons2 {
  @JvmField
  public var composableLambda: @Composable () -> Unit = { PagerScreen.Content() }
}
