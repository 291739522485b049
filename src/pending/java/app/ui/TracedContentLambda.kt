package app.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Content lambda that emits [TracedContentComposables.ContentHost] unless the group can be skipped. */
object TracedContentLambda : Function2<Composer, Int, Unit> {

    @OptIn(ComposeCompilerApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when the changed flags report no change and the composer allows skipping.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    OffsetSeed.value() xor 0xd1dc9de4.toInt(),
                    flags,
                    DispatchSeed.value() xor 0x25961590,
                    ""
                )
            }
            TracedContentComposables.ContentHost(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
