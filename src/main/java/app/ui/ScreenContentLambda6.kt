/*
 * Composable callable that draws the TAN screen's portrait layout from the view model, config and
 * both callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

class TanScreenContentLambda(
	val viewModel: TanViewModel,
	val config: ConfigEntry,
	val onDismiss: () -> Unit,
	val onConfirm: () -> Unit,
	val flags: Int,
) {
	@Composable
	operator fun invoke() =
		PortraitLayout(viewModel, config, onDismiss, onConfirm)
}
