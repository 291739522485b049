@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class StyledTextLambda2(
    val modifier: Modifier,
    val text: String,
    val style: ReviewStatus,
    val width: Float,
    val height: Float,
    val dispatchReceiver: Int,
    val extensionReceiver: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LabelBox(
            this.modifier,
            this.text,
            this.style,
            this.width,
            this.height,
            composer,
            updateChangedFlags(this.dispatchReceiver or 0x01),
            this.extensionReceiver
        )
    }
}
