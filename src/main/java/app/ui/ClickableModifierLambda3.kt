/*
 * Builds a Compose Modifier that makes an element clickable and reports its fixed index to a
 * shared onClick handler.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClickableModifierLambda3(private val enabled: Boolean, private val onClick: (Int) -> Unit, private val index: Int) {
	@Composable
	operator fun invoke(modifier: Modifier): Modifier = clickableModifier(modifier)

	/**
	 * Must run during composition, since remember caches the IndexedCallback at this call site.
	 */
	@Composable
	fun clickableModifier(modifier: Modifier): Modifier {
		// The callback is remembered until onClick or index change.
		val f: () -> Unit = remember(this.onClick, this.index) { IndexedCallback(this.onClick, this.index) }

		// With enabled false, clicks are ignored while the remembered callback stays attached.
		val result: Modifier = modifier.clickable(enabled = this.enabled, onClick = f)

		return result
	}
}
