@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentRestartLambda2(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Runs the preview body in its own restart group and re-schedules itself on recomposition.
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        val groupKey = 0x4A34DEA8
        val restartComposer = composer.startRestartGroup(groupKey)
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(groupKey, flags, -1, "")
            }
            // Default mask 1: the first parameter takes its default value.
            PreviewHost(false, ComposableHolder8.previewContent, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope(ContentRestartLambda2(flags))
    }
}
