package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ComposeContentLambda25(private val key: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AnimatedLabelBox.PreviewBoxSenary(p1, updateChangedFlags(key or 1))
    }
}
