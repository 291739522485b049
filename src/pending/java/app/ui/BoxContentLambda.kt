/*
 * Composable box content that draws a DisplayConfig as an ActionTile, taking its title, subtitle,
 * icon, icon size and description from the config.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class BoxContentLambda(
	val params: DisplayConfig,
	val onClick: () -> Unit,
	val label: String,
) {
	@Composable
	operator fun invoke(scope: BoxScope) {
		// The same onClick callback is passed in two argument positions.
		ActionTile(
			null, 0L, params.title, params.subtitle, null, params.icon, params.iconSize, true, false, null, 0,
			null, true, params.description, onClick, label, onClick,
		)
	}
}
