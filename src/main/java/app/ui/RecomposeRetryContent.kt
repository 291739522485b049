/*
 * Draws an icon button from shared ResourceIds.icon and a remembered no-op dismiss callback. Each
 * entry point builds the button label from key-derived values read from SwitchKey, FlagKey,
 * ShiftKey and CipherKey. invoke runs its own per-code-point shifting loop to build the label,
 * while content passes a single short seed to TextDecoder.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class RecomposeRetryContent {
    @Composable
    operator fun invoke() {
        val iconId = ResourceIds.icon
        // remember keeps the same callback instance across recompositions, so IconButton is not
        // handed a new lambda each time.
        val onDismiss: Function0<Unit> = remember { NoOpLambda3 }
        val switchValue = SwitchKey.get()
        // Because 0xda69c339 is the bit inverse of -630602951.inv(), this expression reduces to
        // switchValue xor 0xda69c339.
        val stepSeed = ((-630602951).inv() and switchValue) or (switchValue.inv() and 0xda69c339.toInt())
        val shift = (FlagKey.get() xor (0x1f589474 xor 0x1f5887da)).toShort()
        val flagStep = FlagKey.get()
        // The form (a or b) and (a.inv() or b.inv()) is simply a xor b.
        val step = ((flagStep or stepSeed) and (flagStep.inv() or stepSeed.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by (index times step) xored with shift, so the offset
            // changes with position.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - ((length * step) xor shift.toInt()))
            var increment = 1
            // Adds 1 to length with xor for the sum and a shifted and for the carry. For example,
            // 3 becomes 2 with carry 2, then 0 with carry 4, then 4 with no carry.
            while (increment != 0) {
                val partial = length xor increment
                increment = (length and increment) shl 1
                length = partial
            }
        }
        IconButton(iconId, String(codes, 0, length), Modifier, onDismiss)
    }

    @Composable
    fun content() {
        val iconId = ResourceIds.icon
        val onDismiss: Function0<Unit> = remember { NoOpLambda3 }
        val shiftSeed = ShiftKey.get()
        val shiftConst = ((-965981330).inv() and 0x4916f0b8) or (1226240184.inv() and 0xc66c4b6e.toInt())
        // This mask form equals shiftSeed xor shiftConst.
        val labelSeed = (shiftConst.inv() and shiftSeed) or (shiftSeed.inv() and shiftConst)
        val cipherSeed = CipherKey.get()
        IconButton(
            iconId,
            TextDecoder.decode("", ((cipherSeed or labelSeed) and (cipherSeed.inv() or labelSeed.inv())).toShort()),
            Modifier,
            onDismiss,
        )
    }

    /**
     * A single shared instance is enough because the class keeps no state of its own.
     */
    companion object {
        @JvmField
        val INSTANCE = RecomposeRetryContent()
    }
}
