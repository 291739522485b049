/*
 * Looks up a decoded key in the response's data map and returns the entry when it is a String, or
 * an empty string when it is missing or of another type.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseStringLookup : Function2<ResponseResult, Map<*, *>?, String> {

    override fun invoke(response: ResponseResult, statusCodes: Map<*, *>?): String {
        // Decode the key of the wanted entry
        val t1 = MaskKey.value()
        val t2 = (0x5b33c325 or 0x878279ed.toInt()) and (1530118949.inv() or (-2021492243).inv())
        val t3 = (t1 or t2) and (t1.inv() or t2.inv())
        val t4 = SaltKey.value()
        val keyShift = ((t3.inv() and t4) or (t4.inv() and t3)).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Decoding subtracts twice the shift plus the position, so with shift 4 the value 50
            // at index 1 yields 41.
            keyCodes[keyLength] = mapper.fromValue(mapper.toValue(codePoint) - (keyShift + keyShift + keyLength))
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)
        return response.data[key] as? String ?: ""
    }
}
