/*
 * Sends a request to the photo TAN gateway when called, typically from a worker thread. It builds
 * a JSON body of two nested single-entry maps, one holding data and one the current tan ID, sends
 * it to a path built at run time and returns the extracted response data. Keys and the path come
 * from loops that shift each code point of a source string by a key-derived amount. The gateway
 * supplies the Gson instance, HTTP client, response handler and tan ID holder.
 */
package app.ui

import java.util.concurrent.Callable

class CallableRequest(
    val photoTanGateway: PhotoTanGateway,
    val data: String,
) : Callable<String?> {
    override fun call(): String? {
        // The same Gson instance is used later for executeRequest, so both serializing and parsing
        // follow one configuration.
        val gson = photoTanGateway.gsonApiClient.gson
        val bodyMap = mapOf(
            StringDecoder.decode(
                "",
                (-6370 xor DispatchKey.value()).toShort(),
            ) to data,
        )

        // Decodes the key under which bodyMap is sent
        val bodyKeyShift =
            (StringKeySource.value() xor (OffsetKeySource.value() xor 0xBD043469.toInt())).toShort().toInt()
        // The buffer is sized to the source length because each source code point yields exactly
        // one output code point.
        val bodyKeyChars = IntArray("".length)
        val bodyKeyReader = CodePointReader("")
        var bodyKeyLength = 0
        while (bodyKeyReader.hasNext()) {
            val codePoint = bodyKeyReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code point shifts down by bodyKeyShift xor its index; for example, with a shift
            // of 5, index 0 subtracts 5 and index 1 subtracts 4.
            bodyKeyChars[bodyKeyLength] = codec.encode(codec.decode(codePoint) - (bodyKeyShift xor bodyKeyLength))
            bodyKeyLength++
        }
        val bodyEntry = String(bodyKeyChars, 0, bodyKeyLength) to bodyMap

        // The tan ID is read when call runs, not at construction, so the current value is sent.
        val tanId = photoTanGateway.tanId.get()
        val tanIdMap = mapOf(
            AltStringDecoder.decode(
                "",
                (ShortKeySource.value() xor 0x7045).toShort(),
            ) to tanId,
        )

        // Decodes the key under which tanIdMap is sent
        val tanIdKeyShift = 0x02E0
        val tanIdKeyChars = IntArray("".length)
        val tanIdKeyReader = CodePointReader("")
        var tanIdKeyLength = 0
        while (tanIdKeyReader.hasNext()) {
            val codePoint = tanIdKeyReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Here the shift grows with the index: code point + 0x02E0 + index, so index 2 adds
            // 738.
            tanIdKeyChars[tanIdKeyLength] = codec.encode(codec.decode(codePoint) + tanIdKeyShift + tanIdKeyLength)
            tanIdKeyLength++
        }
        val tanIdEntry = String(tanIdKeyChars, 0, tanIdKeyLength) to tanIdMap

        // The top-level JSON object has the two decoded keys, each mapping to a one-entry object.
        val body = gson.toJson(
            mapOf(
                bodyEntry,
                tanIdEntry,
            ),
        )

        // Decodes the request path
        val pathMask = (StepKeySource.value() xor 0x2019).toShort().toInt()
        val pathStep = (StepKeySource.value() xor (OffsetKeySource.value() xor 0x42FBAE56)).toShort().toInt()
        val pathChars = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathLength = 0
        while (pathReader.hasNext()) {
            val codePoint = pathReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code point gains (index × pathStep) xor pathMask; for example, with a step of 3
            // and a mask of 1, index 2 adds 6 xor 1 = 7.
            pathChars[pathLength] = codec.encode((pathLength * pathStep xor pathMask) + codec.decode(codePoint))
            pathLength++
        }
        val path = String(pathChars, 0, pathLength)

        // component3 takes the third component of the execution result, which processResult then
        // turns into the returned string through ResponseDataExtractor.
        val result = photoTanGateway.gsonApiClient.httpClient
            .gatewayRequest(path)
            .withBody(body)
            .executeRequest(
                photoTanGateway.gsonApiClient.gson,
                photoTanGateway.responseHandler,
            ).component3()
        return photoTanGateway.gsonApiClient.processResult(result, ResponseDataExtractor)
    }
}
