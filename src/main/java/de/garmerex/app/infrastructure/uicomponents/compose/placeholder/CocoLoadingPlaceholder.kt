/*
 * Shows a full-screen loading indicator: a looping Lottie animation centered on a themed
 * background, with the animation tinted in a theme icon color. The onSurface flag switches the
 * tint and the background together between the on-surface and default surface variants. All colors
 * and the size are read through AppTheme, so the composable must run inside an AppTheme call, as
 * the preview does.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
@Suppress("FunctionName")
fun CocoLoadingPlaceholder(onSurface: Boolean = false) {
    // The animation is loaded from a raw resource; its result value is null until the resource has
    // been parsed, and only then does LottieAnimation draw frames.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_loading_active_24px)
    )
    // The key path "**" matches every layer, so the SRC_ATOP color filter repaints every drawn
    // pixel in the chosen theme color while keeping the animation's own alpha shape.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                if (onSurface) {
                    AppTheme.color.iconOnIcon.toArgb()
                } else {
                    AppTheme.color.iconActive.toArgb()
                },
                BlendModeCompat.SRC_ATOP,
            ),
            keyPath = arrayOf("**"),
        ),
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (onSurface) {
                    AppTheme.color.backgroundOnSurfaces
                } else {
                    AppTheme.color.backgroundSurfaces
                }
            )
    ) {
        // The animation loops without end while it is in composition, and is sized by the theme's
        // dimension07.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .align(Alignment.Center)
                .size(AppTheme.dimension.dimension07),
            iterations = LottieConstants.IterateForever,
            dynamicProperties = dynamicProperties,
        )
    }
}

@Preview
@Composable
@Suppress("FunctionName")
fun PreviewLoadingPlaceholder() {
    // Uses the default onSurface = false, so the preview shows the iconActive tint on
    // backgroundSurfaces.
    AppTheme(
        content = {
            CocoLoadingPlaceholder()
        },
    )
}
