/*
 * Shows a full-width image cropped to a fixed aspect ratio, either from a painter that is already
 * available or from a model that Coil loads asynchronously. Both overloads build the same modifier
 * chain: test tag, then full width, then aspect ratio, so the height follows the width.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.placeholder.CocoErrorPlaceholder
import de.garmerex.app.infrastructure.uicomponents.compose.placeholder.CocoLoadingPlaceholder

/**
 * With a ready painter, there is no loading or error state to show.
 */
@Composable
fun CocoImagePlaceholder(
    painter: Painter,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    ratio: AspectRatio = AspectRatio.RATIO_1_1,
    contentDescription: String = ""
) {
    // Aspect ratio is width over height, so a value of 1.5 at 300 px wide gives 200 px tall; Crop
    // fills that box and trims the overflow.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "ImagePlaceholder")
            .fillMaxWidth()
            .aspectRatio(ratio.value),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun CocoImagePlaceholder(
    model: Any?,
    errorContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    ratio: AspectRatio = AspectRatio.RATIO_1_1,
    contentDescription: String = ""
) {
    // Shows the loading slot while the request runs and swaps in the wrapped errorContent if it
    // fails.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "ImagePlaceholder")
            .fillMaxWidth()
            .aspectRatio(ratio.value),
        loading = {
            CocoLoadingPlaceholder()
        },
        error = {
            CocoErrorPlaceholder(errorContent)
        },
        contentScale = ContentScale.Crop
    )
}
