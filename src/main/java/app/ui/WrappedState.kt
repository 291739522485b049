/*
 * Wraps a NoticeBanner in a data class whose equals, hashCode and toString each route through
 * evaluate, which picks its behaviour from the remainder of the variant against a seed-derived
 * divisor. Equality and hashing depend only on the wrapped state, so two wrappers of equal banners
 * compare equal and hash alike. The companion copies a wrapper and takes the existing state when
 * bit 0 of the mask is set.
 */
package app.ui

data class WrappedState(val state: NoticeBanner) {

    override fun equals(other: Any?): Boolean {
        return evaluate(233999, other) as Boolean
    }

    override fun hashCode(): Int {
        return evaluate(418938) as Int
    }

    override fun toString(): String {
        return evaluate(787533) as String
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return evaluate(variant, *args)
    }

    private fun evaluate(variant: Int, vararg args: Any?): Any? {
        // The callers cast the result, so each fixed variant they pass must land on a case that
        // produces the expected type.
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            1 -> state
            1543 -> {
                when {
                    // Identity short-circuits to true, and any argument that is not a
                    // WrappedState, null included, is unequal.
                    this === args[0] -> true
                    args[0] !is WrappedState -> false
                    state != (args[0] as WrappedState).state -> false
                    else -> true
                }
            }
            // This matches equals by hashing only the wrapped state.
            3838 -> state.hashCode()
            7145 -> {
                // Prefix and suffix of the text are decoded at runtime.
                val prefixBias = (0x70F2ED32 xor 0x4B34F06D) xor 0x3BC6296E
                // The shift and the key combine literal masks with SeedGenerator and SeedMixer
                // values and are narrowed to Short before use.
                val generatorSeed = SeedGenerator.getSeedInt()
                val generatorMask = 0x52D5FEE2 xor 0xA8222B4A.toInt()
                val mixerSeed = SeedMixer.getCachedInt()
                val prefixShift = (prefixBias xor mixerSeed).toShort()
                val prefixKey = (SeedMixer.getCachedInt() xor (generatorSeed xor generatorMask)).toShort()
                val prefixPayload = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixIdx = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.nextChar()
                    val codec = Codec.forIndex(ch)
                    // Each character passes through its Codec, and the subtracted amount grows
                    // with the index, because the position is added to the shift.
                    prefixPayload[prefixIdx] = codec.offset(codec.width(ch) - (prefixShift + prefixIdx) - prefixKey)
                    prefixIdx++
                }
                val prefix = String(prefixPayload, 0, prefixIdx)
                // The state's own toString sits between the prefix and the suffix.
                val builder = StringBuilder(prefix).append(state)
                val randomSeed = SecureRandomSource3.nextInt2()
                val suffixMask = randomSeed xor (0x4594CEE4 xor 0xCAEE0DDB.toInt())
                // Suffix decoding uses a SecureRandomSource3 value and two SeedCounter keys, each
                // combined with masks and narrowed to Short.
                val offsetSeed = SeedOffset.getOffsetKey() xor 0x42FBFF0E
                val firstCounter = SeedCounter.getCounterKey()
                val secondCounter = SeedCounter.getCounterKey()
                builder.append(
                    FactoryDecode.decodeText(
                        "",
                        (firstCounter xor suffixMask).toShort(),
                        (offsetSeed xor secondCounter).toShort()
                    )
                ).toString()
            }
            else -> null
        }
    }

    companion object Copy {
        fun copy(desc: WrappedState, state: NoticeBanner?, mask: Int, obj: Any?): WrappedState {
            return copyDispatch(531332, desc, state, mask, obj) as WrappedState
        }

        fun copyDispatch(variant: Int, vararg args: Any?): Any? {
            return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
                4 -> {
                    val desc = args[0] as WrappedState
                    var state = args[1] as NoticeBanner?
                    val mask = args[2] as Int
                    // Bit 0 of the mask selects the current state as default.
                    if ((mask and 1) != 0) {
                        state = desc.state
                    }
                    // state!! throws when bit 0 is clear and no state was passed.
                    WrappedState(state!!)
                }
                else -> null
            }
        }
    }
}
