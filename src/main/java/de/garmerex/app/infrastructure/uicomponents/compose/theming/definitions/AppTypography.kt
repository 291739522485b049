/*
 * Groups the eighteen named text styles into one immutable value and publishes it through a static
 * composition local, so composables read styles from the nearest provider instead of receiving
 * them as parameters. Because the local is static, providing a different value recomposes the
 * whole provided subtree rather than tracking individual readers.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

data class AppTypography(
	val body1Bolder: TextStyle,
	val body1Default: TextStyle,
	val body1Link: TextStyle,
	val body2Bolder: TextStyle,
	val body2Default: TextStyle,
	val body2Link: TextStyle,
	val button: TextStyle,
	val captionBolder: TextStyle,
	val captionDefault: TextStyle,
	val captionLink: TextStyle,
	val h1Default: TextStyle,
	val h1Lighter: TextStyle,
	val h2Default: TextStyle,
	val h2Lighter: TextStyle,
	val h3Default: TextStyle,
	val h3Lighter: TextStyle,
	val h4Default: TextStyle,
	val h4Lighter: TextStyle
)

/** Read by AppTheme.typography; every style stays TextStyle.Default until a theme provides real ones. */
public val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    /**
     * Arguments are positional, so any real default must follow the declaration order of the
     * properties above.
     */
    AppTypography(
        TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
        TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
        TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
    )
}
