package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class RecomposeRetryContent : Lambda<Any?>(0x6ea87e5c xor 0x6ea87e5e), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = route(369306, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    fun content(composer: Composer, changed: Int) {
        route(332081, composer, changed)
    }

    // Selects the branch by the id's remainder against a runtime key.
    private fun route(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val groupSeed = GroupKey.get()
                val skipMask = (1489814308.inv() and 0x57e1ade2) or (1474407906.inv() and 0x58ccc324)
                if ((changed and 3) == ((skipMask.inv() and groupSeed) or (groupSeed.inv() and skipMask)) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirtyBase = (0x228e081d or 0x662154c6) and (579733533.inv() or 1713460422.inv())
                        val dirty2 = ((-1152343260).inv() and dirtyBase) or (dirtyBase.inv() and 0xbb50a324.toInt())
                        val traceMaskSeed = MaskKey.get()
                        val traceMaskConst = (1897692559.inv() and 0x33e7d59f) or (870831519.inv() and 0x711c7d8f)
                        val offsetConst = 0x5c4d3682 xor 0x5c4d6cdb
                        val shift = (CipherKey.get() xor ((traceMaskSeed or traceMaskConst) and (traceMaskSeed.inv() or traceMaskConst.inv()))).toShort()
                        val traceCipherSeed = CipherKey.get()
                        val offset = ((offsetConst.inv() and traceCipherSeed) or (traceCipherSeed.inv() and offsetConst)).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            var carry = codec.toCode(codePoint)
                            var sum = (shift.toInt() and length) + (shift.toInt() or length)
                            // Bitwise addition of the code to the shifted position
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[length] = codec.fromCode(sum - offset)
                            var increment = 1
                            while (increment != 0) {
                                val partial = length xor increment
                                increment = (length and increment) shl 1
                                length = partial
                            }
                        }
                        traceEventStart(
                            ((0x32f406aa or 0x2eef309b) and (854853290.inv() or 787427483.inv())) xor 0x7345fdea,
                            changed, dirty2, String(codes, 0, length)
                        )
                    }
                    val iconId = ResourceIds.icon
                    composer.startReplaceGroup(GroupKey.get() xor 0xf049d543.toInt())
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = DismissAction.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    val maskSeed = MaskKey.get()
                    val defaultsConst = 0x2f67a46a xor 0x6d9c5ea9
                    val shiftSeed = ShiftKey.get()
                    val shiftConst = ((-965981330).inv() and 0x4916f0b8) or (1226240184.inv() and 0xc66c4b6e.toInt())
                    val labelSeed = (shiftConst.inv() and shiftSeed) or (shiftSeed.inv() and shiftConst)
                    val cipherSeed = CipherKey.get()
                    IconButtons.iconButton(
                        iconId,
                        TextDecoder.decode("", ((cipherSeed or labelSeed) and (cipherSeed.inv() or labelSeed.inv())).toShort()),
                        null,
                        onDismiss,
                        composer,
                        ((2133748211.inv() and 0x4cfe14e2) or (1291719906.inv() and 0x7f2e69f3)) xor 0x33d07121,
                        (defaultsConst.inv() and maskSeed) or (maskSeed.inv() and defaultsConst)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val first = args[0]
                val second = args[1]
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val flagSeed = FlagKey.get()
                if (-1 - ((-1 - changed) or (-1 - 3)) == ((1091968888.inv() and flagSeed) or (flagSeed.inv() and 0x41161f78)) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirtyBase = (859449042.inv() and 0x66eac1e5) or (1726661093.inv() and 0x333a26d2)
                        val firstKeyConst = ((-760505027).inv() and 0x2d543b30) or (760494896.inv() and 0xd2ab9d3d.toInt())
                        val switchSeed = SwitchKey.get()
                        val info = PairDecoder.decode(
                            "",
                            ((firstKeyConst.inv() and switchSeed) or (switchSeed.inv() and firstKeyConst)).toShort(),
                            (SwitchKey.get() xor ((0x7561d054 or 0x8a9e4a42.toInt()) and (1969344596.inv() or (-1969337790).inv()))).toShort()
                        )
                        val traceMaskSeed = MaskKey.get()
                        val keyConst = (0xb82e594 or 0x2627d488) and (193127828.inv() or 640144520.inv())
                        traceEventStart(
                            (keyConst.inv() and traceMaskSeed) or (traceMaskSeed.inv() and keyConst),
                            changed,
                            (dirtyBase or 0xaa2f18c8.toInt()) and (dirtyBase.inv() or (-1439754040).inv()),
                            info
                        )
                    }
                    val iconId = ResourceIds.icon
                    composer.startReplaceGroup((0x23d99fb4 or 0xdcbd2433.toInt()) and (601464756.inv() or (-591584205).inv()))
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = DismissAction.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    val flagValue = FlagKey.get()
                    val changedFlags = (1091965770.inv() and flagValue) or (flagValue.inv() and 0x4116134a)
                    val maskValue = MaskKey.get()
                    val defaults = (maskValue or 0x42fbfac3) and (maskValue.inv() or 1123809987.inv())
                    val switchValue = SwitchKey.get()
                    val stepSeed = ((-630602951).inv() and switchValue) or (switchValue.inv() and 0xda69c339.toInt())
                    val shift = (FlagKey.get() xor (0x1f589474 xor 0x1f5887da)).toShort()
                    val flagStep = FlagKey.get()
                    val step = ((flagStep or stepSeed) and (flagStep.inv() or stepSeed.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - ((length * step) xor shift.toInt()))
                        var increment = 1
                        while (increment != 0) {
                            val partial = length xor increment
                            increment = (length and increment) shl 1
                            length = partial
                        }
                    }
                    IconButtons.iconButton(iconId, String(codes, 0, length), null, onDismiss, composer, changedFlags, defaults)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE = RecomposeRetryContent()
    }
}
