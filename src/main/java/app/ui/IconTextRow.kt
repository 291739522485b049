/*
 * Draws text in a full-width, vertically centred row, with an optional drawable icon before it,
 * both colored with the theme's onSurface color. A private preview renders held screen content
 * inside the app theme.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
private fun Preview() = run {
	PreviewHost.AppTheme(content = ScreenContentHolder.content)
}

/**
 * The caller's modifier is chained after the built-in full width and horizontal padding, so
 * whatever it adds applies inside that padding.
 */
@Composable
fun IconText(
	modifier: Modifier = Modifier,
	@DrawableRes icon: Int?,
	text: String
) = Row(
	modifier = Modifier
		.fillMaxWidth()
		.padding(horizontal = DimenTokens.dimen08)
		.then(modifier),
	verticalAlignment = Alignment.CenterVertically
) {
	// When icon is null, the text is drawn alone with no leading gap.
	icon?.let {
		Icon(
			painterResource(icon),
			contentDescription = null,
			modifier = Modifier
				.padding(end = DimenTokens.dimen08)
				.size(DimenTokens.dimen10),
			tint = ThemeLocals.colors.onSurface
		)
	}
	Text(
		text = text,
		color = ThemeLocals.colors.onSurface,
		style = ThemeLocals.typography.bodyMedium
	)
}
