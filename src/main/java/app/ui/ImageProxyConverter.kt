package app.ui

import androidx.camera.core.ImageProxy

/** Copies the first plane of a camera frame into a tightly packed array (row padding dropped). */
object ImageProxyConverter {
    @JvmStatic
    fun toByteArray(image: ImageProxy): ByteArray {
        val plane = image.planes[0]
        val buffer = plane.buffer
        buffer.rewind()
        val rowBytes = image.width * plane.pixelStride
        val out = ByteArray(rowBytes * image.height)
        for (row in 0 until image.height) {
            buffer.position(row * plane.rowStride)
            buffer.get(out, row * rowBytes, rowBytes)
        }
        return out
    }
}
