/*
 * Renders a function-level composable twice in the same 891 by 411 dp frame, once with night mode
 * off and once with it on, so both themes can be compared at equal size.
 */
package de.garmerex.phototan.infrastructure.compose.annotations

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Makes Composable preview light mode and dark mode
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@Preview(
    name = "light landscape",
    group = "light landscape",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:width=891dp,height=411dp",
)
/**
 * This entry differs from the light one only in name, group and uiMode.
 */
@Preview(
    name = "dark landscape",
    group = "dark landscape",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:width=891dp,height=411dp",
)
annotation class ThemeLandscapePreviews
