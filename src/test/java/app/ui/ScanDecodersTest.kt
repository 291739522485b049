/*
 * Renders one QR code with ZXing and feeds it to two decoders. QrBitmapDecoder reads an ARGB
 * bitmap, and BarcodeDecoder reads a CameraX ImageProxy whose RGBA rows are padded. A decoded code
 * comes back as a TypedKey2 with SUCCESS and the payload; a blank image gives FAILURE with a null
 * payload.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanDecodersTest {
    /**
     * A 120 by 120 module matrix for "AB12", shared by both tests.
     */
    private val matrix = QRCodeWriter().encode("AB12", BarcodeFormat.QR_CODE, 120, 120)

    @Test
    fun colourCodeDecoderReadsBitmapAsHexPayload() {
        val bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        for (y in 0 until 120) for (x in 0 until 120) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The bitmap decoder returns the payload hex-encoded: the ASCII bytes 0x41 0x42 0x31 0x32
        // of "AB12" give "41423132".
        assertEquals(TypedKey2(ActionKind.SUCCESS, "41423132"), QrBitmapDecoder().decodeBitmap(bitmap))
        bitmap.eraseColor(Color.WHITE)
        assertEquals(TypedKey2(ActionKind.FAILURE, null), QrBitmapDecoder().decodeBitmap(bitmap))
    }

    @Test
    fun barcodeDecoderReadsPaddedRgbaFrame() {
        // Each row carries 16 padding bytes after its 480 pixel bytes, so the decoder must step by
        // rowStride rather than by width × 4.
        val rowStride = 120 * 4 + 16
        val pixels = ByteArray(rowStride * 120)
        for (y in 0 until 120) for (x in 0 until 120) {
            val v = (if (matrix[x, y]) 0 else 255).toByte()
            // Only the R, G and B bytes are written; alpha and padding stay 0.
            for (c in 0 until 3) pixels[y * rowStride + x * 4 + c] = v
        }
        assertEquals(TypedKey2(ActionKind.SUCCESS, "AB12"), BarcodeDecoder().decodeImage(RgbaFrame(pixels, rowStride)))
    }

    /**
     * A minimal ImageProxy over a byte array: one plane with pixel stride 4, and a full-frame
     * crop. getImageInfo throws, so the decoder must not call it.
     */
    private class RgbaFrame(data: ByteArray, private val stride: Int) : ImageProxy {
        private val pixels = ByteBuffer.wrap(data)
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = 120
        override fun getHeight() = 120
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride(): Int = stride
            override fun getPixelStride(): Int = 4
            override fun getBuffer(): ByteBuffer = pixels
        })
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, 120, 120)
        override fun setCropRect(rect: Rect?) {}
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }
}
