/*
 * Sends one JSON request for a repository and returns the mapped response pair. The body nests a
 * map of the endpoint and the repository's current name under one key. All map keys and the
 * request path come from decoder calls with 16-bit keys derived from seed values. The error and
 * the body go to the client's outcome handler with a ResponsePairMapper.
 */
package app.ui

import java.util.concurrent.Callable

/**
 * Serializes [endpoint] and the current value into a JSON body, sends it through the
 * repository's client and maps the response.
 */
internal class JsonRequestCallable(
    private val repository: StoreRepository,
    private val endpoint: String,
) : Callable<Pair<String, String>> {

    override fun call(): Pair<String, String> = buildRequest()

    private fun buildRequest(): Pair<String, String> {
        val gson = repository.client.gson

        // Each key mixes seed values with constants by XOR, then toShort keeps only the low 16
        // bits.
        val k0 = (0x4394 xor SeedRegister.value()).toShort()
        val key0 = MessagingRunnable.decodeWithKey("", k0)
        val args1 = repository.name.get()
        val k1 = (SeedCounter.value() xor 0x8f7a9042.toInt() xor SeedMask.value()).toShort()
        val key1 = CustomCurveParams.decodeText("", k1)
        val obj2 = mapOf(key0 to endpoint, key1 to args1)

        val baseSeed = SeedBase.value() xor 0xdcb1d088.toInt()
        val offsetSeed = SeedOffset.value()
        val k2 = (SeedRoot.value() xor baseSeed).toShort()
        val k3 = (SeedRoot.value() xor (0xf0d2c5a9.toInt() xor offsetSeed)).toShort()
        val jsonBody = gson.toJson(mapOf(
            ResultMapper6.decodeLiteral("", k2, k3) to obj2))

        val apiClient = repository.client.getApiClient()
        val pathBaseSeed = SeedBase.value() xor 0xdcb1b47a.toInt()
        val k4 = (SeedShift.value() xor 0xffff95b8.toInt()).toShort()
        val k5 = (SeedShift.value() xor pathBaseSeed).toShort()
        val request = apiClient.requestByPathOnly(TextDecoder.decode("", k4, k5))
        // The first component of the result is ignored.
        val (_, responseBody, err) = WebRequestReporter.executeRequest(
            request.bodyFromString(jsonBody), repository.client.gson, repository.config)
        return repository.client.handleOutcome(err, ResponsePairMapper(repository, responseBody))
    }

    companion object {
        @JvmStatic
        fun unsignedValue(b: Byte): Int = b.toInt() and 0xff

        @JvmStatic
        fun unsignedByte(b: Byte) = unsignedValue(b)
    }
}
