/*
 * Carries the app palette through composition and turns a palette into a Material 3 light
 * ColorScheme; outside any provider, readers get what UnspecifiedColorsLambda produces.
 */
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app palette's composition local ([PreviewHost.AppTheme] provides it) and its Material 3 scheme. */
object ColorSchemeHolder {
    val LocalColorScheme: ProvidableCompositionLocal<ButtonColors2> =
        staticCompositionLocalOf(UnspecifiedColorsLambda())

    /**
     * Background and surface share one palette entry, and so do their on-colours. Roles not passed
     * keep lightColorScheme's defaults.
     */
    fun colorScheme(colors: ButtonColors2): ColorScheme = lightColorScheme(
        primary = colors.colorPrimary,
        onPrimary = colors.whiteToWhite,
        secondary = colors.colorAccent,
        background = colors.whiteToEerieBlack,
        onBackground = colors.blackToWhite,
        surface = colors.whiteToEerieBlack,
        onSurface = colors.blackToWhite,
        error = colors.redToDarkRed,
    )
}
