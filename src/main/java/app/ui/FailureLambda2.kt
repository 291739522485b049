/*
 * Turns a PhotoTanState into a failure. invoke passes the state to dispatch under a fixed key, and
 * dispatch picks a branch from photoTanStatus. Most branches build an error message and throw
 * ErrorWithCode2. Messages come either from StringUnmasker or StringDecoder, which may return
 * null, or from an inline loop that walks a string with StringCursor and shifts each code through
 * GlyphCodec using values from the Key objects. Statuses with no branch fall through and return
 * without throwing.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class FailureLambda2(
    val source: AuthRepository2,
) : Lambda<Unit>(1), Function1<PhotoTanState, Unit> {
    /**
     * The result of dispatch is discarded, so only the throw matters. A key whose remainder misses
     * the handled case makes dispatch return null without touching the state.
     */
    override fun invoke(state: PhotoTanState) {
        dispatch(809311, state)
    }

    // The key is reduced by a divisor that DispatchKey supplies at runtime.
    fun dispatch(__key: Int, vararg __args: Any?): Any? = when (__key % (0xda69ca01.toInt() xor DispatchKey.value())) {
        // Only a remainder of 4017 reaches the status handling. The dividend here is positive, so
        // Kotlin's % gives a non-negative remainder, and a zero divisor throws
        // ArithmeticException.
        4017 -> {
            val state = __args[0] as PhotoTanState
            val by =
                source
            // Literal branches are tested before the two computed ones and the first match wins,
            // so a computed value equal to an earlier literal never reaches its own branch.
            when (state.photoTanStatus) {
                0 -> {
                    val base = KeyBase.value() xor 0x87489dad.toInt()
                    // Converting to Short keeps only the low 16 bits, which are sign-extended
                    // again when widened with toInt.
                    val shift = (DispatchKey.value() xor base).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        // Each code is lowered by shift xor index, so the amount changes with
                        // position: with shift 5, the character at index 2 is lowered by 7.
                        codePoints[index] = codec.fromCode(codec.toCode(c) - (shift.toInt() xor index))
                        index++
                    }
                    throw ErrorWithCode2(String(codePoints, 0, index))
                }

                9 -> {
                    val offset = KeyOffset.value() xor 0x41161e8e
                    val mask = KeyMask.value()
                    val error = StringUnmasker.unmask("", (offset xor mask).toShort())
                    // A null result means no message is available, so this status returns normally
                    // instead of throwing.
                    if (error != null) throw ErrorWithCode2(error)
                }

                2 -> {
                    val offset = KeyOffset.value() xor 0x4116103e
                    val error = StringDecoder.decodeString("", (KeyMask.value() xor offset).toShort())
                    if (error != null) throw ErrorWithCode2(error)
                }

                3 -> {
                    val salt = KeySalt.value() xor 0xdcb1ae61.toInt()
                    val shifted = KeyShift.value() xor 0x5087d1e
                    val start = (KeyBias.value() xor salt).toShort()
                    val offset = (KeyBias.value() xor shifted).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        // start grows by one per character while offset stays fixed: with start
                        // 10, offset 4 and index 1, the code is lowered by 7.
                        codePoints[index] = codec.fromCode(codec.toCode(c) - (start + index) + offset)
                        index++
                    }
                    throw ErrorWithCode2(String(codePoints, 0, index))
                }

                KeyOffset.value() xor 0x41161f7e -> {
                    val bias = KeyBias.value()
                    val start = (bias xor 0xffffc564.toInt()).toShort()
                    val step = (KeyBias.value() xor 0xffff98f9.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        val code = codec.toCode(c)
                        // The modulo makes the key table repeat every KeyTable.values.size
                        // characters.
                        val key = KeyTable.values[index % KeyTable.values.size]
                        val mixed = index * step + start
                        // Example: with index 3, step 2 and start 1, mixed is 7; with key 5, the
                        // code is lowered by 7 xor 5 = 2.
                        codePoints[index] = codec.fromCode(code - (mixed xor key.toInt()))
                        index++
                    }
                    throw ErrorWithCode2(String(codePoints, 0, index))
                }

                5 -> {
                    val base = KeyBase.value()
                    val error = StringDecoder.decodeStringAlt("", (KeyMask.value() xor (base xor 0x78b77ef7)).toShort())
                    if (error != null) throw ErrorWithCode2(error)
                }

                KeyMask.value() xor 0xf2d6ec2 -> {
                    val offset = KeyOffset.value() xor 0xbee98690.toInt()
                    val start = (KeyShift.value() xor offset).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = GlyphCodec.of(c)
                        val code = codec.toCode(c)
                        val key = KeyTable.values[index % KeyTable.values.size]
                        val mixed = start + index
                        // Position enters only as start + index here: with start 4, index 1 and
                        // key 6, the code is lowered by 6 xor 5 = 3.
                        codePoints[index] = codec.fromCode(code - (key.toInt() xor mixed))
                        index++
                    }
                    throw ErrorWithCode2(String(codePoints, 0, index))
                }

                else -> {
                    Unit
                }
            }
            // Handled keys return Unit and other keys return null, so callers of dispatch can tell
            // the two apart.
            Unit
        }

        else -> null
    }
}
