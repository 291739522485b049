/*
 * A callback that takes a request key and a Bundle. It reads one string value and stores it in the
 * view model, then clears the value when a second key is present. Both keys are built at call time
 * by moving each code point of an encoded literal through CharCodec with seed-derived offsets.
 */
package app.ui

import android.os.Bundle
import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment
import kotlin.jvm.internal.Lambda

class AccountDetailsBundleAction(@JvmField val fragment: AccountDetailsFragment) : Lambda<Unit>(2), Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) { dispatch(452326, p1, p2) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000fb2 -> {
            // The request key is only type-checked and is otherwise unused.
            args[0] as String
            val bundle = args[1] as Bundle

            // Decodes the key of the value to store
            val valueKeySeed = MaskSeed.value() xor 0x234e1b6d
            // The xor with MaskSeed cancels the one inside valueKeySeed, so the shift depends only
            // on the constant's low 16 bits.
            val valueKeyShift = (valueKeySeed xor MaskSeed.value()).toShort()
            // The array is sized by chars, which is always enough, because a string never has more
            // code points than chars.
            val valueKeyCodes = IntArray("".length)
            val valueKeyCursor = CodePointCursor("")
            var valueKeyLength = 0
            while (valueKeyCursor.hasNext()) {
                val code = valueKeyCursor.next()
                val codec = CharCodec.of(code)
                // Each character's decoded value gets the shift plus its index, so the offset
                // grows by one per character.
                valueKeyCodes[valueKeyLength] = codec.encode(valueKeyShift + valueKeyLength + codec.decode(code))
                valueKeyLength++
            }
            // A missing key or a null value skips storing.
            bundle.getString(String(valueKeyCodes, 0, valueKeyLength))?.let {
                fragment.viewModel.storeValue(it)
            }

            // Decodes the key whose presence clears the value
            val clearKeyMask = SaltSeed.value() xor 0x78b702a6
            val clearKeyOffset = OffsetSeed.value() xor 0xf2d0e98
            // The xor with SaltSeed cancels the mask, so the base comes from the constant alone.
            // The step still depends on both OffsetSeed and SaltSeed.
            val clearKeyBase = (SaltSeed.value() xor clearKeyMask).toShort()
            val clearKeyStep = (clearKeyOffset xor SaltSeed.value()).toShort()
            val clearKeyCodes = IntArray("".length)
            val clearKeyCursor = CodePointCursor("")
            var clearKeyLength = 0
            while (clearKeyCursor.hasNext()) {
                val code = clearKeyCursor.next()
                val codec = CharCodec.of(code)
                clearKeyCodes[clearKeyLength] =
                    codec.encode(((clearKeyLength * clearKeyStep) xor clearKeyBase.toInt()) + codec.decode(code))
                clearKeyLength++
            }
            // This runs after storing, so clearValue is called second when both keys are present.
            // Only the presence of this key matters, not its text.
            bundle.getString(String(clearKeyCodes, 0, clearKeyLength))?.let { fragment.viewModel.clearValue() }
            Unit
        }
        else -> null
    }
}
