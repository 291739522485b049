package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ComposeContentLambda15 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(825916, p1, p2)
    }

    fun invoke(composer: Composer, changed: Int) {
        dispatch(680765, composer, changed)
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // The id is reduced by a runtime modulus to pick the case that holds the real body.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(mcc: Int, vararg mnc: Any?): Any? {
        var result: Unit? = null
        when (mcc % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val composer = mnc[0] as Composer
                val changed = mnc[1] as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val infoKey = (PseudoRandom.getSeedInt() xor 0xFFFFB71B.toInt()).toShort()
                        val info = MaskDecoder.decode("", infoKey)
                        traceEventStart(
                            SecureRandomSource.getSeedInt() xor 0x84E399FC.toInt(),
                            changed,
                            -1,
                            info
                        )
                    }
                    val iconRes = ResourceIds.listItem
                    composer.startReplaceGroup(0xD86CAE3F.toInt())
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = OnClickLambda.INSTANCE as () -> Unit
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val start = (0xFFFF8801.toInt() xor SeedRegister.getSeedInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        val code = codec.toCode(c)
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        val key = tableKey xor (start + start + index)
                        codes[index] = codec.fromCode(key + code)
                        index++
                    }
                    ActionItem.render(iconRes, String(codes, 0, index), null, onClick, composer, 3120, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            4018 -> {
                val composer = mnc[0] as Composer
                val changed = (mnc[1] as Number).toInt()
                if ((changed and 3) == (EntropyPool.getSeedInt() xor 0x0F2D6EC6) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = NoiseSource.getSeedInt() xor 0x708525DB
                        val startKey = PseudoRandom.getSeedInt() xor 0xFAF7D823.toInt()
                        val stepKey = SeedGenerator.getSeedInt() xor 0x41167913
                        val start = (SeedGenerator.getSeedInt() xor startKey).toShort()
                        val step = (stepKey xor SeedGenerator.getSeedInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            val code = codec.toCode(c)
                            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                            val shift = index * step + start
                            codes[index] = codec.fromCode(code - (shift xor tableKey))
                            index++
                        }
                        val info = String(codes, 0, index)
                        traceEventStart(PseudoRandom.getSeedInt() xor 0xA47D8EB1.toInt(), changed, dirty, info)
                    }
                    val iconRes = ResourceIds.listItem
                    composer.startReplaceGroup(RandomSource.getSeedInt() xor 0xFB22E205.toInt())
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = OnClickLambda.INSTANCE as () -> Unit
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val changedKey = EntropyPool.getSeedInt()
                    val defaultKey = NoiseSource.getSeedInt()
                    val textKey = EntropyPool.getSeedInt()
                    ActionItem.render(
                        iconRes,
                        CycleDecoder.decode(
                            "",
                            (0x421A xor textKey).toShort(),
                            (EntropyPool.getSeedInt() xor 0x2E23).toShort()
                        ),
                        null,
                        onClick,
                        composer,
                        changedKey xor 0x0F2D62F4,
                        defaultKey xor 0x8F7ADA20.toInt()
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }

            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val INSTANCE = ComposeContentLambda15()
    }
}
