/*
 * Turns a bitmap or camera frame into a TypedKey2 that carries either decoded barcode text or a
 * failure with no text. Bitmaps and YUV_420_888 frames go through the zxing-cpp BarcodeReader, and
 * doSomething keeps only the first result. RGBA_8888 frames are reduced to 8-bit luminance and
 * passed to the QR scanner JNI wrapper. Any other format throws CodeException.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import androidx.camera.core.ImageProxy
import com.vasco.digipass.sdk.utils.qrcodescanner.QRCodeScannerSDKJNIWrapper
import java.nio.charset.StandardCharsets
import zxingcpp.BarcodeReader

class BarcodeDecoder : Decoder2 {

    override fun decodeBitmap(bitmap: Bitmap): TypedKey2 {
        val reader = BarcodeReader()
        val list = reader.read(bitmap)
        return doSomething(list)
    }

    override fun decodeImage(imageProxy: ImageProxy): TypedKey2 = when (imageProxy.format) {
        PixelFormat.RGBA_8888 -> {
            val byteArray = ImageProxyConverter.toByteArray(imageProxy)
            // Sized like a YUV 4:2:0 frame (width*height*3/2), but the loop below writes only the
            // first width*height bytes, so the rest stays zero.
            val data = ByteArray(imageProxy.width * imageProxy.height * 3 / 2)
            var index = 0
            var out = 0
            // RGBA pixels to 8-bit luminance
            for (y in 0 until imageProxy.height) {
                for (x in 0 until imageProxy.width) {
                    // Masking with 0xFF turns signed bytes into 0 to 255. Each pixel spans four
                    // bytes, so stepping the index by 4 skips alpha.
                    val r = byteArray[index].toInt() and 0xFF
                    val g = byteArray[index + 1].toInt() and 0xFF
                    val b = byteArray[index + 2].toInt() and 0xFF
                    index += 4
                    // Weighted luminance: pure red (255, 0, 0) gives 76.245, which truncates to
                    // 76. The clamp keeps the value within one unsigned byte.
                    data[out] = (r * 0.299 + g * 0.587 + b * 0.114).toInt().coerceIn(0, 0xFF).toByte()
                    ++out
                }
            }
            val result64 = QRCodeScannerSDKJNIWrapper.DecodeQRImage(data, imageProxy.width, imageProxy.height)
            // A null result from the wrapper means no code was found; otherwise its bytes are read
            // as UTF-8.
            result64?.let { TypedKey2(ActionKind.SUCCESS, String(it, StandardCharsets.UTF_8)) } ?: TypedKey2(ActionKind.FAILURE, null)
        }
        ImageFormat.YUV_420_888 -> {
            val reader = BarcodeReader()
            val list = reader.read(imageProxy)
            doSomething(list)
        }
        else -> throw CodeException(-4508)
    }

    private fun doSomething(list: List<BarcodeReader.Result>): TypedKey2 {
        // Succeeds only when there is a first result and its text is non-null; any further results
        // are ignored.
        return if (list.isNotEmpty() && list.first().text != null) {
            TypedKey2(ActionKind.SUCCESS, list.first().text)
        } else {
            TypedKey2(ActionKind.FAILURE, null)
        }
    }

    companion object {
        // The hidden-string decoder form its callers use (JsonRequestCallable2, ...): like the others, it returns "".
        @JvmStatic fun decodeString(vararg args: Any?): String = ""
        @JvmStatic
        fun StringFunction(param: String, _offset: Short): String {
            val offset = _offset.toInt()
            var idx = 0
            val buffer = IntArray(param.length)
            val it = CharCursor(param)
            while(it.hasNext()) {
                val x = it.nextChar()
                val codec = Codec.forIndex(x)
                val v = codec.width(x) - ((offset or idx) and (offset.inv() or idx.inv()))
                buffer[idx++] = codec.offset(v)
            }
            return String(buffer, 0, idx)
        }
    }
}
