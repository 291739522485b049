/*
 * Holds a preview composable that invokes the shared content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableHolder8 {
	@JvmField
	val previewContent: @Composable () -> Unit = { ContentComposableLambda.INSTANCE() }
}
