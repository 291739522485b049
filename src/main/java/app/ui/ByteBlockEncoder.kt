package app.ui

import java.nio.ByteBuffer
import java.nio.IntBuffer

object ByteBlockEncoder {

    // Pads the input into 64-byte blocks (16 ints each), leaving room for the
    // 0x80 marker byte and the 64-bit message length in bits at the end.
    fun toIntBlocks(array: ByteArray): IntArray {
        val buffer =
            IntBuffer.allocate((array.size / 64 + if (array.size % 64 + 1 + 8 > 64) {
                2
            } else {
                1
            }) * 16)
        val byteBuffer = ByteBuffer.wrap(array)
        for (i in 0 until (array.size / Integer.BYTES)) {
            buffer.put(byteBuffer.int)
        }
        val remainingBytes: ByteBuffer = ByteBuffer.allocate(Integer.BYTES)
        remainingBytes.put(byteBuffer)
        remainingBytes.put(0x80.toByte())
            .rewind()
        buffer.put(remainingBytes.int)
        buffer.position(buffer.capacity() - 2)
        val bitLength: Long = array.size * 8L
        buffer.put((bitLength ushr 32).toInt())
        buffer.put(bitLength.toInt())
        return buffer.array()
    }
}
