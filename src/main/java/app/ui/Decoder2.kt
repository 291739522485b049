/*
 * Declares decoding of a Bitmap or a camera ImageProxy into an optional TypedKey2, and a factory
 * that loads a native library before choosing an implementation by ActionKind.
 */
package app.ui

import android.graphics.Bitmap

import androidx.camera.core.ImageProxy

internal interface Decoder2 {
    fun decodeBitmap(bitmap: Bitmap): TypedKey2?

    @Throws(CodeException::class)
    fun decodeImage(imageProxy: ImageProxy): TypedKey2?

    companion object {
        @JvmStatic
        fun create(kind: ActionKind): Decoder2 {
            System.loadLibrary(
                NameDecoder.decode("", (CharKey.value() xor (StringKey.value() xor 0x050855a2)).toShort())
            )
            // INSTANCE and REACTIVATE share QrBitmapDecoder, ACTIVATE gets BarcodeDecoder, and any
            // other kind is rejected with its name as the message.
            return when (kind) {
                ActionKind.INSTANCE -> QrBitmapDecoder()
                ActionKind.ACTIVATE -> BarcodeDecoder()
                ActionKind.REACTIVATE -> QrBitmapDecoder()
                else -> throw IllegalArgumentException(kind.name)
            }
        }
    }
}
