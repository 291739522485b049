/*
 * Publishes one value as a fragment result of the wrapped fragment. invoke and dispatch both call
 * publishResult, whose only working branch decodes a bundle key and a request key from code
 * points. It puts the value in a Bundle under the first key and sends that bundle under the
 * second.
 */
package app.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import de.garmerex.phototan.editActivationIdAlias.ui.EditActivationIdAliasFragment
import kotlin.jvm.internal.Lambda

/** Publishes the given value as a fragment result of [EditActivationIdAliasFragment]. */
class SetFragmentResultLambda(@JvmField val fragment: EditActivationIdAliasFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = publishResult(277983, value)

    fun dispatch(id: Int, vararg args: Any?): Any? = publishResult(id, *args)

    /**
     * Branches on id modulo a divisor computed from DispatchKey.value(). A zero divisor throws
     * ArithmeticException, and any remainder other than 4017 returns null.
     */
    private fun publishResult(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4017 -> {
            // A non-null value that is not a String makes this cast throw ClassCastException.
            val value = args[0] as String?
            val bundleKeyShift = (DecodeKey.value() xor (0x58b001b2 xor 0x58b0494b)).toShort()
            val bundleKeyCodes = IntArray("".length)
            val bundleKeyReader = CodePointReader("")
            var bundleKeyLength = 0
            while (bundleKeyReader.hasNext()) {
                val codePoint = bundleKeyReader.next()
                val codec = CharCodec.of(codePoint)
                // The or/and expression equals shift xor index, so shift 5 at index 3 subtracts 6
                // from the code.
                bundleKeyCodes[bundleKeyLength] = codec.fromCode(
                    codec.toCode(codePoint) -
                        ((bundleKeyShift.toInt() or bundleKeyLength) and (bundleKeyShift.toInt().inv() or bundleKeyLength.inv()))
                )
                // This carry loop adds 1 to the index bit by bit.
                var carry = 1
                while (carry != 0) {
                    val sum = bundleKeyLength xor carry
                    carry = (bundleKeyLength and carry) shl 1
                    bundleKeyLength = sum
                }
            }
            val bundle = bundleOf(String(bundleKeyCodes, 0, bundleKeyLength) to value)
            val requestKeyMask = 0x29001455 xor 0x39d39097 xor 0x10d3ffa8
            val requestKeySeed = DecodeKey.value()
            val requestKeyShift =
                ((requestKeyMask.inv() and requestKeySeed) or (requestKeySeed.inv() and requestKeyMask)).toShort()
            val requestKeyCodes = IntArray("".length)
            val requestKeyReader = CodePointReader("")
            var requestKeyLength = 0
            while (requestKeyReader.hasNext()) {
                val codePoint = requestKeyReader.next()
                val codec = CharCodec.of(codePoint)
                // Here the index is added rather than xored, so shift 5 at index 3 subtracts 8.
                requestKeyCodes[requestKeyLength] = codec.fromCode(codec.toCode(codePoint) - (requestKeyShift + requestKeyLength))
                // (i and 1) + (i or 1) equals i + 1, the same increment as the carry loop above.
                requestKeyLength = (requestKeyLength and 1) + (requestKeyLength or 1)
            }
            // A listener must be registered under this decoded request key to receive the bundle.
            fragment.setFragmentResult(String(requestKeyCodes, 0, requestKeyLength), bundle)
            Unit
        }
        else -> null
    }
}
