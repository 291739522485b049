/*
 * Wraps a bound call to TanViewModel5.setTan as a one-argument Kotlin function reference, so a
 * String consumer can be passed around as a value. Invoking it sends the text through handle with
 * a fixed index. The branch that casts the receiver and calls setTan runs only when that index,
 * taken modulo a key mixed from a runtime seed, equals 4017.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Name and signature of the referenced method are decoded when the reference is built.
class AccountReceiverRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    TanViewModel5::class.java,
    run {
        /**
         * The name and signature arguments come from provider values combined by bitwise masks,
         * then narrowed to Short before they reach the decoder.
         */
        val salt = SaltProvider.getSalt()
        val nameKey = (1123804358.inv() and salt) or (salt.inv() and 0x42fbe4c6)
        val offset = OffsetProvider.getOffset()
        TextDecoder.decode(
            "",
            ((offset or nameKey) and (offset.inv() or nameKey.inv())).toShort(),
            (OffsetProvider.getOffset() xor ((2054299025.inv() and 0x7a720226) or (2054292006.inv() and 0x7a721d91))).toShort()
        )
    },
    run {
        val base = (0x25de23ca or 0x52f2d9df) and (635315146.inv() or 1391647199.inv())
        val firstKey = (base or 0x88d32d73.toInt()) and (base.inv() or (-1999426189).inv())
        val key = KeyProvider.getKey()
        val secondKey = (key or 0xdcb1c334.toInt()) and (key.inv() or (-592329932).inv())
        val firstMask = MaskProvider.getMask()
        val secondMask = MaskProvider.getMask()
        StringDecoder.decode(
            "",
            ((firstMask or firstKey) and (firstMask.inv() or firstKey.inv())).toShort(),
            ((secondMask or secondKey) and (secondMask.inv() or secondKey.inv())).toShort()
        )
    },
    0
), (String) -> Any? {
    private fun handle(index: Int, vararg args: Any?): Any? {
        // Any other remainder falls through to null, and because invoke casts the result to Unit,
        // a null here throws instead of returning.
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val text = args[0] as String
                (receiver as TanViewModel5).setTan(text)
                return Unit
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke(text: String) = handle(178359, text) as Unit
}
