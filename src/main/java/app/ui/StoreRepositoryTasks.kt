package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import java.util.concurrent.Callable

// The repository's requests. Their JSON keys, paths and result keys are hidden (""), like those
// of the repository's other tasks.

/** Asks the backend whether the device of [blob] is activated. */
class ActivatedCallable(private val repository: StoreRepository, private val blob: String) : Callable<Boolean> {
    override fun call(): Boolean {
        val client = repository.client
        val json = client.gson.toJson(mapOf("" to mapOf("" to blob)))
        val response = client.getCurrentSession().requestByPathOnly("").bodyFromString(json)
            .executeRequest(client.gson, repository.config)
        return client.withResult(response.third) { result, _ -> result.data[""] as? Boolean == true }
    }
}

/** Fetches the activation challenge for [blob]; the result's data carries the fields of [ActivationRequest]. */
class InquireCallable(private val repository: StoreRepository, private val blob: String) : Callable<ActivationRequest> {
    override fun call(): ActivationRequest {
        val client = repository.client
        val json = client.gson.toJson(mapOf("" to mapOf("" to blob)))
        val response = client.getCurrentSession().requestByPathOnly("").bodyFromString(json)
            .executeRequest(client.gson, repository.config)
        return client.withResult(response.third) { result, _ ->
            client.gson.fromJson(client.gson.toJsonTree(result.data), ActivationRequest::class.java)
        }
    }
}

/** Signs [token] with [pin] on the backend; [ResponseMapper] takes the new session and reads the signature. */
class ConfirmTask(private val repository: StoreRepository, private val token: String, private val pin: String) :
    Callable<String> {
    override fun call(): String {
        val client = repository.client
        val json = client.gson.toJson(mapOf("" to mapOf("" to token, "" to pin)))
        val response = client.getCurrentSession().requestByPathOnly("").bodyFromString(json)
            .executeRequest(client.gson, repository.config)
        return client.withResult(response.third, ResponseMapper(repository, response.second))
    }
}

/** The result handler of the PIN update ([JsonRequestCallable2]): a successful answer carries nothing to read. */
object ResponseResultHandler3 {
    @JvmField val instance: (ResponseResult, Map<String, Any>) -> Unit = { _, _ -> }
}

/** A backend answer that lacks the data its reader needs (ResponsePairMapper). */
class ResponseFormatException(message: String) : RuntimeException(message)
