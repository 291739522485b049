package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object AliasContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        route(377608, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    fun content(composer: Composer, changed: Int) {
        route(672463, composer, changed)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = MixKey.value() xor 0x50802dd
                        val offsetSeed = OffsetKey.value()
                        val base = (MaskKey.value() xor (offsetSeed xor 0x78b715af)).toShort()
                        val step = (MaskKey.value() xor 0x3440).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            val key = base.toInt() xor index * step
                            codes[index] = codec.fromValue(key + value)
                            index++
                        }
                        traceEventStart(0x80e32402.toInt(), changed, dirty, String(codes, 0, index))
                    }
                    composer.startReplaceGroup(DispatchKey.value() xor 0x240ead86)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = NoOpUnitAction5
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val changedFlags = DispatchKey.value() xor 0xda71ea69.toInt()
                    val defaultFlags = 0x3e
                    val maskSeed = DispatchKey.value() xor 0x259674d4
                    val stepSeed = 0xffff8c84.toInt()
                    val base = (maskSeed xor SaltKey.value()).toShort()
                    val step = (SaltKey.value() xor stepSeed).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor base.toInt()))
                        index++
                    }
                    AnimatedButtonWrappers.PainterButton(
                        String(codes, 0, index), null, null, null, null, false, onClick, composer,
                        changedFlags, defaultFlags
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                val skipState = GroupKey.value() xor 0x8f7ada26.toInt()
                if ((changed and 3) == skipState && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = -1
                        val base = (GroupKey.value() xor 0xffff990c.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + index))
                            index++
                        }
                        val info = String(codes, 0, index)
                        traceEventStart(OffsetKey.value() xor 0xf85431a2.toInt(), changed, dirty, info)
                    }
                    composer.startReplaceGroup(0xfe6747e9.toInt())
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = NoOpUnitAction5
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val changedFlags = OffsetKey.value() xor 0x78af15a6
                    val defaultFlags = MaskKey.value() xor 0x41161f44
                    val baseSeed = OffsetKey.value() xor 0x78b73e78
                    val base = (MaskKey.value() xor baseSeed).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[index] = codec.fromValue(base + index + value)
                        index++
                    }
                    AnimatedButtonWrappers.PainterButton(
                        String(codes, 0, index), null, null, null, null, false, onClick, composer,
                        changedFlags, defaultFlags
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
}
