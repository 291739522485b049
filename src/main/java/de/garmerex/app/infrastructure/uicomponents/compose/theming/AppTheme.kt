/*
 * Supplies the app's theme to Compose. The AppTheme function picks colors and illustrations from
 * the dark-mode and inverse flags, fills typography, dimensions and sizes with CoCo defaults where
 * none are passed, and publishes them all through composition locals. The AppTheme object's
 * composable getters then read those locals, so any composable below the call sees the nearest
 * enclosing theme. The function also sets Material's default text style, content color and ripple
 * from the chosen values, and wraps the content in a Box that can paint the page background.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppDimensions
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppSizes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppTypography
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppDimension
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppSizes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppTypography
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoDarkColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoDarkInversedColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoDimension
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoLightColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoLightInversedColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoSizes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CoCoTypography
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CocoDarkIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign.CocoLightIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppIllustrations

/**
 * An object that grouped all definitions of a theme.
 */
object AppTheme {
    /**
     * Returns definitions of theme colors.
     */
    val color: AppColors
        /**
         * A composable getter, so it can only be read during composition; it returns the colors
         * published by the nearest enclosing AppTheme call.
         */
        @Composable
        get() = LocalAppColors.current

    /**
     * Returns definitions of theme typography.
     */
    val typography: AppTypography
        @Composable
        get() = LocalAppTypography.current

    /**
     * Returns definitions of theme dimensions.
     */
    val dimension: AppDimensions
        @Composable
        get() = LocalAppDimension.current

    /**
     * Returns definitions of theme sizes.
     */
    val sizes: AppSizes
        @Composable
        get() = LocalAppSizes.current
}

/**
 * Each nullable parameter means "use the CoCo default"; passing a value replaces only that part of
 * the theme.
 */
@Composable
fun AppTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isInverse: Boolean = false,
    drawBackground: Boolean = true,
    pack: AppColorPack? = null,
    typography: AppTypography? = null,
    dimensions: AppDimensions? = null,
    sizes: AppSizes? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Without a pack, the four CoCo color sets fill the light, light inverse, dark and dark
    // inverse slots in constructor order.
    val colorPack = pack ?: AppColorPack(
        CoCoLightColors,
        CoCoLightInversedColors,
        CoCoDarkColors,
        CoCoDarkInversedColors
    )

    // The two flags choose one of four color sets. Dark illustrations are used in every case
    // except plain light; for example, isDarkTheme = false with isInverse = true gives
    // lightInverseColors with CocoDarkIllustrations.
    val (colors: AppColors, illustrations: AppIllustrations) =
        if (!isDarkTheme && isInverse) colorPack.lightInverseColors to CocoDarkIllustrations
        else if (isDarkTheme && !isInverse) colorPack.darkColors to CocoDarkIllustrations
        else if (isDarkTheme && isInverse) colorPack.darkInverseColors to CocoDarkIllustrations
        else colorPack.lightColors to CocoLightIllustrations

    // The default typography is built from the chosen colors, so its text colors follow the mode;
    // a passed typography is used as given.
    val appTypography = typography ?: CoCoTypography(colors)
    val appDimensions = dimensions ?: CoCoDimension
    val appSizes = sizes ?: CoCoSizes

    // The locals are set before content runs, so AppTheme reads inside it resolve to these values.
    // Material text gets body1Default and textDefault, and ripples use backgroundDivider.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides appTypography,
        LocalAppDimension provides appDimensions,
        LocalAppSizes provides appSizes,
        LocalAppIllustrations provides illustrations,
        LocalTextStyle provides appTypography.body1Default,
        LocalContentColor provides colors.textDefault,
        LocalIndication provides ripple(
            color = colors.backgroundDivider
        )
    ) {

        // Test tags in this subtree are exposed as resource ids to UI automation.
        val modifierWithSemantics = modifier.semantics { testTagsAsResourceId = true }
        val modifierWithBackgroundColor = if (drawBackground) {
            // This read happens inside the provider, so it returns the colors chosen above, not an
            // outer theme's colors.
            modifierWithSemantics.background(AppTheme.color.backgroundPage)
        } else {
            modifierWithSemantics
        }
        Box(
            modifier = modifierWithBackgroundColor,
            contentAlignment = Alignment.TopStart
        ) {
            // The content is placed in the Box aligned top-start.
            content()
        }
    }
}
