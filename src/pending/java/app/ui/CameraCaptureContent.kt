/*
 * Stores the arguments of one PortraitLayout call so that Compose can run that call again when its
 * recompose scope is invalidated. Invoking the object passes the stored values, along with the
 * composer it is given, back to PortraitLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.camera.core.ImageProxy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recompose-scope lambda that calls [PortraitLayout] again with the captured arguments. */
class CameraCaptureContent(
    val theme: MenuItem3,
    val labelFormatter: (String, String) -> String,
    val showPreview: Boolean,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onImageCaptured: (ImageProxy) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Before the saved changed flags are passed on, their lowest bit is set, which marks the
        // call as forced so that PortraitLayout does not skip.
        PortraitLayout(
            theme = theme,
            labelFormatter = labelFormatter,
            showPreview = showPreview,
            onCancel = onCancel,
            onConfirm = onConfirm,
            onImageCaptured = onImageCaptured,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
