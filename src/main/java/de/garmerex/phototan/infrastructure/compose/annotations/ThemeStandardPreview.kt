/*
 * Declares the same light and dark pair as ThemePreviews, with identical names, groups and uiMode
 * values. Annotating a function with either annotation gives the same two previews.
 */
package de.garmerex.phototan.infrastructure.compose.annotations

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Multi-Preview which make composable present in light and dark theme at once
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@Preview(
    name = "light",
    group = "light",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
/**
 * UI_MODE_NIGHT_YES renders this preview under a night-mode configuration.
 */
@Preview(
    name = "dark",
    group = "dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
annotation class ThemeStandardPreview
