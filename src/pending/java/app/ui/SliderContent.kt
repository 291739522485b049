@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recompose-scope lambda that calls [SlidingPanel] again with the captured arguments. */
class SliderContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val onValueChange: (Float, Float) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SlidingPanel(
            modifier = modifier,
            enabled = enabled,
            onValueChange = onValueChange,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
