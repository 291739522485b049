/*
 * Computes readiness on each read: false while suppression is set or the session dispatcher is not
 * ready, otherwise the result of a prefix check between two strings decoded from key-source
 * values. Dispatched invocations carry no behaviour.
 */
package app.ui

import kotlin.text.startsWith

class ActivationPolicy(
    val suppressed: ObservableState<Boolean>,
    val session: ChallengeDispatcher,
    val settings: DecodedLabels,
) : StatefulDispatcher {

    override val isReady: Boolean
        get() {
            // Suppression is checked first, so neither the session nor any key source is consulted
            // while it holds.
            if (suppressed.get()) return false
            if (!session.isReady4()) return false

            val baseKey = BaseKeySource.value()
            // The key sources are read again on every access, so both decoded strings follow their
            // current values.
            val value = StringDecoder.decode("", (AltKeySource.value() xor (baseKey xor 0x259642a4)).toShort())
            val prefixKey = AltKeySource.value() xor 0x5086d39
            return value.startsWith(
                PairKeyDecoder.decode(
                    "",
                    (BaseKeySource.value() xor 0xffffd6d1.toInt()).toShort(),
                    (BaseKeySource.value() xor prefixKey).toShort(),
                ),
            )
        }

    /**
     * Every method code and argument list yields null.
     */
    override fun invoke(method: Int, args: Array<out Any?>): Any? = null

    companion object {
        const val DEFAULT_CODE = 0

        @Deprecated("")
        val EMPTY_PREFIX: String = (SeedKeySource.value() xor 0xf2d3d60).let { seedKey ->
            ConstantDecoder.decode(
                "",
                (LabelKeySource.value() xor 0x4a40).toShort(),
                (LabelKeySource.value() xor seedKey).toShort(),
            )
        }
    }
}
