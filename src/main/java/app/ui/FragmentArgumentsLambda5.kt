/*
 * Supplies a fragment's arguments bundle on demand. If the fragment has none, it throws an
 * IllegalStateException whose message joins a decoded prefix, the fragment itself and the suffix
 * decoded below.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda5(@JvmField val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException(
        StringDecoder.decode("", (BaseSeed.value() xor 0x54DA).toShort()) + fragment + messageSuffix())
  }

  // Decodes the part of the error message that follows the fragment.
  private fun messageSuffix(): String {
    val key = ((MaskSeed.value() xor 0x411666ff) xor OffsetSeed.value()).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodeReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val codec = CharCodec.of(code)
      // Each character code is shifted by three times the key plus its position.
      codes[index] = codec.fromCode(codec.toCode(code) + key + key + key + index)
      index++
    }
    return String(codes, 0, index)
  }
}
