/*
 * Serializes the credentials and the given device into a nested JSON map with the service's Gson,
 * posts it through the account's request, and turns the outcome into PostLoginData through
 * PostLoginMapper.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData

/** Sends the login with the device information and reads the result through [PostLoginMapper] (path and keys are hidden). */
class PostLoginRequest(
    private val service: PushTanService2,
    private val deviceId: String,
    private val password: String,
    private val transactionId: String
) : (Any) -> PostLoginData {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(device: Any): PostLoginData {
        val body = service.jsonMapper.gson.toJson(
            mapOf("" to mapOf("" to deviceId, "" to password, "" to transactionId), "" to mapOf("" to device))
        )
        val (_, response, outcome) = service.jsonMapper.getAccount().requestByPathOnly("").body(body)
            .executeRequest(service.jsonMapper.gson, service.errorHandler)
        // The metadata is cast unchecked to a map of strings. That cast is what the suppression
        // covers. PostLoginMapper also receives the raw response and the password.
        return service.jsonMapper.withResult(outcome) { result, meta ->
            PostLoginMapper(service, response, password).invoke(result, meta as Map<String, String>)
        }
    }
}
