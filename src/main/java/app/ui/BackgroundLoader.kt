/*
 * Supplies the PhotoTanState stream from an AccountService through a dispatch method that is
 * selected by the opcode remainder. fetchItems passes a fixed opcode to dispatch, which returns
 * source.observeState() with subscribeOn(Schedulers.io()), so subscription work runs on RxJava's
 * IO scheduler instead of the caller's thread. The companion's logMessage builds a log tag and a
 * message from seed-derived keys and writes them with Log.d.
 */
package app.ui

import android.util.Log
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal  class BackgroundLoader(private val source: AccountService) : SingleResultSource {
    companion object {
        const val LIMIT=8;

        @JvmStatic
        fun logMessage() {
            val first = SeedGenerator2.getIntSeed() xor 0xdcb1e610.toInt()
            val second = SeedGenerator.getSeedInt() xor ((0xb4f2897 or 0xe474a37) and (189737111.inv() or 239553079.inv()))
            val tag = MessagingRunnable.decodeStringA(
                "",
                (first xor SecureRandomSource.getSeedInt()).toShort(),
                (SecureRandomSource.getSeedInt() xor second).toShort()
            )
            val state = SeedState.getStateKey()
            val mask = ((-1478988419).inv() and 0x570a8086) or (1460306054.inv() and 0xa7d86d7d.toInt())
            val offsetKey = SeedRegister.getSeedInt() xor (0x61ce230c xor 0xe686a336.toInt())
            // Both step and shift are truncated to Short, so only the low 16 bits of each mixed
            // value affect the message.
            val step = (SeedMixer.getCachedInt() xor (mask xor state)).toShort()
            val shift = (SeedMixer.getCachedInt() xor offsetKey).toShort()
            // Decode the message code point by code point
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point moves down by step plus its index and back up by shift. With
                // step 3 and shift 1 at index 2, the value falls by 4.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (step + index) + shift)
                index++
            }
            Log.d(tag, String(codes, 0, index))
        }
    }

    override fun fetchItems(): Single<PhotoTanState> {
        return dispatch(763732) as Single<PhotoTanState>
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            8250 -> run {
                // Because run is inline, this return exits dispatch directly rather than yielding
                // a value to the when expression.
                return source.observeState().subscribeOn(Schedulers.io())
            }

            else -> null
        }
    }

}
