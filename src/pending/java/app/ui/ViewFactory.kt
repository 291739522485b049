/*
 * Maps each decommissioning mode to the view or signer that handles it, and holds a string key
 * that is decoded once, when the object is initialized.
 */
package app.ui

import android.content.Context

public object ViewFactory {
    public const val DEFAULT_LENGTH: Int = 64

    @JvmStatic
    public fun createView(context: Context, mode: DecommissionMode): FingerprintFactory =
        when (mode) {
            DecommissionMode.PHOTOTAN_READ_ONLY -> ReadOnlyPhototanView(context)
            DecommissionMode.PHOTOTAN_TAN_INPUT -> TanPhototanView(context)
            DecommissionMode.PHOTOTAN_QR_CODE -> QrCodeView(context)
            // Both chip modes use HmacSigner, and the flag is true only for the QR-code variant.
            DecommissionMode.CHIP_TAN -> HmacSigner(context, false)
            DecommissionMode.CHIP_TAN_QR_CODE -> HmacSigner(context, true)
        }

    /**
     * Exposed as a plain static field and computed on first access to the object, shifting each
     * code point by both derived keys plus its position.
     */
    @JvmField
    public val EMPTY_KEY: String = run {
        // Builds the value from its encoded form
        val baseKey = (0x26b67415 xor 0x4e90320a) xor 0x68264656
        val shift = KeyBase.value()
        val mask = 0x57d9c7a4 xor 0x8db010e9.toInt()
        val startKey = (KeySalt.value() xor baseKey).toShort()
        val endKey = (KeySalt.value() xor (mask xor shift)).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            codes[index] = mapper.fromCode(startKey + index + mapper.toCode(codePoint) + endKey)
            index++
        }
        String(codes, 0, index)
    }
}
