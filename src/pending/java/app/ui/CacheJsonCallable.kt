/*
 * Sends the gateway's current payload together with the given key as a JSON request body through
 * the gateway's API client, then passes the resulting call to the gateway's network executor. The
 * payload is fetched only when call() runs, not when the callable is built.
 */
package app.ui

import java.util.concurrent.Callable

class CacheJsonCallable(val store: PhotoTanGateway3, val key: String) :
    Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        val gson = store.network.gson()
        val payload = store.payloadProvider.get()
        // The payload and the constructor key each sit under their own decoded field name.
        val entries = mapOf(
            KeyedDecoder.decode(
                "",
                (0x6ac4 xor MixSeed.value()).toShort(),
                (SaltSeed.value() xor 0x8f7acb1c.toInt() xor MixSeed.value()).toShort()
            ) to payload,
            DualKeyDecoder.decode(
                "",
                (OffsetSeed.value() xor TweakSeed.value() xor 0x42fbf143).toShort(),
                (OffsetSeed.value() xor ShiftSeed.value() xor 0x41164629).toShort()
            ) to key
        )
        // The entries are wrapped in a single-key object before serialization.
        val json = gson.toJson(mapOf(ShortKeyDecoder.decode("", (0x559b xor OffsetSeed.value()).toShort()) to entries))
        val request = (store.network.client() as ApiClient)
            .request(StringDecoder.decode("", (BaseSeed.value() xor -0x48b7).toShort()))
        // The third component of the executed request is taken as the call to run; that cast is
        // unchecked, hence the suppression on call().
        val call = request.withBody(json)
            .executeRequest(store.network.gson(), store.resultType)
            .component3() as ApiCall<String, ApiResult>
        store.network.execute(call, GatewayResultCallback(store))
    }
}
