/*
 * Checks a string against a pattern assembled at runtime and reports the outcome through a
 * Completable. validate reaches dispatchMember, which wraps checkPattern in Completable.create on
 * the computation scheduler. checkPattern forwards to dispatchStatic, which builds the pattern,
 * matches the whole input, and signals either completion or a ContentIdError.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex

class PagePatternValidator : RequestGate {

    override fun validate(s: String): Completable = dispatchMember(16309, s) as Completable

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchMember(i, *os)

    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            8007 -> {
                val fromString = os[0] as String
                // Completable.create defers the work until subscription, so each subscriber runs
                // its own check.
                return Completable.create { emitter -> checkPattern(fromString, emitter) }
                    .subscribeOn(Schedulers.computation())
            }
        }
        return null
    }

    companion object {
        @JvmField
        val EMPTY_STRING: String

        init {
            // These keys come from three runtime sources and are narrowed to 16-bit shorts before
            // use.
            val seedKey = SecureRandomSource.getSeedInt() xor 0xDA69AFEA.toInt()
            val maskKey = MaskSource.getMask() xor 0x234E1CF9
            val base = (seedKey xor OffsetSource.getOffset()).toShort()
            val step = (maskKey xor OffsetSource.getOffset()).toShort()
            // Each code point is shifted by the running offset and the step key.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            // The loop walks by code point, so index counts code points. For example, with base b,
            // step s and code c at position 2, the stored value is encode(b + 2 + c + s).
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCode(codePoint)
                val code = mapper.decode(codePoint)
                val shifted = base + index
                codes[index] = mapper.encode(shifted + code + step)
                index++
            }
            // Only the first index entries are read, one per code point consumed.
            EMPTY_STRING = String(codes, 0, index)
        }

        @JvmStatic
        fun checkPattern(s: String, emitter: CompletableEmitter) {
            dispatchStatic(315477, s, emitter)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Only remainder 1 runs the check. Any other remainder returns null, and the emitter
            // receives no signal.
            when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
                1 -> {
                    val s = os[0] as String
                    val emitter = os[1] as CompletableEmitter
                    val seedKey = SecureRandomSource.getSeedInt() xor 0x25964078
                    val padKey = PadSource.getPad() xor 0x050849C4
                    val base = (PadSource.getPad() xor seedKey).toShort()
                    val step = (PadSource.getPad() xor padKey).toShort()
                    // Pattern text is mixed with the shared key table per position.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CharMapper.forCode(codePoint)
                        val code = mapper.decode(codePoint)
                        // The key table wraps by position. At index 3 the mix is 2*base + 3*step,
                        // xor'd with KEYS[3 % size], and the code is then added.
                        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                        val mix = base + base + index * step
                        codes[index] = mapper.encode((key.toInt() xor mix) + code)
                        index++
                    }
                    val pattern = String(codes, 0, index)
                    // Regex.matches requires the entire input to match, not just a substring.
                    if (!Regex(pattern).matches(s)) {
                        val offsetKey = OffsetSource.getOffset() xor 0xF0D2C588.toInt()
                        val saltKey = SaltSource.getSalt() xor 0xBD0447CF.toInt()
                        val firstPad = PadSource.getPad()
                        val secondPad = PadSource.getPad()
                        val message = PairKeyCipher.decode(
                            "",
                            (firstPad xor offsetKey).toShort(),
                            (secondPad xor saltKey).toShort()
                        )
                        emitter.onError(ContentIdError(message))
                    } else {
                        emitter.onComplete()
                    }
                    // The outcome travels through the emitter, so the return value carries
                    // nothing.
                    return null
                }
            }
            return null
        }
    }
}
