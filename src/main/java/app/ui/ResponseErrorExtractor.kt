/*
 * Reads one string from a ResponseResult's data map under a key assembled at runtime, and returns
 * the empty string when nothing usable is stored there. invoke forwards both of its arguments with
 * a fixed id to the private router, and dispatch accepts any id.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

internal object ResponseErrorExtractor : (Any?, Any?) -> Any? {
  override fun invoke(result: Any?, map: Any?): Any? = dispatchExtract(0xAF4A6, result, map)

  public fun dispatch(
    methodId: Int,
    vararg args: Any?,
  ): Any? = dispatchExtract(methodId, *args)

  // Routes a method id to its body; the divisor is computed at runtime.
  private fun dispatchExtract(methodId: Int, vararg args: Any?): Any? {
    // The branch taken depends on the remainder after dividing by a seed-derived value, and every
    // other remainder returns null.
    when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
      4018 -> {
        val receiver: ResponseResult = args[0] as ResponseResult
        val map: Map<*, *> = args[1] as Map<*, *>
        // Builds the lookup key from its encoded form.
        val mask = (0x4c3b8843 xor 0x76f2561b) xor 0xc5366eab.toInt()
        val step = 0x12bb89c4 xor 0xed4461b9.toInt()
        val offset = (mask xor RuntimeKey.seedInt()).toShort()
        val factor = (step xor RuntimeKey.seedInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
          val c = reader.next()
          val codec = CharCodec.of(c)
          val code = codec.codeOf(c)
          // The shift grows with the position, so the same input character can map to different
          // output codes.
          val shift = index * factor xor offset.toInt()
          codes[index] = codec.charFor(shift + code)
          index++
        }
        val key = String(codes, 0, index)
        // A missing key and a non-string value both give the empty string.
        return receiver.data[key] as? String ?: ""
      }
    }
    return null
  }
}
