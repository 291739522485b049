package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RecomposeLambda7(val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val changed = updateChangedFlags(flags or 1)
        // Restart group around the preview; skipped when nothing changed
        val composer = p1.startRestartGroup(1505798354)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            PreviewHost.show(false, ComposableHolder5.content)
        }
        composer.endRestartGroup()?.updateScope(RecomposeLambda7(changed))
    }
}
