/*
 * Provides the app theme wrapper for composables. AppTheme builds a light and a dark ButtonColors2
 * from ThemeColors constants and picks one by the darkTheme flag. It publishes that choice and the
 * shared typography through composition locals. Content then runs inside AppThemeContentLambda, so
 * every composable beneath it reads the chosen colors and type.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object PreviewHost {

    /**
     * darkTheme defaults to the system setting, and callers can force either palette by passing
     * it. Each run of this function constructs both palettes before choosing one.
     */
    @Composable
    @JvmStatic
    fun AppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit,
    ) {
        // The 39 colors are passed by position, so their order is the contract with ButtonColors2.
        // Reordering or dropping one shifts every later slot onto the wrong role. Some entries
        // repeat on purpose: paletteColor22 fills slots 2, 15, 16 and 17, and surfaceColor fills
        // slots 7 and 8.
        val lightPalette = ButtonColors2(
            ThemeColors.primaryColor,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor02,
            ThemeColors.paletteColor03,
            ThemeColors.surfaceColor,
            ThemeColors.surfaceColor,
            ThemeColors.paletteColor06,
            ThemeColors.onSurfaceColor,
            ThemeColors.paletteColor07,
            ThemeColors.paletteColor08,
            ThemeColors.paletteColor09,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor22,
            ThemeColors.onSurfaceColor,
            ThemeColors.paletteColor30,
            ThemeColors.paletteColor06,
            ThemeColors.paletteColor31,
            ThemeColors.paletteColor31,
            ThemeColors.paletteColor30,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor05,
            ThemeColors.paletteColor04,
            ThemeColors.paletteColor10,
            ThemeColors.paletteColor12,
            ThemeColors.paletteColor11,
            ThemeColors.paletteColor13,
            ThemeColors.paletteColor14,
            ThemeColors.paletteColor15,
            ThemeColors.paletteColor16,
            ThemeColors.paletteColor17,
            ThemeColors.paletteColor18,
            ThemeColors.paletteColor19,
            ThemeColors.paletteColor20,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor21,
        )
        // This list has the same 39 positional slots as the light palette. Some slots hold the
        // same color in both palettes: slot 2 is paletteColor22, slots 25 and 26 are
        // paletteColor05 and paletteColor04, slots 28 to 30 are paletteColor12, 11 and 13, and
        // slot 39 is paletteColor21. Every other slot differs, so those colors do not change when
        // the theme switches.
        val darkPalette = ButtonColors2(
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor32,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor23,
            ThemeColors.paletteColor23,
            ThemeColors.paletteColor32,
            ThemeColors.paletteColor24,
            ThemeColors.paletteColor25,
            ThemeColors.paletteColor26,
            ThemeColors.paletteColor27,
            ThemeColors.paletteColor28,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor01,
            ThemeColors.paletteColor22,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor24,
            ThemeColors.paletteColor23,
            ThemeColors.paletteColor03,
            ThemeColors.paletteColor33,
            ThemeColors.paletteColor05,
            ThemeColors.paletteColor04,
            ThemeColors.paletteColor34,
            ThemeColors.paletteColor12,
            ThemeColors.paletteColor11,
            ThemeColors.paletteColor13,
            ThemeColors.paletteColor35,
            ThemeColors.paletteColor36,
            ThemeColors.paletteColor37,
            ThemeColors.paletteColor38,
            ThemeColors.paletteColor39,
            ThemeColors.paletteColor40,
            ThemeColors.paletteColor41,
            ThemeColors.paletteColor29,
            ThemeColors.paletteColor21,
        )
        // Only this flag decides the palette. For example, darkTheme = true yields darkPalette
        // regardless of the system setting.
        val colorScheme = if (darkTheme) darkPalette else lightPalette
        // Both locals are provided before content runs. The same colorScheme is also handed to
        // AppThemeContentLambda, so the wrapper and its children see one palette.
        CompositionLocalProvider(
            ColorSchemeHolder.LocalColorScheme provides colorScheme,
            AppTypography2.LocalTypography provides AppTypography2.typography,
            content = { AppThemeContentLambda(colorScheme, content)() },
        )
    }
}
