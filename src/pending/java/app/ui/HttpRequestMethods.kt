/*
 * Applies an HttpMethod to an HttpURLConnection: non-LEGACY methods go through requestMethod,
 * while LEGACY is written by reflection. For LEGACY, setMethod first looks up a field whose name
 * is decoded at runtime and recurses into any HttpURLConnection it holds, then overrideField walks
 * the class hierarchy to find another runtime-decoded field and stores method.toFlag() in it.
 */
package app.ui

import java.net.HttpURLConnection
import java.net.ProtocolException

object HttpRequestMethods {
    @JvmStatic
    @Throws(IllegalAccessException::class, ProtocolException::class)
    fun setMethod(connection: HttpURLConnection, method: HttpMethod) {
        when (method) {
            HttpMethod.LEGACY -> {
                try {
                    // The field name is stored encoded and decoded at runtime
                    val start = (KeySeed.value() xor 0x2399).toShort()
                    val step = (KeySeed.value() xor 0x521d).toShort()
                    val decoded = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        val key = KeyTable.keys[index % KeyTable.keys.size]
                        // The mask grows by step per character and cycles through KeyTable.keys by
                        // index, so each position is combined with a different key.
                        val mask = (start + start + index * step) xor key.toInt()
                        decoded[index] = codec.fromOffset(mask + offset)
                        index++
                    }
                    // Recursing into the held connection applies the same method to every nested
                    // connection before the outer one's own field is set.
                    connection::class.java
                        .getDeclaredField(String(decoded, 0, index))
                        .run {
                            isAccessible = true
                            (get(connection) as HttpURLConnection?)?.let { inner ->
                                setMethod(inner, method)
                            }
                        }
                } catch (e: NoSuchFieldException) {
                    // no wrapped connection, only the field override below applies
                }

                // Runs after the lookup whether or not it found a field.
                overrideField(connection, connection.javaClass, method)
            }
            else -> connection.requestMethod = method.method
        }
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun overrideField(
        connection: HttpURLConnection,
        c: Class<in HttpURLConnection>,
        method: HttpMethod
    ) {
        val fieldName = StringDecoder.decode(
            "",
            (MaskSeed.value() xor 0x6553).toShort(),
            (MaskSeed.value() xor 0x3041).toShort()
        )
        try {
            c.getDeclaredField(fieldName)
                .apply {
                    isAccessible = true
                    set(
                        connection,
                        method.toFlag()
                    )
                }
            return
        } catch (e: NoSuchFieldException) {
            // the field is declared further up the hierarchy
        }
        // Stops at the first superclass that is not an HttpURLConnection; if no class up to there
        // declares the field, nothing is written and no error is raised.
        if (HttpURLConnection::class.java.isAssignableFrom(c.superclass)) overrideField(
            connection,
            c.superclass,
            method
        )
    }
}
