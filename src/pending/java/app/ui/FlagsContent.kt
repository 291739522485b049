package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class FlagsContent(@JvmField val flags: Int) :
    Lambda<Any?>(0xeff49b2 xor 0x1fdc9e20 xor 0x1123d790), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(369306, p1, p2)

    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val current = flags
                val changedFlags = updateChangedFlags(current + 1 - (current and 1))
                val groupSeed = GroupSeed.getSeedInt()
                val groupMask = (0x772f0658 or 0x183ad950) and (1999570520.inv() or 406509904.inv())
                val groupKey = (groupSeed or groupMask) and (groupSeed.inv() or groupMask.inv())
                val startRestartGroup = composer.startRestartGroup(groupKey)
                if (!(changedFlags == 0 && startRestartGroup.skipping)) {
                    if (isTraceInProgress()) {
                        val cipherSeed = CipherSeed.getSeedInt()
                        val infoMask = (0x6b6788ca or 0xec2f6295.toInt()) and (1801947338.inv() or (-332438891).inv())
                        val labelMask = 0x7f889e34 xor 0x7f88bd35
                        val labelSeed = LabelSeed.getSeedInt()
                        traceEventStart(
                            groupKey,
                            changedFlags,
                            (cipherSeed or infoMask) and (cipherSeed.inv() or infoMask.inv()),
                            LabelDecoder.decode(
                                "",
                                ((labelSeed or labelMask) and (labelSeed.inv() or labelMask.inv())).toShort()
                            )
                        )
                    }
                    PreviewHosts.PreviewHost(
                        false,
                        FlagsContentLambdas.content,
                        startRestartGroup,
                        0x3043b0ff xor 0x3043b0cf,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    startRestartGroup.skipToGroupEnd()
                }
                startRestartGroup.endRestartGroup()?.updateScope(
                    FlagsContent(
                        changedFlags
                    ) as Function2<Composer, Int, Unit>
                )
                return Unit
            }
        }
        return null
    }
}
