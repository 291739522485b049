package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ColumnContent2(
    @JvmField val state: ImageResource,
    @JvmField val onAction: Function1<BaseConfig, Unit>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        route(535347, scope, composer, changed)

    fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SeedMixer.seed())) {
            4019 -> renderContent(args[0] as ColumnScope, args[1] as Composer, (args[2] as Number).toInt())
            else -> null
        }

    fun renderContent(scope: ColumnScope, composer: Composer, changed: Int) {
        var changedFlags = changed
        // Record whether the scope changed when the caller left it unknown
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(scope)) {
                DeltaSeed.value() xor (0x281cd10f xor 0x2731bfcf)
            } else {
                2
            }
        }
        if ((changedFlags and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    0x79671f33 xor 0x80f924a6.toInt(),
                    changedFlags,
                    DeltaSeed.value() xor (0x4a92a91c xor 0xba403827.toInt()),
                    KeyDecoder.decode(
                        "",
                        (AlphaSeed.value() xor (GammaSeed.value() xor (0x5ce5bed6 xor 0xe20c4a5b.toInt()))).toShort()
                    )
                )
            }
            ImageContentKt.imageContent(
                scope,
                state,
                onAction,
                composer,
                changedFlags and 14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
