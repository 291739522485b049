/*
 * Renders a fixed-size, rounded image tile in one of four forms chosen by an ImageOnSurfaceType
 * value. The type-based entry point picks the form. Default and Image go to the painter overload,
 * Async goes to the model overload, and Icon is drawn inline with its own background and tint.
 * Every path applies the same dimension14 size and dimension02 corner clip, so all forms line up
 * as equal tiles. The two previews show each icon drawable unfilled and filled.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.SubcomposeAsyncImage

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.placeholder.CocoErrorPlaceholder
import de.garmerex.app.infrastructure.uicomponents.compose.placeholder.CocoLoadingPlaceholder
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Entry point that dispatches on the kind of ImageOnSurfaceType and tags the result with the given
 * prefix and "ImageOnSurface", so tests can find every form under one tag.
 */
@Composable
fun CocoImageOnSurface(
    type: ImageOnSurfaceType,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    contentDescription: String? = null,
) {
    // Each branch builds its own modifier chain, so the caller's modifier stays first and the tile
    // sizing comes after it.
    when (type) {
        is ImageOnSurfaceType.Default -> {
            // A Default tile uses the painter overload and its default ContentScale.Crop, so the
            // painter fills the whole tile.
            CocoImageOnSurface(
                painter = type.painter,
                modifier = modifier.testTagWithPrefix(testTagPrefix, "ImageOnSurface"),
                contentDescription = contentDescription
            )
        }
        is ImageOnSurfaceType.Async -> {
            // An Async tile passes its filled flag on to the loading placeholder, and its error
            // content is shown only when loading fails.
            CocoImageOnSurface(
                model = type.model,
                contentDescription = contentDescription,
                modifier = modifier.testTagWithPrefix(testTagPrefix, "ImageOnSurface"),
                filled = type.filled,
                errorContent = type.errorContent
            )
        }
        is ImageOnSurfaceType.Icon -> {
            // An Icon is not routed through the painter overload because it also needs a
            // background and a tint. ContentScale.None draws the painter at its own size inside
            // the larger tile. The clip comes before the background, so the background takes the
            // rounded corners.
            Image(
                painter = type.painter,
                contentDescription = contentDescription,
                modifier = modifier
                    .testTagWithPrefix(testTagPrefix, "ImageOnSurface")
                    .size(AppTheme.dimension.dimension14)
                    .clip(RoundedCornerShape(AppTheme.dimension.dimension02))
                    .background(if (type.filled) AppTheme.color.backgroundOnSurfaces else AppTheme.color.backgroundSurfaces),
                contentScale = ContentScale.None,
                colorFilter = if (type.filled) ColorFilter.tint(AppTheme.color.iconOnIcon) else ColorFilter.tint(AppTheme.color.iconDefault)
            )
        }
        is ImageOnSurfaceType.Image -> {
            // An Image tile calls type.image() during composition and shows the returned painter
            // with the same default crop as a Default tile.
            CocoImageOnSurface(
                painter = type.image(),
                modifier = modifier.testTagWithPrefix(testTagPrefix, "ImageOnSurface"),
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * A composable function that displays an image with a specified size and corner radius.
 *
 * @param modifier The modifier to be applied to the image.
 * @param painter The painter of the image.
 * @param scale The scale of the image. (Default: ContentScale.Crop).
 */
@Composable
fun CocoImageOnSurface(
    modifier: Modifier = Modifier,
    painter: Painter,
    scale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    // Size comes before clip in the chain, so the rounded shape is cut from the final dimension14
    // box and not from the painter's own bounds.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        contentScale = scale,
        modifier = modifier
            .size(AppTheme.dimension.dimension14)
            .clip(RoundedCornerShape(AppTheme.dimension.dimension02))
    )
}

/**
 * A composable function that displays an asynchronous image with a fixed size, a corner radius, and
 * placeholders for loading and error states.
 *
 * @param model The data model for the image.
 * @param contentDescription Optional description of the image.
 * @param modifier Modifier to be applied to the image.
 * @param filled Whether the loading placeholder should be filled.
 * @param errorContent Composable content to be displayed in case of an error.
 */
@Composable
fun CocoImageOnSurface(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    filled: Boolean = false,
    errorContent: @Composable BoxScope.() -> Unit,
) {
    // Coil's SubcomposeAsyncImage composes the loading or error slot according to the current
    // request state. It crops the loaded image to the same clipped tile as the painter overload.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        loading = {
            CocoLoadingPlaceholder(onSurface = filled)
        },
        error = {
            CocoErrorPlaceholder(errorContent = errorContent)
        },
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(AppTheme.dimension.dimension14)
            .clip(RoundedCornerShape(AppTheme.dimension.dimension02)),
    )
}

/**
 * Preview that shows a Default tile above two Icon tiles, to compare the filled and unfilled
 * colours.
 */
@Preview
@Composable
fun ImageOnSurfaceDefault() {
    AppTheme {
        Column {
            // One surface colour backs both icon boxes. An unfilled icon, whose own background is
            // backgroundSurfaces, blends into it. A filled icon shows backgroundOnSurfaces and the
            // iconOnIcon tint against it.
            val color = AppTheme.color.backgroundSurfaces
            CocoImageOnSurface(
                type = ImageOnSurfaceType.Default(
                    painter = painterResource(id = R.drawable.coco_image_preview_background)
                )
            )
            // The Box paints only behind the tile and adds no padding, so the tile's corner clip
            // shows against the surface colour.
            Box(modifier = Modifier.background(color = color)) {
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_edit),
                        filled = false
                    )
                )
            }
            Box(modifier = Modifier.background(color = color)) {
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_edit),
                        filled = true
                    )
                )
            }
        }
    }
}

/**
 * The length rule is suppressed because this preview repeats the same call six times, once for
 * each drawable and filled-state pair.
 */
@Suppress("LongMethod")
@Preview
@Composable
fun ImageOnSurfaceIcon() {
    AppTheme {
        // The three columns sit in one row, centred vertically. Each column holds one drawable,
        // unfilled on top and filled below.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_edit),
                        filled = false
                    )
                )
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_edit),
                        filled = true
                    )
                )
            }
            Column {
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_default),
                        filled = false
                    )
                )
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_default),
                        filled = true
                    )
                )
            }
            Column {
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_status_bookable),
                        filled = false
                    )
                )
                CocoImageOnSurface(
                    type = ImageOnSurfaceType.Icon(
                        painter = painterResource(id = R.drawable.icon_status_bookable),
                        filled = true
                    )
                )
            }
        }
    }
}
