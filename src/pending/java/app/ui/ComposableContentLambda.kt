package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ComposableContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    0x26c99187,
                    changed,
                    -1,
                    ""
                )
            }
            ListItem(
                null,
                true,
                true,
                StringCodec.decode(
                    "",
                    (SeedProvider.value() xor 0xffff90ae.toInt()).toShort(),
                    (SeedProvider.value() xor 0xffffba2d.toInt()).toShort()
                ),
                ComposableSingletons7.contentLambda,
                composer,
                0x6db0,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        val instance: ComposableContentLambda = ComposableContentLambda()
    }
}
