/*
 * Shows a looping Lottie loading animation centred in a 72dp circle filled with the theme's
 * surface colour, inside a box spanning the available width. The animation is loaded from a raw
 * resource and remembered across recompositions. Until it has loaded, the composition is null and
 * only the circle shows. The accessibility text falls back to a string resource when the caller
 * passes none.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.progressindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoCircularLoader(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    contentDescription: String? = null
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_active_24px)
    )

    // stringResource is only reached when no description is given.
    val contentDescriptionResolved = contentDescription
        ?: stringResource(R.string.loading_indicator_default)

    // The test tag sits on this full-width outer box, not on the circle.
    Box(modifier = modifier.fillMaxWidth().testTagWithPrefix(prefix = tagPrefix, testTag = "CircularLoader")) {
        // The size comes before the background, so the circle is exactly 72dp.
        Box(
            modifier = Modifier
                .size(72.dp)
                .semantics { this.contentDescription = contentDescriptionResolved }
                .align(Alignment.Center)
                .background(color = AppTheme.color.backgroundSurfaces, shape = CircleShape),
        ) {
            // At 36dp the animation is half the circle's width, leaving an 18dp margin on each
            // side.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(36.dp).align(Alignment.Center),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}

@PreviewCoco
@Composable
fun CircularLoaderPreview() {
    // AppTheme is needed because the loader reads AppTheme.color.
    AppTheme {
        CocoCircularLoader()
    }
}
