package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes the preview host when its scope is invalidated.
class RestartableContentLambda(private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val groupKey = GroupKeySeed.value() xor 0xddba2f84.toInt()
        val composer = p0.startRestartGroup(groupKey)
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    groupKey,
                    updatedFlags,
                    -1,
                    TraceInfoDecoder.decode(
                        "",
                        (DispatchSeed.value() xor -0xcaf).toShort(),
                        (DispatchSeed.value() xor -0x1688).toShort(),
                    ),
                )
            }
            PreviewHost(
                false,
                PreviewContent.content,
                composer,
                ChangedFlagsSeed.value() xor 0x8f7ada14.toInt(),
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer.endRestartGroup()?.updateScope(RestartableContentLambda(updatedFlags))
    }
}
