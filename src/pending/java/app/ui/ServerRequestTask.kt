/*
 * Sends one request that sets an enabled flag for a store, and loads X509 certificates from a
 * file. call() builds a JSON body whose two keys, and the keys inside each, are decoded at
 * runtime. Each value sits in its own single-entry map. The body is serialized with the session's
 * Gson and sent through RequestBuilder with the request's token. The third component of the
 * outcome then goes to session.onResult. loadCertificates swallows any failure while reading the
 * file and still appends the LazyRunnable certificates.
 */
package app.ui

import java.io.RandomAccessFile
import java.security.cert.X509Certificate
import java.util.concurrent.Callable

class ServerRequestTask(
    private val request: PhotoTanLoginRepository,
    private val enabled: Boolean
) : Callable<Any?> {
    override fun call(): Any? {
        val gson = request.session.gson()
        val enabledMap = mapOf(
            SingleKeyDecoder.decode("", (KeySpin.get() xor 7747).toShort()) to enabled
        )

        // Decode an obfuscated string
        val firstKey = (KeyOffset.get() xor 0xBEE9964A.toInt() xor KeyShift.get()).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.next()
            val codec = CharCodec.forChar(c)
            val code = codec.toCode(c)
            // Each code is offset by three times firstKey plus the character's index.
            firstCodes[firstIndex] = codec.fromCode(firstKey + firstKey + firstKey + firstIndex + code)
            firstIndex++
        }
        val enabledName = String(firstCodes, 0, firstIndex)

        // Decode an obfuscated string
        val storeSalt = (KeySalt.get() xor -488).toShort()
        val storeStep = (KeySalt.get() xor -10451).toShort()
        val storeCodes = IntArray("".length)
        val storeCursor = CharCursor("")
        var storeIndex = 0
        while (storeCursor.hasNext()) {
            val c = storeCursor.next()
            val codec = CharCodec.forChar(c)
            val code = codec.toCode(c)
            // This uses the same table-mixed scheme as ClickEventReceiver, with storeSalt and
            // storeStep in place of the class keys.
            val tableKey = EntryRenderers.DECODE_KEYS[storeIndex % EntryRenderers.DECODE_KEYS.size]
            val mixed = tableKey.toInt() xor (storeSalt + storeSalt + storeIndex * storeStep)
            storeCodes[storeIndex] = codec.fromCode(mixed + code)
            storeIndex++
        }
        val storeMap = mapOf(
            String(storeCodes, 0, storeIndex) to request.store
        )

        val mask = KeyMask.get() xor 0x2596379F
        val offset = KeyOffset.get() xor 0xBEE9B468.toInt()
        val storeName = PairKeyDecoder.decode(
            "",
            (KeyBias.get() xor mask).toShort(),
            (KeyBias.get() xor offset).toShort()
        )

        // The resulting body is an object with two keys. Each key maps to a one-entry object
        // holding either enabled or request.store.
        val requestBody = gson.toJson(
            mapOf(
                enabledName to enabledMap,
                storeName to storeMap
            )
        )

        // The as cast throws ClassCastException if request.token is not an AccountInfo.
        val httpRequest = RequestBuilder.instance(
            request.token as AccountInfo,
            DecRes.decodeText(
                "",
                (0x5D6B xor KeyTwist.get()).toShort(),
                (0x54F5 xor KeyTwist.get()).toShort()
            )
        )
            .responseStringDeserialized(requestBody)
        // Only the third destructured element of the execution result is kept and handed to the
        // session.
        val outcome = httpRequest.executeRequest(
            request.session.gson(),
            request.state
        ).component3()
        request.session.onResult(
            outcome,
            ResponseResultHandler5.instance
        )
        // Returning Unit means callers learn only that the call completed or threw, not any
        // response data.
        return Unit
    }

    companion object {
        @Throws(Throwable::class)
        @JvmStatic
        fun loadCertificates(certsPath: String): MutableList<X509Certificate> {
            val certs = mutableListOf<X509Certificate>()

            // Decode the file access mode
            val first = (KeyBias.get() xor -6597).toShort()
            val second = (KeyBias.get() xor -30257).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Each code is shifted up by first plus its index, then down by second.
                codes[index] = codec.fromCode(first + index + codec.toCode(c) - second)
                index++
            }
            val mode = String(codes, 0, index)

            try {
                // use closes the file even when reading throws, and the catches below then discard
                // the error.
                RandomAccessFile(certsPath, mode).use { raf ->
                    val fileRecords = FileRecordsTask.readRecords(raf) as List<Array<X509Certificate>>
                    // Each record contributes an array, and all arrays are flattened into certs in
                    // order.
                    for (records in fileRecords) {
                        certs.addAll(records)
                    }
                }
            } catch (_: StringDecodeException) {
            } catch (_: Exception) {
            }

            // This runs whether or not the file read succeeded, and duplicates across the two
            // sources are kept.
            certs.addAll(LazyRunnable.loadCertificates(certsPath))

            return certs
        }
    }
}
