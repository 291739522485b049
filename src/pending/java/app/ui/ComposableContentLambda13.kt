@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContentLambda13(@JvmField val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchPrivate(402514, p1, p2)

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchPrivate(key, *args)

    // Selects the body by the key modulo a runtime-provided divisor.
    private fun dispatchPrivate(key: Int, vararg args: Any?): Any? {
        return when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                val changedFlags = updateChangedFlags(changed or 1)
                val groupKey = SeedMixer.getCachedInt() xor 0xe8aa1a7d.toInt()
                val restartComposer = composer.startRestartGroup(groupKey)
                if (changedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            groupKey,
                            changedFlags,
                            -1,
                            GsonConverter.decodeString("", (SeedGenerator.getSeedInt() xor 0xffffa8c8.toInt()).toShort())
                        )
                    }
                    PreviewHost.preview(
                        false,
                        ComposableLambdaCache.previewLambda,
                        restartComposer,
                        RandomSource2.nextIntSeeded() xor 0x41161f4a,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                restartComposer.endRestartGroup()
                    ?.updateScope(ComposableContentLambda13(changedFlags) as Function2<Composer, Int, Unit>)
                Unit
            }
            else -> null
        }
    }
}
