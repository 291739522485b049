/*
 * Wraps an optional callback as a Play Core completion listener, and provides helpers that pack
 * bytes from an array into an int in either byte order.
 */
package app.ui

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class CompletionCallback(val callback: (() -> Unit)?) : OnCompleteListener<Any?> {
  /**
   * Runs on every completion, success or failure alike; a null callback makes this a no-op.
   */
  override fun onComplete(task: Task<Any?>) {
    callback?.invoke()
  }

  companion object {
    /**
     * Reads up to four bytes as a little-endian int.
     */
    @JvmStatic
    fun checksumReverse(bytes: ByteArray?, offset: Int, length: Int): Int {
      // bytes must be non-null, and more than four bytes would not fit an int. Example: 01 02 at
      // offset 0 gives 0x0201.
      if (offset + length > bytes!!.size || length > 4) {
        throw IllegalArgumentException()
      } else {
        var result = 0
        var index = offset + length - 1
        while (index >= offset) {
          // Masking with 255 stops a negative byte from sign-extending into the higher bits.
          result = (result shl 8) or (bytes[index].toInt() and 255)
          index--
        }
        return result
      }
    }

    /**
     * Reads bytes as a big-endian int.
     */
    @JvmStatic
    fun checksum(bytes: ByteArray?, offset: Int, length: Int): Int {
      // No length cap here: past four bytes, the earliest bytes shift out of the int. Example: 01
      // 02 gives 0x0102.
      if (offset + length > bytes!!.size) {
        throw IllegalArgumentException()
      } else {
        var result = 0
        for (i in 0 until length) {
          result = (result shl 8) or (bytes[offset + i].toInt() and 255)
        }
        return result
      }
    }
  }
}
