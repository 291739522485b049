package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * Like the illustrations local, this fallback is used only when no provider is above the reader.
 * Its 43 positional arguments (eight rows of five plus three) follow constructor order, so a new
 * size parameter without a default needs another Dp.Unspecified.
 */
public val LocalAppSizes: ProvidableCompositionLocal<AppSizes> = staticCompositionLocalOf {
    // Every size slot is left unspecified until a theme provides real values
    AppSizes(
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
    )
}
