@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

class ScreenContentLambda(
	val viewModel: TanViewModel,
	val config: ConfigEntry,
	val onDismiss: () -> Unit,
	val onConfirm: () -> Unit,
	val flags: Int,
) : (Composer?, Int) -> Unit {
	override fun invoke(composer: Composer?, i: Int): Unit =
		ScreenContent(viewModel, config, onDismiss, onConfirm, composer, updateChangedFlags(flags or 1))
}
