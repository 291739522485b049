/*
 * Builds HTTP client configurations from a provider and turns gateway JSON replies into results or
 * ErrorWithCode2 exceptions. One configuration is fetched at construction and kept as the default,
 * while a mutable current session starts as that default and can be replaced through setSession.
 * createRequest reuses the current session unless the response carries values under a derived
 * header name, in which case it asks the provider for a new configuration seeded with those header
 * pairs. withResult, reportResult and extractMessage all signal failure by throwing ErrorWithCode2
 * rather than returning a status. dispatch exposes every member through one numeric entry point.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.gateway.dto.Response
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import timber.log.Timber

internal class GatewayClient(
    private val fuelManagerProvider: Provider<ClientConfig2>
) : TanGateway2 {

    /**
     * serializeNulls makes Gson write null fields as JSON null instead of dropping them;
     * withResult uses this same instance to parse replies.
     */
    override val gson: Gson = GsonBuilder()
        .serializeNulls()
        .create()

    /**
     * Fetched once with no header pairs and never replaced, so getLastSession always returns this
     * same object.
     */
    private val defaultManager = fuelManagerProvider.get()

    /**
     * Must stay declared below defaultManager, because getLastSession reads that field during
     * initialisation and would see it unset otherwise.
     */
    private var currentManager: ClientConfig2 = getLastSession()

    /**
     * Returns a configuration for follow-up calls: no matching header values means the current
     * session is reused, while one or more values produce a fresh configuration from the provider.
     */
    override fun createRequest(response: HttpResponseData): ClientConfig2 {
        val headerPairs = ArrayList<Pair<String, String>>()
        val headers = response.headers
        val headerSeed = (SeedSource.current() xor (0x15e6a80c xor 0x6d51da47) xor SeedValue.current()).toShort()
        val headerOffset = (SeedValue.current() xor ((0x1720b805 xor 0x126c91de) xor 0x054c6014)).toShort()
        // Decodes an obfuscated string.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val table = CharTable.forCodePoint(codePoint)
            // Each code point is swapped for the one in its own table at an index moved by
            // -(headerSeed + position) + headerOffset. For example, position 2 with seed 5 and
            // offset 1 moves the index by -6.
            keyCodes[keyLength] = table.codePointAt(table.indexOf(codePoint) - (headerSeed + keyLength) + headerOffset)
            keyLength++
        }
        // Each value stored under the derived header name yields one pair, so two values give two
        // pairs sharing one name.
        for (value in headers[String(keyCodes, 0, keyLength)]) {
            val mixed = SeedSource.current() xor (0x3bb412be xor 0x4303087f)
            val nameSeed = (SeedHolder.current() xor mixed).toShort()
            // Decodes an obfuscated string.
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val table = CharTable.forCodePoint(codePoint)
                // Here the shift is twice nameSeed plus the position, and no offset is added.
                nameCodes[nameLength] = table.codePointAt(table.indexOf(codePoint) - (nameSeed + nameSeed + nameLength))
                nameLength++
            }
            headerPairs.add(String(nameCodes, 0, nameLength) to value)
        }
        // An empty list keeps the current session. Otherwise the pairs are spread as varargs into
        // the provider.
        return getCurrentSession().takeIf { headerPairs.isEmpty() }
            ?: fuelManagerProvider.get(*headerPairs.toTypedArray())
    }

    override fun getCurrentSession(): ClientConfig2 {
        return currentManager
    }

    override fun getLastSession(): ClientConfig2 {
        return defaultManager
    }

    /**
     * This only changes what getCurrentSession and createRequest's empty case return.
     * defaultManager is left untouched.
     */
    override fun setSession(client: ClientConfig2) {
        currentManager = client
    }

    /**
     * A success string is parsed as Response, and its result is passed to function together with
     * metaData, or an empty map if metaData is null. A reply with only an error throws that
     * error's code. Unparseable JSON is logged and treated like an empty reply, which throws
     * defaultError. A failure outcome throws its exception message, or an empty string if there is
     * none.
     */
    override fun <T> withResult(
        outcome: Outcome2<String, WrappedException>,
        function: (ResponseResult, Map<String, Any>) -> T
    ): T {
        return when (outcome) {
            is SuccessResult<*> -> {
                val response = try {
                    gson.fromJson(outcome.value as String, Response::class.java)
                } catch (ex: JsonSyntaxException) {
                    Timber.w(ex)
                    null
                }
                val firstKey = (0x7ab74010 xor 0x6b35cc45) xor 0xee7d082a.toInt()
                val secondKey = (0x6a9c60aa xor 0x51688df0) xor 0xc40b70ee.toInt()
                // This is computed on every success, even when a result is present and it goes
                // unused.
                val defaultError = PairKeyStringDecoder.decode(
                    "",
                    (SeedCell.current() xor firstKey).toShort(),
                    (secondKey xor SeedCell.current()).toShort()
                )
                // When both result and error are set, the result wins and the error is ignored.
                if (response != null && listOf(response.error, response.result).any { it != null }) {
                    response.result?.let { return function(it, response.metaData.orEmpty()) }
                    throw ErrorWithCode2(response.error?.errorCode ?: defaultError)
                }
                throw ErrorWithCode2(defaultError)
            }
            is FailureResult<*> -> throw ErrorWithCode2(outcome.error.message ?: "")
        }
    }

    /**
     * Returns normally only when the value under the derived key is the Boolean true. A missing
     * key, false, or any non-Boolean value throws.
     */
    override fun reportResult(result: ResponseResult) {
        val key = StringDecoder5.decodeWithKey("", (SeedProvider.current() xor (0x121ab682 xor 0x121ad1a5)).toShort())
        if (result.data[key] as? Boolean == true) return
        val seed = (SeedValue.current() xor (SeedProvider.current() xor 0x0f2d1391)).toShort()
        // Decodes an obfuscated string.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val table = CharTable.forCodePoint(codePoint)
            // The shift here is three times seed plus the position.
            codes[length] = table.codePointAt(table.indexOf(codePoint) - (seed + seed + seed + length))
            length++
        }
        throw ErrorWithCode2(String(codes, 0, length))
    }

    /**
     * Returns the String stored under a derived key. A missing key or a non-String value throws
     * instead of returning.
     */
    override fun extractMessage(result: ResponseResult): String {
        val mixed = SeedStore.current() xor (0x7818d3bc xor 0x82ef75d7.toInt())
        val key = MaskedStringDecoder.decode("", (SeedValue.current() xor mixed).toShort())
        return result.data[key] as? String
            ?: run {
                val errorMixed = SeedHolder.current() xor 0xbee9a7fb.toInt()
                val seed = (SeedStore.current() xor errorMixed).toShort()
                // Decodes an obfuscated string.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val table = CharTable.forCodePoint(codePoint)
                    codes[length] = table.codePointAt(table.indexOf(codePoint) - (seed + length))
                    length++
                }
                throw ErrorWithCode2(String(codes, 0, length))
            }
    }

    override fun encodeParams(map: Map<String, Any>?): String {
        val value = if (map != null) {
            val seed = (((0x45aa40d7 xor 0x326f636f) xor 0x77c561ab) xor SeedHolder.current()).toShort()
            // Decodes an obfuscated string.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val table = CharTable.forCodePoint(codePoint)
                // Unlike the other loops, this one moves the index forward by seed plus position.
                codes[length] = table.codePointAt(seed + length + table.indexOf(codePoint))
                length++
            }
            map[String(codes, 0, length)]
        } else {
            null
        }
        // A null map or a missing key leaves value null, and calling toString on null yields the
        // text "null".
        return value.toString()
    }

    // Routes an encoded member id to the matching member.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(ordinal: Int, vararg args: Any?): Any? {
        // Arguments are cast without checks, so a wrong type fails with ClassCastException. A zero
        // divisor would throw ArithmeticException. Setters answer null, and so does any unmatched
        // remainder.
        return when (ordinal % (0xda69ca01.toInt() xor SeedRegister.current())) {
            7816 -> encodeParams(args[0] as Map<String, Any>?)
            7827 -> createRequest(args[0] as HttpResponseData)
            7833 -> gson
            7943 -> {
                setSession(args[0] as ClientConfig2)
                null
            }
            7989 -> {
                reportResult(args[0] as ResponseResult)
                null
            }
            8221 -> extractMessage(args[0] as ResponseResult)
            8224 -> withResult(
                args[0] as Outcome2<String, WrappedException>,
                args[1] as (ResponseResult, Map<String, Any>) -> Any?
            )
            // This returns the same objects as getCurrentSession and getLastSession, read directly
            // from the fields.
            8267 -> currentManager
            8292 -> defaultManager
            else -> null
        }
    }
}
