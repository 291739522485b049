package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RecomposeLambda10(
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(502138, p1, p2)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val composer = args[0] as Composer
                val endGroup =
                    updateChangedFlags(changedFlags or 1)
                val restartGroupKey = 0x47784514
                val restartGroupComposer = composer.startRestartGroup(restartGroupKey)
                if ((endGroup == 0) && restartGroupComposer.skipping) {
                    restartGroupComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = ComposeKeySeed.value() xor 0x42fb8870
                        traceEventStart(
                            restartGroupKey,
                            endGroup,
                            -1,
                            TraceCipher.decode("", (TraceKeySeed.value() xor traceSeed).toShort())
                        )
                    }
                    PreviewHost(
                        false,
                        ComposableLambdaCache.contentLambda,
                        restartGroupComposer,
                        ComposeKeySeed.value() xor 0x42fbfaf7,
                        0x1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val endRestartGroup = restartGroupComposer.endRestartGroup()
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(RecomposeLambda10(endGroup) as (Composer, Int) -> Unit)
                }
                return Unit
            }
        }
        return null
    }
}
