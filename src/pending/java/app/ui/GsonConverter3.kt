/*
 * Implements ResponseParser2 by passing strings, streams, bytes and responses to convertString,
 * convertStream, convertBytes and readBody. Readers are parsed directly with Gson.
 */
package app.ui

import com.google.gson.Gson
import java.io.InputStream
import java.io.Reader

internal class GsonConverter3 : ResponseParser2 {

    override fun parseString(body: String): Any {
        return convertString(body)
    }

    override fun parseStream(stream: InputStream): Any {
        return convertStream(stream)
    }

    override fun parseReader(reader: Reader): Any {
        // Creates a new Gson on each call and reads the type from an anonymous ResultTypeToken
        // subclass, so the generic argument is kept at runtime.
        return Gson().fromJson<Any>(reader, object : ResultTypeToken<Any>() {}.type)
    }

    override fun parseBytes(bytes: ByteArray): Any {
        return convertBytes(bytes)
    }

    override fun resolve(response: HttpResponseData): Any {
        return readBody(response)
    }

}
