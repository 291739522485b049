package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class PdfScreenLambda(
    val pdfUrl: String,
    val closeButtonDescription: String,
    val modifier: Modifier,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit>
{
    // Restarts the screen with the caller's flags, forcing it to recompose
    override fun invoke(composer: Composer, flags: Int) =
        PdfScreen(pdfUrl, closeButtonDescription, modifier, onClose, onError, composer, updateChangedFlags(changedFlags or 1), defaultFlags)

}
