/*
 * Holds a composable lambda that renders PreviewEmptyDetails with no arguments when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

val ChangedFlagsLambda: @Composable () -> Unit = {
  PreviewEmptyDetails()
}
