/*
 * Answers Handler2's Boolean check. While triggered is false and the handler reports isActive3, it
 * tests whether one decoded label starts with another, and it may latch triggered. handle passes
 * its flag to dispatch, which picks its branch by the remainder of op against a seeded divisor.
 */
package app.ui

/**
 * Reports whether a decoded label starts with a decoded prefix while [triggered] is unset
 * and [handler] is active; sets [triggered] when asked to.
 */
class PrefixedFlagGuard(
    @JvmField val triggered: ObservableState<Boolean>,
    @JvmField val handler: Dispatchable2,
    @JvmField val config: DecodedLabels,
) : Handler2 {

    fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        8119 -> {
            val status = args[0] as Boolean
            var matched = false
            // If triggered is already set or the handler is inactive, nothing is decoded and the
            // result is false.
            if (!triggered.get() && handler.isActive3) {
                val first = RandomSource2.nextIntSeeded() xor (0x182510d9 xor 0xa6ccbaff.toInt())
                val second = RandomSource2.nextIntSeeded() xor 0xbee9e4d7.toInt()
                val started = Literal.decodeString("", (PseudoRandom.nextInt() xor first).toShort(), (second xor PseudoRandom.nextInt()).toShort())
                val prefixed = started.startsWith(
                    ShortKeyDecoder.decode("", (SeedValue.value() xor (0x2080076e xor 0x648a2e81 xor 0x440a4695)).toShort()),
                )
                // The latch is set after the prefix test, so the call that sets it can still
                // return true. Every later call returns false.
                if (status) triggered.set(true)
                if (prefixed) matched = true
            }
            matched
        }
        else -> null
    }

    /**
     * A remainder other than 8119 yields null, and casting that to Boolean throws.
     */
    override fun handle(flag: Boolean): Boolean = dispatch(340_199, flag) as Boolean

    companion object {
        const val ZERO_CODE = 0

        /**
         * LABEL is computed once, when the companion is initialised, from a seed read at that
         * moment.
         */
        @JvmField
        val LABEL: String = run {
            val seed = RandomSource2.nextIntSeeded()
            MessagingRunnable.decodeWithKey("", (SeedProvider.value() xor ((0x33eb13a3 xor 0x8d02ec6d.toInt()) xor seed)).toShort())
        }
    }
}
