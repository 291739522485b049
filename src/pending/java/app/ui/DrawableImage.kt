package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal class DrawableImage(
    val mod: Modifier,
    val img: Drawable,
    val cont: String,
    val alighnment: Alignment,
    val ccN: ContentScale,
    val chan :Int,
    val defs:Int
) : (Composer, Int) -> Unit {
    override fun invoke(er: Composer, dasf: Int) {
        ImageComposables.drawImage(mod
        , img, cont, alighnment, ccN,
            er,
            updateChangedFlags(chan or 1),
            0.inv() and defs
            )
    }
}
