/*
 * Reads a Context from a static field through reflection, building the class, field and method
 * names at run time from seed values and per-character codecs. If the first field read gives null,
 * a no-argument static method on a second class is invoked to set things up. A third static field
 * is then read and returned. A field that cannot be read yields null. An exception thrown inside
 * the invoked method reaches the caller as its own cause.
 */
package app.ui

import android.content.Context
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class AppContextProvider {
  companion object {
    const val RETRY_COUNT: Int = 20

    const val TIMEOUT_MS: Int = 360

    @JvmStatic
    @Throws(Throwable::class)
    fun findContext(): Context? {
      val className = FingerprintAuthHelper.decodeText("", (TextSeed.get() xor 0x3cd1).toShort(),
          (TextSeed.get() xor 0x316b).toShort())

      // Each decoded character is shifted by both keys plus its index before it is re-encoded, so
      // the same character encodes differently at each position.
      val firstKey = (MethodSeed.get() xor FieldSeed.get() xor 0xc5f9).toShort()
      val secondKey = (FieldSeed.get() xor 0x25ff).toShort()
      // One code is written per character read, so the array sized to the source length cannot
      // overflow.
      val fieldCodes = IntArray("".length)
      val fieldCursor = CharCursor("")
      var fieldLength = 0
      while (fieldCursor.hasNext()) {
        val ch = fieldCursor.next()
        val codec = Codec.forChar(ch)
        fieldCodes[fieldLength] = codec.encode(firstKey + fieldLength + codec.decode(ch) + secondKey)
        fieldLength++
      }
      val fieldName = String(fieldCodes, 0, fieldLength)

      // o stays null when the class or field cannot be found or read, which sends control into the
      // setup branch.
      var o: Any? = null
      try {
        val c = Class.forName(className)
        val f: Field
        if (0 != 0) {
          f = c.getField(fieldName)
        } else {
          // The condition is always false, so the declared field is used; this also finds
          // non-public fields, which isAccessible then opens.
          f = c.getDeclaredField(fieldName)
        }
        f.isAccessible = true
        o = f.get(null)
      } catch (e: Throwable) {
        // a missing field leaves the value null
      }

      if ((o as Context?) == null) {
        // run the static initializer that sets the field up
        val classKey = (FieldSeed.get() xor 0x213b).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
          val ch = classCursor.next()
          val codec = Codec.forChar(ch)
          // The shift is twice the key plus the index: a key of 5 at index 2 adds 12 to the
          // decoded value.
          val shift = classKey + classKey + classLength
          classCodes[classLength] = codec.encode(shift + codec.decode(ch))
          classLength++
        }
        val c2 = Class.forName(String(classCodes, 0, classLength))

        val methodKey = (MethodSeed.get() xor 0x9182).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
          val ch = methodCursor.next()
          val codec = Codec.forChar(ch)
          // The table entry cycles with the index modulo the table size; the amount subtracted is
          // that entry XOR the method key plus the index.
          val tableKey = KeyTable.values[methodLength % KeyTable.values.size]
          methodCodes[methodLength] = codec.encode(codec.decode(ch) - (tableKey.toInt() xor (methodKey + methodLength)))
          methodLength++
        }
        val m: Method = c2.getDeclaredMethod(String(methodCodes, 0, methodLength))
        try {
          m.isAccessible = true
          // Invoking with a null receiver requires the method to be static.
          m.invoke(null)
        } catch (e: InvocationTargetException) {
          throw e.cause!!
        }
      }

      val holderClassName = ShortKeyDecoder.decode("", (ValueSeed.get() xor 0x3e41).toShort())
      val holderFieldName = PairKeyDecoder.decode("", (FieldSeed.get() xor 0x6acc).toShort(),
          (FieldSeed.get() xor 0x69cb).toShort())
      var result: Any? = null
      try {
        val c = Class.forName(holderClassName)
        val f: Field
        if (0 != 0) {
          f = c.getField(holderFieldName)
        } else {
          f = c.getDeclaredField(holderFieldName)
        }
        f.isAccessible = true
        result = f.get(null)
      } catch (e: Throwable) {
        // a missing field leaves the result null
      }
      // Null passes the cast, but a non-Context value would throw ClassCastException.
      return result as Context?
    }
  }
}
