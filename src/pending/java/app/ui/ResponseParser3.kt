/*
 * Parses HTTP responses into objects. Strings, streams and bytes go through helper functions,
 * while the reader path uses Gson directly.
 */
package app.ui

import com.google.gson.Gson

import java.io.InputStream
import java.io.Reader

class ResponseParser3 : ResponseParser2 {
    override fun resolve(response: HttpResponseData): Any? {
        return readBody(this, response)
    }

    override fun parseString(s: String): Any? {
        return convertString(this, s)
    }

    override fun parseStream(stream: InputStream): Any? {
        return convertStream(this, stream)
    }

    override fun parseBytes(bs: ByteArray): Any? {
        return convertBytes(this, bs)
    }

    override fun parseReader(reader: Reader): Any? {
        // A new Gson is made on each call, and the target type comes from ParsedResponseTypeToken.
        return Gson().fromJson<Any?>(reader, ParsedResponseTypeToken().type)
    }
}
