/*
 * Builds Coil async image painters for Compose and turns a non-blank string source into an
 * IconOnSurfaceType card icon; toAsyncCardIcon always asks asyncImagePainter for SVG decoding.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

@Composable
fun asyncImagePainter(
    data: Any?,
    svg: Boolean = false,
    @DrawableRes
    errorRes: Int? = null,
): AsyncImagePainter {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context).data(data)
    // The error drawable is set only when a resource id is given; otherwise the request keeps the
    // builder's default.
    if(errorRes != null){
        builder.error(errorRes)
    }
    // SVG data needs the SvgDecoder factory; without this flag the loader's usual decoders handle
    // the data.
    if(svg){
        builder.decoderFactory(SvgDecoder.Factory())
    }
    val painter = rememberAsyncImagePainter(model = builder.build())
    return painter
}

@Composable
fun String?.toAsyncCardIcon(
    outlined: Boolean,
    emphasized: Boolean = false,
    @DrawableRes
    errorRes: Int? = null,
): IconOnSurfaceType? {
    // Null, empty or whitespace-only strings give no icon, so no painter or request is made for
    // them.
    return if (this.isNullOrBlank()) {
        null
    } else {
        val painter = asyncImagePainter(data = this, svg = true, errorRes = errorRes)
        // The emphasized flag reaches only the Outline variant; Default is built with filled set
        // to false.
        if (outlined) {
            IconOnSurfaceType.Outline(painter, false, emphasized)
        } else {
            IconOnSurfaceType.Default(painter, filled = false)
        }
    }
}
