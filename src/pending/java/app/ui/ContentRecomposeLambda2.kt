package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposeLambda2(val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CameraPreviewScreen.CameraContent(composer, updateChangedFlags(changedFlags or 1))
    }
}
