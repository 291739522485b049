/*
 * Defines one font family and a fixed set of text styles, then bundles them into an AppTypography3
 * instance. Every style uses the same three-weight fontFamily, so a style's fontWeight decides
 * which font resource renders it. LocalTypography lets composables read an AppTypography3 from the
 * composition. When no provider sits above the caller, it falls back to DefaultTextStyleProvider.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography2 {
    /**
     * A static local's reads are not tracked, so providing a different value recomposes the whole
     * provided subtree rather than only the readers.
     */
    val LocalTypography: ProvidableCompositionLocal<AppTypography3> =
        staticCompositionLocalOf(DefaultTextStyleProvider)

    // Font family mapping the resource IDs to their weights
    val fontFamily = FontFamily(
        Font(ResourceIds3.pinLabelId, FontWeight.Medium),
        Font(ResourceIds3.pinErrorId, FontWeight.Bold),
        Font(ResourceIds3.pinHintId, FontWeight.Light)
    )

    /**
     * The negative letterSpacing draws glyphs 0.2sp closer together. Its 32sp lineHeight is set
     * independently of the 45sp fontSize.
     */
    val displayLarge = TextStyle(
        fontSize = 45.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = (-0.2).sp,
        lineHeight = 32.sp
    )

    val displayMedium = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 40.sp
    )

    val displaySmall = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 40.sp
    )

    val headlineLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 43.sp
    )

    val headlineMedium = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

    /**
     * This is the only style with a positive letterSpacing (0.4sp). bodyMedium copies it and then
     * resets the spacing.
     */
    val headlineSmall = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 20.sp
    )

    /**
     * Light weight resolves to the pinHintId font resource in fontFamily.
     */
    val titleLarge = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        lineHeight = 24.sp
    )

    val titleMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 15.sp
    )

    val titleSmall = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

    val bodyLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 43.sp
    )

    /**
     * The copy keeps headlineSmall's 15sp size, 20sp line height and font family, changing only
     * the weight to Medium and the spacing to 0sp. It must stay below headlineSmall because object
     * properties initialize in declaration order.
     */
    val bodyMedium = headlineSmall.copy(
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp
    )

    val bodySmall = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        lineHeight = 20.sp
    )

    /**
     * This has the same values as titleMedium. Editing one does not change the other.
     */
    val labelLarge = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 15.sp
    )

    val labelMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        lineHeight = 15.sp
    )

    val labelSmall = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

    /**
     * This is the Light counterpart of labelSmall, with the same 17sp size and 22sp line height.
     */
    val caption = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Light,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

    /**
     * The typography configuration bundle.
     */
    val typography = AppTypography3(
        displayMedium,
        displayLarge,
        displaySmall,
        headlineLarge,
        headlineMedium,
        headlineSmall,
        titleLarge,
        titleMedium,
        titleSmall,
        bodyLarge,
        bodyMedium,
        bodySmall,
        labelLarge,
        labelMedium,
        labelSmall,
        caption,
    )
}
