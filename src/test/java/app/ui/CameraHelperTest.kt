package app.ui

import android.media.Image
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CameraHelperTest {

    private class Plane(private val bytes: ByteArray, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    // A 4x4 frame whose chroma rows (2 samples, pixel stride 2) are padded to a row stride of 8.
    @Test
    fun paddedChromaRowsInterleaveEverySample() {
        val image = object : Image() {
            val all = arrayOf<Image.Plane>(
                Plane(ByteArray(16) { it.toByte() }, 4, 1),
                Plane(byteArrayOf(20, 0, 21, 0, 99, 99, 99, 99, 22, 0, 23), 8, 2),
                Plane(byteArrayOf(10, 0, 11, 0, 99, 99, 99, 99, 12, 0, 13), 8, 2),
            )
            override fun getFormat() = 35
            override fun getWidth() = 4
            override fun getHeight() = 4
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = all
            override fun close() {}
        }
        val nv21 = CameraHelper.imageToNv21(image)
        assertArrayEquals(byteArrayOf(10, 20, 11, 21, 12, 22, 13, 23), nv21.copyOfRange(16, 24))
    }
}
