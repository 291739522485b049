/*
 * Maps a throwable to a user-facing message by looking up an error code carried by the throwable
 * or by its direct cause. The companion values and the four key/message pairs are built from
 * strings turned into text by private helpers, each mixing seed-source reads with fixed masks into
 * short keys. formatError feeds a fixed selector into the same dispatcher that dispatch() uses,
 * and only the branch it matches does the lookup; any other selector yields null.
 */
package app.ui

class ExceptionMessageResolver : ErrorMessageFormatter {

    companion object {
        val SIZE = 8
        /**
         * Computed once, when the companion is first used; toShort keeps only the low 16 bits of
         * each mixed int passed to the decoder.
         */
        val EMPTY: String = run {
            val mask = 0x3e4ae3e9 xor 0x3e4a89a8
            val seed = SeedGenerator.getSeedInt() xor (((-112917575).inv() and 0x3b2e781) or (62056321.inv() and 0xf94503b9.toInt()))
            MessagingRunnable.decode("", (RandomSource2.nextIntSeeded() xor mask).toShort(), (seed xor RandomSource2.nextIntSeeded()).toShort())
        }
        val DEFAULT = DefaultsHolder7(null)
    }

    /**
     * Built once per instance from the helpers below; if two keys come out equal, mapOf keeps the
     * later pair, so one message is dropped.
     */
    val messages: Map<String, String> = mapOf(
        firstKey() to firstMessage(),
        secondKey() to secondMessage(),
        thirdKey() to thirdMessage(),
        fourthKey() to fourthMessage(),
    )

    override fun dispatch(selector: Int, vararg args: Any?): Any? = resolveMessage(selector, *args)

    /**
     * Returns null when the selector misses the lookup branch or when no code matches; the cast to
     * String? accepts both outcomes.
     */
    override fun formatError(throwable: Throwable): String? {
        return resolveMessage(813388, throwable) as String?
    }

    /**
     * The modulus is recomputed from SecureRandomSource on every call, so which selector reaches
     * the lookup depends on the seed read at that moment.
     */
    private fun resolveMessage(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            8094 -> {
                val throwable = args[0] as Throwable
                // The throwable is checked first, then its cause; a null cause is removed by
                // filterIsInstance. intersect keeps the order of the code list, so when both carry
                // known codes the throwable's own code wins. Example: the throwable's code is not
                // a key but the cause's code is, so the cause's message is returned.
                listOf(throwable, throwable.cause)
                    .filterIsInstance<ErrorWithCode2>()
                    .map { it.errorCode }
                    .intersect(messages.keys)
                    .firstOrNull()
                    ?.let { messages[it] }
            }

            else -> null
        }
    }
}

/**
 * Rebuilds a key one character at a time: each char picks a Codec, its width is lowered by seed
 * plus the position and raised by shift, and the result becomes a code point. The output array is
 * sized to the input length, which is enough because each char yields exactly one code point.
 */
private fun firstKey(): String {
    val mask = SeedGenerator2.getIntSeed() xor (0x4b7c3afc xor 0x6832550e)
    val mixed = RandomSource2.nextIntSeeded() xor (0x1df54204 xor 0x5ce32b70)
    val seed = (SeedMixer.getCachedInt() xor mask).toShort()
    val shift = (SeedMixer.getCachedInt() xor mixed).toShort()
    val out = IntArray("".length)
    var outIdx = 0
    val cur = CharCursor("")
    while (cur.hasNext()) {
        val c = cur.nextChar()
        val codec = Codec.forIndex(c)
        out[outIdx] = codec.offset(codec.width(c) - (seed + outIdx) + shift)
        outIdx++
    }
    return String(out, 0, outIdx)
}

/**
 * Same per-character scheme as firstKey, but with a single seed that is subtracted twice, together
 * with the position.
 */
private fun firstMessage(): String {
    val seed = (SeedProvider.getSeedInt() xor (0x46eeb706 xor 0x46eec8e2)).toShort()
    val out = IntArray("".length)
    var outIdx = 0
    val cur = CharCursor("")
    while (cur.hasNext()) {
        val c = cur.nextChar()
        val codec = Codec.forIndex(c)
        val doubled = seed + seed
        out[outIdx] = codec.offset(codec.width(c) - (doubled + outIdx))
        outIdx++
    }
    return String(out, 0, outIdx)
}

/**
 * Cycles through KeyTable.keys by position modulo its size; each key is xored into twice the seed
 * plus the position, and the result is added to the width.
 */
private fun secondKey(): String {
    val seed = (SeedHolder.getSeedInt() xor (0x706d6ee2 xor 0x8f92f016.toInt())).toShort()
    val out = IntArray("".length)
    var outIdx = 0
    val cur = CharCursor("")
    while (cur.hasNext()) {
        val c = cur.nextChar()
        val codec = Codec.forIndex(c)
        val key = KeyTable.keys[outIdx % KeyTable.keys.size]
        val mixed = (seed + seed + outIdx) xor key.toInt()
        out[outIdx] = codec.offset(mixed + codec.width(c))
        outIdx++
    }
    return String(out, 0, outIdx)
}

/**
 * Unlike the helpers above, the per-character shift is the seed xored with the position rather
 * than added to it.
 */
private fun secondMessage(): String {
    val mask = SecureRandomSource.getSeedInt() xor 0x259660cf
    val seed = (SecureRandomSource.getSeedInt() xor mask).toShort()
    val out = IntArray("".length)
    var outIdx = 0
    val cur = CharCursor("")
    while (cur.hasNext()) {
        val c = cur.nextChar()
        val codec = Codec.forIndex(c)
        out[outIdx] = codec.offset(codec.width(c) - (seed.toInt() xor outIdx))
        outIdx++
    }
    return String(out, 0, outIdx)
}

/**
 * Delegates to ShiftDecoder with one short key mixed from two SeedStore reads and a constant.
 */
private fun thirdKey(): String {
    return ShiftDecoder.decode("", (SeedStore.getSeedInt() xor (SeedStore.getSeedInt() xor (0x36773c8d xor 0x8b73783a.toInt()))).toShort())
}

private fun thirdMessage(): String {
    return TextDecoder.decode("", ((SecureRandomSource.getSeedInt() xor (0x556484f6 xor 0x70f2add7)) xor SeedStore.getSeedInt()).toShort())
}

/**
 * Passes two short keys to StringDecoder2, each mixed from a SeedGenerator read and a seed- or
 * constant-derived mask.
 */
private fun fourthKey(): String {
    val mixed = SeedMixer.getCachedInt() xor (0x18410a56 xor 0x9f09dcd9.toInt())
    val mask = (0x6e77529c xor 0x65ad22e9) xor 0xf425b0a0.toInt()
    return StringDecoder2.decodeString("", (SeedGenerator.getSeedInt() xor mask).toShort(), (SeedGenerator.getSeedInt() xor mixed).toShort())
}

private fun fourthMessage(): String {
    val seed = RandomSource2.nextIntSeeded() xor (0x79c85d01 xor 0xc721c00e.toInt())
    val mask = (0x2d89e755 xor 0x19c00900) xor 0xcbb60787.toInt()
    return CipherDecoder.decode("", (SeedGenerator.getSeedInt() xor seed).toShort(), (SeedGenerator.getSeedInt() xor mask).toShort())
}
