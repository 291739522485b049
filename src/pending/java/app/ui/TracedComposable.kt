package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object TracedComposable : Lambda<Any?>(
    TagKey.get().let { key -> ((-1887774170).inv() and key) or (key.inv() and 0x8f7ada26.toInt()) }
), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(801010, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == ((0x79533b90 or 0x79533b92) and (2035497872.inv() or 2035497874.inv()))
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirtyBase = (0x70167862 or 0x67aaf75f) and (1880520802.inv() or 1739257695.inv())
                        val info = GsonConverter.decodeString(
                            "",
                            (SaltKey.get() xor ((0x55431bb or 0x5542078) and (89403835.inv() or 89399416.inv()))).toShort()
                        )
                        val keyBase = 0x1e6943e2 xor 0x564bd709
                        traceEventStart(
                            (keyBase or 0x8318b4b7.toInt()) and (keyBase.inv() or (-2095532873).inv()),
                            changed,
                            ((-398233406).inv() and dirtyBase) or (dirtyBase.inv() and 0xe84370c2.toInt()),
                            info
                        )
                    }
                    val icon = ResourceIds19.ICON
                    val flags = RuntimeKey.get() xor (((-1950174554).inv() and 0x51ab5949) or (1370184009.inv() and 0x8bc2b2a6.toInt()))
                    val labelBase = (0x7088d699 or 0xb69d0e5) and (1888016025.inv() or 191484133.inv())
                    val labelHigh = (labelBase or 0x841ec521.toInt()) and (labelBase.inv() or (-2078358239).inv())
                    val labelSeed = (257083693.inv() and 0x365e210f) or (912138511.inv() and 0xf52c92d)
                    val labelLow = ((-957129572).inv() and labelSeed) or (labelSeed.inv() and 0xc6f35c9c.toInt())
                    val labelMaskHigh = MaskKey.get()
                    val labelMaskLow = MaskKey.get()
                    IconTextComponent.IconText(
                        null,
                        icon,
                        RegexHolder.decodeString(
                            "",
                            ((labelHigh.inv() and labelMaskHigh) or (labelMaskHigh.inv() and labelHigh)).toShort(),
                            ((labelMaskLow or labelLow) and (labelMaskLow.inv() or labelLow.inv())).toShort()
                        ),
                        composer,
                        flags,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> null
        }
    }

}
