/*
 * Singleton constant whose equality accepts any Sentinel2 instance and whose hash code is fixed.
 */
package app.ui

object Sentinel2 : ConstantsHolder8() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Sentinel2
    }

    override fun hashCode(): Int = 0x4166CF1C

    override fun toString(): String {
        // The key is rebuilt on every call, so each toString call decodes afresh.
        val key: Short = (StringKeySeed.value() xor 0x25961D85 xor StringKeyMask.value()).toShort()
        val str = BarcodeDecoder.decodeString("", key)
        return str
    }
}
