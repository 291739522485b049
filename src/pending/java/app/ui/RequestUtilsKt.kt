/*
 * Kotlin helpers for HTTP requests: each chooses a response converter for the call and hands the
 * request to CoroutineSupport, and setJsonBody serializes a body to JSON with Gson. setJsonBody
 * passes the payload to DebugHttpClient, sets one decoded header and attaches the body as UTF-8;
 * if serialization gives null, it throws TypeCastException with a decoded message instead. The
 * three request extensions differ only in how the result is delivered: through a callback object,
 * through a lambda, or as a returned Triple.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.TypeCastException
import kotlin.text.Charsets

inline fun <reified T> newHandler(): ResponseParser2<T> {
    val converter = GsonConverter()
    // The generic argument is not checked at runtime, so this cast only confirms that the
    // converter is a ResponseParser2.
    converter as ResponseParser2<T>
    return converter
}
inline fun <reified T : Any> createForClass(classReference: Class<T>): ResponseParser2<T> {
    val converter = GsonConverter2(classReference)
    converter as ResponseParser2<T>
    return converter
}
inline fun <reified T : Any> setJsonBody(request: HttpRequest, body: T): HttpRequest {
    val instance = Gson()
    // The anonymous TypeToken captures the reified T, so generic types such as lists serialize
    // with their full type information.
    val jsonPayload = instance.toJson(body, object : TypeToken<T>() {}.type)
    // The payload is supplied through a lambda, so whether it is ever evaluated is left to
    // runDebug.
    DebugHttpClient.instance.runDebug { jsonPayload }
    if (jsonPayload != null) {
        // Header name and value are decoded at runtime.
        val headerKey = ((0xc2db767 xor 0xc2dec5c) xor BaseSeed.value()).toShort().toInt()
        val headerName = IntArray("".length)
        val headerCursor = CodePointCursor("")
        var headerLength = 0
        while (headerCursor.hasNext()) {
            val point = headerCursor.next()
            val codec = CharCodec.forCodePoint(point)
            // Here the shift is added: position XOR key, so key 5 at position 1 adds 4 to the
            // ordinal.
            headerName[headerLength] = codec.fromOrdinal((headerLength xor headerKey) + codec.toOrdinal(point))
            headerLength++
        }
        // The header value is decoded by TextDecoder with a 16-bit key taken from BaseSeed.
        request.set(String(headerName, 0, headerLength), TextDecoder.decodeText("", ((0x3b1de465 xor 0x6c9dec95 xor 0x57804e18) xor BaseSeed.value()).toShort()))
        return request.body(jsonPayload, Charsets.UTF_8)
    }
    val shiftBase = ShiftSeed.value() xor (0x5d227f1c xor 0xe0263db4.toInt())
    val messageKey = (ShiftSeed.value() xor (0x6025f1e3 xor 0x9fda27e7.toInt())).toShort().toInt()
    val messageStep = (ShiftSeed.value() xor shiftBase).toShort().toInt()
    val message = IntArray("".length)
    val messageCursor = CodePointCursor("")
    var messageLength = 0
    while (messageCursor.hasNext()) {
        val point = messageCursor.next()
        val codec = CharCodec.forCodePoint(point)
        val mask = KeyTable.values[messageLength % KeyTable.values.size].toInt()
        // The offset is twice the key plus the position times the step; key 3 and step 2 at
        // position 4 give 14 before the XOR with the table mask.
        val mixed = messageKey + messageKey + messageLength * messageStep
        message[messageLength] = codec.fromOrdinal((mixed xor mask) + codec.toOrdinal(point))
        messageLength++
    }
    // This is reached only when toJson returned null, so no header or body is set on the request.
    throw TypeCastException(String(message, 0, messageLength))
}
inline fun <reified T : Any> HttpRequest.executeWithCallback(observer: ResultCallback<in T>): CancellableRequest {
    val converter = JsonBodyConverter<T>()
    // Results are delivered to the observer, which accepts T or any supertype of it.
    return CoroutineSupport.execute(this, converter, observer)
}
inline fun <reified T : Any> HttpRequest.requestWithCallback(noinline supp: (HttpRequest, HttpResponseData, Outcome2<T, WrappedException>) -> Unit): CancellableRequest {
    val converter = GsonConverter3()
    // Completion is reported to the lambda with the request, the response and an Outcome2 holding
    // either T or a WrappedException.
    return CoroutineSupport.executeWithCallback(this, converter, supp)
}
inline fun <reified T : Any> HttpRequest.requestAndResult(): Triple<HttpRequest, HttpResponseData, Outcome2<T, WrappedException>> {
    val converter = ResponseParser3<T>()
    // This returns the request, the response and the outcome together as a Triple instead of using
    // a callback.
    return CoroutineSupport.executeWithResult(this, converter)
}
