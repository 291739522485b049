/*
 * Turns a throwable into a message by looking for an error code on the throwable or its direct
 * cause that appears in a list of known codes. formatError hands its arguments to dispatchBody
 * with a fixed selector. dispatchBody picks a branch from the remainder of that selector against a
 * seed-derived divisor, and every other selector returns null. The known codes and the companion
 * constants are decoded once, when the instance or class is initialized, from seed values and
 * per-character key arithmetic. Which matched code it is, plus the debug flag, picks one of three
 * decoded texts.
 */
package app.ui

public class ErrorFormatter2 : ErrorFormatter {
  /**
   * The list holds exactly two decoded codes and is built once per instance, so later changes to
   * the seeds do not affect matching.
   */
  public val names: List<String> = listOf<String>(run {
    val seed: Int = DispatchSeed.value()
    val toggle: Int = ToggleSeed.value()
    val key: Int = ((-788483826).inv() and 0x56481204) or (1447563780.inv() and 0xd100b10e.toInt())
    val mixed: Int = toggle xor key
    val first: Short = (DispatchSeed.value() xor ((630601221.inv() and seed) or (seed.inv() and 0x25963605))).toShort()
    val second: Short = (mixed xor DispatchSeed.value()).toShort()
    TwoKeyDecoder.decode("", first, second)
  }, run {
    val key: Int = (0x2614bbc5 or 0x2614e76f) and (638892997.inv() or 638904175.inv())
    OneKeyDecoder.decode("", (key xor ShiftSeed.value()).toShort())
  })

  /**
   * The arguments are packed positionally, so e must stay at index 0 and debug at index 1 to match
   * the casts in the handling branch.
   */
  public override fun formatError(e: Throwable, debug: Boolean): String? = dispatchBody(157729, *arrayOf<Any?>(e, debug)) as String?

  public override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchBody(i, *args)

  private fun dispatchBody(i: Int, vararg args: Any?): Any? {
    // Kotlin's remainder takes the sign of i, so a negative selector gives a non-positive
    // remainder and falls through to null.
    when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
      8293 -> {
        val e = args[0] as Throwable
        val debug = args[1] as Boolean
        // First error code carried by the throwable or its cause that is one of the known names
        val code: String? = listOf(e, e.cause)
          .filterIsInstance<ErrorWithCode2>()
          .map { it.errorCode }
          .intersect(names)
          .firstOrNull()
        // The message is assigned exactly once on every path and stays null when no known code
        // matched.
        val message: String?
        if (code != null) {
          val blend: Int = BlendSeed.value()
          // The first decoded code maps to a single fixed message, whatever the value of debug.
          if (code == MaskDecoder.decode("", (ShiftSeed.value() xor ((blend or 0x8f7afbf1.toInt()) and (blend.inv() or (-1887765519).inv()))).toShort())) {
            val pivot: Int = PivotSeed.value() xor (0x14171054 xor 0x56ecc370)
            message = OneKeyDecoder.decodeAlternate("", (OffsetSeed.value() xor pivot).toShort())
          } else {
            val keyMask: Int = ShiftSeed.value() xor (((-1111784487).inv() and 0x4d694645) or (1298744901.inv() and 0xbdbb83d9.toInt()))
            val shift: Short = (BlendSeed.value() xor keyMask).toShort()
            // The array is sized by the source length, and a string never holds more code points
            // than chars, so the index stays in bounds and only the filled prefix becomes the
            // string. Each position adds shift plus its own index.
            val codeChars = IntArray("".length)
            val codeReader = CodePointReader("")
            var codeIndex = 0
            while (codeReader.hasNext()) {
              val c: Int = codeReader.next()
              val codec = CharCodec.forCode(c)
              codeChars[codeIndex] = codec.charOf(shift + codeIndex + codec.codeOf(c))
              codeIndex++
            }
            // This text is returned only in debug mode, so a non-debug call with the same code
            // falls through to the last text.
            if (code == String(codeChars, 0, codeIndex) && debug) {
              val pivotKey: Int = PivotSeed.value() xor ((0x4f5dd0f8 or 0xda619e7) and (1331548408.inv() or 228989415.inv()))
              val constKey: Int = (0x7c8ebc24 or 0x7c8e8b97) and (2089729060.inv() or 2089716631.inv())
              val base: Short = (MaskSeed.value() xor pivotKey).toShort()
              val step: Short = (MaskSeed.value() xor constKey).toShort()
              val textChars = IntArray("".length)
              val textReader = CodePointReader("")
              var textIndex = 0
              while (textReader.hasNext()) {
                val c: Int = textReader.next()
                val codec = CharCodec.forCode(c)
                // The key at position i is (i * step) xor base and is added here, while the other
                // branch subtracts it.
                textChars[textIndex] = codec.charOf(((textIndex * step) xor base.toInt()) + codec.codeOf(c))
                textIndex++
              }
              message = String(textChars, 0, textIndex)
            } else {
              val offsetKey: Int = ((0x1c5da83a or 0x75920066) and (475899962.inv() or 1972502630.inv())) xor 0x69cfb343
              val shiftValue: Int = ShiftSeed.value()
              val constKey: Int = (369121208.inv() and 0x192d1f6e) or (422387566.inv() and 0x160057b8)
              val base: Short = (ToggleSeed.value() xor offsetKey).toShort()
              val step: Short = (ToggleSeed.value() xor (constKey xor shiftValue)).toShort()
              val textChars = IntArray("".length)
              val textReader = CodePointReader("")
              var textIndex = 0
              while (textReader.hasNext()) {
                val c: Int = textReader.next()
                val codec = CharCodec.forCode(c)
                textChars[textIndex] = codec.charOf(codec.codeOf(c) - ((textIndex * step) xor base.toInt()))
                textIndex++
              }
              message = String(textChars, 0, textIndex)
            }
          }
        } else {
          message = null
        }
        return message
      }
      else -> return null
    }
  }

  companion object {
    // Each constant is decoded character by character with keys taken from KeyTable
    @JvmField
    val PREFIX: String = run {
      val key: Int = ((-688912822).inv() and 0x290fe32b) or (688907051.inv() and 0xd6f0064a.toInt())
      val mask: Short = (BlendSeed.value() xor key).toShort()
      val chars = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val c: Int = reader.next()
        val codec = CharCodec.forCode(c)
        // Positions past the end of KeyTable wrap around and reuse its keys. Adding mask + index
        // still makes each position's key different.
        chars[index] = codec.charOf(codec.codeOf(c) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (mask + index)))
        index++
      }
      String(chars, 0, index)
    }

    @JvmField
    val SUFFIX: String = run {
      val key: Int = ToggleSeed.value() xor ((0x61ebbcd7 or 0x195cb6b0) and (1642839255.inv() or 425506480.inv()))
      val shift: Short = (ShiftSeed.value() xor key).toShort()
      val chars = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val c: Int = reader.next()
        val codec = CharCodec.forCode(c)
        // The per-position key is three times shift plus the position, so it grows by one for each
        // character.
        chars[index] = codec.charOf(codec.codeOf(c) - (shift + shift + shift + index))
        index++
      }
      String(chars, 0, index)
    }

    @JvmField
    val MESSAGE: String = run {
      val key: Int = (0x5254cd77 or 0x5254f24b) and (1381289335.inv() or 1381298763.inv())
      val offset: Int = OffsetSeed.value()
      val base: Short = (ShiftSeed.value() xor key).toShort()
      val step: Short = (ShiftSeed.value() xor ((592338162.inv() and offset) or (offset.inv() and 0x234e5cf2))).toShort()
      val chars = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val c: Int = reader.next()
        val codec = CharCodec.forCode(c)
        val tableKey: Short = KeyTable.keys[index % KeyTable.keys.size]
        // index * step + base is combined with the wrapped table key by xor, then subtracted from
        // the character code.
        chars[index] = codec.charOf(codec.codeOf(c) - ((index * step + base) xor tableKey.toInt()))
        index++
      }
      String(chars, 0, index)
    }
  }
}
