package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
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

/** The buttons' loading animation: the loading lottie, painted in [color]. */
object LottieButtons {
    @Composable
    fun LottieColorAnimationPreview(color: Color) {
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading_active_24px))
        val tint = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,
                value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color.toArgb(), BlendModeCompat.SRC_ATOP),
                keyPath = arrayOf("**"),
            ),
        )
        LottieAnimation(composition.value, iterations = LottieConstants.IterateForever, dynamicProperties = tint)
    }
}
