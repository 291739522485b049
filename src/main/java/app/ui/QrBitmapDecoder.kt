/*
 * Turns a Bitmap or a camera ImageProxy into a packed buffer of three bytes per pixel and hands it
 * to the QR scanner's native wrapper. Both public entry points end in scanPixels, which maps a
 * null scan result to a FAILURE key and any other result to a SUCCESS key carrying it. Camera
 * frames are accepted only in YUV_420_888, converted by YuvToRgbConverter, or in RGBA_8888, from
 * which alpha is stripped.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.Rect
import androidx.camera.core.ImageProxy
import com.vasco.digipass.sdk.utils.qrcodescanner.QRCodeScannerSDKJNIWrapper

class QrBitmapDecoder : Decoder2 {

    override fun decodeBitmap(bitmap: Bitmap): TypedKey2 {
        if (bitmap.config == Bitmap.Config.ARGB_8888) {
            val pixels = IntArray(bitmap.width * bitmap.height)
            // Three bytes per pixel, so a 4x3 bitmap gives 12 pixels and 36 bytes.
            val grayscale = ByteArray(pixels.size * 3)

            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            var i = 0

            for (x in pixels.indices) {
                val pixel = pixels[x]
                // Red, green and blue come from bits 16-23, 8-15 and 0-7, so 0xFF112233 becomes
                // 0x11, 0x22, 0x33 and alpha is dropped.
                grayscale[i++] = (pixel shr 16 and 0xFF).toByte()
                grayscale[i++] = (pixel shr 8 and 0xFF).toByte()
                grayscale[i++] = (pixel and 0xFF).toByte()
            }

            return scanPixels(grayscale, bitmap.width, bitmap.height)
        } else {
            // Any other bitmap config is rejected before any pixels are read.
            throw IllegalArgumentException("")
        }
    }

    @Throws(CodeException::class)
    override fun decodeImage(image: ImageProxy): TypedKey2 {
        val rgbByteArraySlice = when (image.format) {
            ImageFormat.YUV_420_888 -> {
                val converter = YuvToRgbConverter(image.image, Rect(0, 0, image.width, image.height))
                ByteArraySlice(converter.rgbData, converter.outWidth, converter.outHeight)
            }
            PixelFormat.RGBA_8888 -> {
                val byteArray = ImageProxyConverter.toByteArray(image)
                val width = image.width
                val rect = Rect(0, 0, width, image.height)
                // Copies the RGB part of every RGBA pixel inside rect, dropping alpha
                val rgb = ByteArray((rect.bottom - rect.top) * (rect.right - rect.left) * 3)
                var index = 0
                for (y in rect.top until rect.bottom) {
                    for (x in rect.left until rect.right) {
                        // Each source pixel takes four bytes, so in a width-4 image x=2, y=1
                        // starts at (1*4+2)*4 = 24.
                        val source = (y * width + x) * 4
                        rgb[index] = byteArray[source]
                        rgb[index + 1] = byteArray[source + 1]
                        rgb[index + 2] = byteArray[source + 2]
                        index += 3
                    }
                }
                ByteArraySlice(rgb, rect.width(), rect.height())
            }
            else -> throw CodeException(-4508)
        }

        return scanPixels(rgbByteArraySlice.data, rgbByteArraySlice.offset, rgbByteArraySlice.length)
    }

    private fun scanPixels(
        data: ByteArray,
        offset: Int,
        length: Int,
    ) = QRCodeScannerSDKJNIWrapper.џ(data, offset, length)
        .let { content ->
            TypedKey2(
                type = if (content == null) ActionKind.FAILURE
                else ActionKind.SUCCESS,
                value = content,
            )
        }
}
