package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoDimension

/** The spacing steps of a theme; CoCoDimension passes its 16 values positionally in this order. */
data class AppDimensions(
    val dimensionNull: Dp,
    val dimension00: Dp,
    val dimension01: Dp,
    val dimension02: Dp,
    val dimension03: Dp,
    val dimension04: Dp,
    val dimension05: Dp,
    val dimension06: Dp,
    val dimension07: Dp,
    val dimension08: Dp,
    val dimension09: Dp,
    val dimension10: Dp,
    val dimension11: Dp,
    val dimension12: Dp,
    val dimension13: Dp,
    val dimension14: Dp,
)

/** Read by AppTheme.dimension; without a provider above the reader the CoCo dimensions apply. */
public val LocalAppDimension: ProvidableCompositionLocal<AppDimensions> = staticCompositionLocalOf { CoCoDimension }
