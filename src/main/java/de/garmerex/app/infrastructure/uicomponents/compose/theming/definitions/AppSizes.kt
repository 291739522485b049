/*
 * Defines the theme's size scale as one immutable set of dimension tokens and exposes it through a
 * static composition local. A theme provides a filled AppSizes near the root, and composables
 * below read LocalAppSizes.current for sizing, spacing and corner radius values.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * Static, so reads are not tracked one by one: providing a different AppSizes recomposes all
 * content under the provider. Readers with no provider above them get this default.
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

/**
 * No field has a default, so all 43 values are required. When they are passed positionally, the
 * order must match this declaration, where sizingL through sizing7XL come after the radii. A
 * misplaced value still compiles because every field is a Dp.
 */
data class AppSizes(
    val sizingNone: Dp,
    val sizing5XS: Dp,
    val sizing4XS: Dp,
    val sizing3XS: Dp,
    val sizing2XS: Dp,
    val sizingXS: Dp,
    val sizingS: Dp,
    val sizingM: Dp,
    val outerSpacingNone: Dp,
    val outerSpacing6XS: Dp,
    val outerSpacing5XS: Dp,
    val outerSpacing4XS: Dp,
    val outerSpacing3XS: Dp,
    val outerSpacing2XS: Dp,
    val outerSpacingXS: Dp,
    val outerSpacingS: Dp,
    val outerSpacingM: Dp,
    val outerSpacingL: Dp,
    val outerSpacingXL: Dp,
    val outerSpacing2XL: Dp,
    val innerSpacingNone: Dp,
    val innerSpacing6XS: Dp,
    val innerSpacing5XS: Dp,
    val innerSpacing4XS: Dp,
    val innerSpacing3XS: Dp,
    val innerSpacing2XS: Dp,
    val innerSpacingXS: Dp,
    val innerSpacingS: Dp,
    val innerSpacingM: Dp,
    val innerSpacingL: Dp,
    val innerSpacingXL: Dp,
    val innerSpacing2XL: Dp,
    val radius3XS: Dp,
    val radius2XS: Dp,
    val radiusFull: Dp,
    val sizingL: Dp,
    val sizingXL: Dp,
    val sizing2XL: Dp,
    val sizing3XL: Dp,
    val sizing4XL: Dp,
    val sizing5XL: Dp,
    val sizing6XL: Dp,
    val sizing7XL: Dp,
)
