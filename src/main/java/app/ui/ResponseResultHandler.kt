package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

// Lambda that converts a received map and stores the converted value on the gateway.
class ResponseResultHandler(
	// Owning gateway providing the store and the client used for the conversion.
	private val holder: PhotoTanGateway3
) : (ResponseResult, Map<*, *>) -> Unit {

    /** @param result response result (not used beyond the null check). @param signedMap payload that is converted and stored. */
	override fun invoke(result: ResponseResult, signedMap: Map<*, *>) {
		// Converts the map via the gateway's client, then replaces the stored value on the gateway.
		holder.tanStore.set(holder.client.encodeParams(signedMap as Map<String, Any>))
	}
}
