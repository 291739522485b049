/*
 * Wraps PhotoTanLoginViewModel.submitActivationCode as a one-argument function object bound to a
 * receiver. prelude builds the name and JVM signature before FunctionReferenceImpl is constructed.
 * invoke forwards its string to dispatch, which submits it only in the matching case.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to [PhotoTanLoginViewModel.submitActivationCode]. */
class StringHandlerRef private constructor(
    p0: Any?,
    uri: Pair<String, String>
) : FunctionReferenceImpl(1, p0, PhotoTanLoginViewModel::class.java, uri.first, uri.second, 0), Function1<Any?, Any?> {

    constructor(p0: Any?) : this(p0, prelude())

    override fun invoke(p1: Any?): Any? = dispatch(601761, p1)

    /** Runs the case picked by [arg4] with the given arguments. */
    fun dispatch(arg4: Int, vararg arg3: Any?): Any? = dispatchCase(arg4, *arg3)
    /**
     * Only a remainder of 4017 against the seed-mixed divisor submits the code. Other remainders
     * return null.
     */
    private fun dispatchCase(arg4: Int, vararg arg3: Any?): Any? =
        when (arg4 % (0XDA69CA01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // arg3[0] must be a String and the receiver a PhotoTanLoginViewModel, or the casts
                // throw ClassCastException.
                val a = arg3[0] as String
                (receiver as PhotoTanLoginViewModel).submitActivationCode(a)
                Unit
            }

            else -> null
        }

    internal companion object {
        /** Decodes the reference's name and JVM signature. */
        private fun prelude(): Pair<String, String> {
            val key = (SecureRandomSource.getSeedInt() xor (0x341e19f4 xor 0xcbe1abca.toInt())).toShort()
            val signatureChars = IntArray("".length)
            val signatureIterator = CodePointIterator("")
            var signatureLength = 0
            while (signatureIterator.hasNext()) {
                val codePoint = signatureIterator.next()
                val codec = CharCodec.forChar(codePoint)
                val value = codec.decode(codePoint)
                // Each value drops by twice the Short key plus its position, so the amount
                // subtracted grows by one per character.
                signatureChars[signatureLength] = codec.encode(value - (key + key + signatureLength))
                signatureLength++
            }
            val signature = String(signatureChars, 0, signatureLength)

            val offset = OffsetSeed.offset() xor (0x588f5624 xor 0xe6668bb7.toInt())
            val nameKey = (SecureRandomSource.getSeedInt() xor offset).toShort()
            val nameChars = IntArray("".length)
            val nameIterator = CodePointIterator("")
            var nameLength = 0
            while (nameIterator.hasNext()) {
                val codePoint = nameIterator.next()
                val codec = CharCodec.forChar(codePoint)
                val value = codec.decode(codePoint)
                // KeyTable.shifts is indexed by position modulo its size. A name longer than the
                // table reuses entries from the start, so position 3 of a three-entry table uses
                // entry 0.
                val tableKey = KeyTable.shifts[nameLength % KeyTable.shifts.size].toInt()
                // The table entry is xored with twice the name key plus the position, and the
                // result is added to the decoded value before encoding.
                nameChars[nameLength] = codec.encode((tableKey xor (nameKey + nameKey + nameLength)) + value)
                nameLength++
            }

            return Pair(String(nameChars, 0, nameLength), signature)
        }
    }
}
