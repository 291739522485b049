/*
 * Stores a modifier, a Drawable, a string, an alignment and a content scale, and when invoked as a
 * composable passes them unchanged to ImageComposables.drawImage.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class DrawableImage(
    val mod: Modifier,
    val img: Drawable,
    val cont: String,
    val alighnment: Alignment,
    val ccN: ContentScale,
    val chan :Int,
    val defs:Int
) {
    @Composable
    operator fun invoke() {
        ImageComposables.drawImage(mod, img, cont, alighnment, ccN)
    }
}
