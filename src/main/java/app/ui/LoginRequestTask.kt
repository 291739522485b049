package app.ui

import java.util.concurrent.Callable

/** Sends the login over the token's session and makes that session the current one; JSON keys and path are hidden (""). */
class LoginRequestTask(
    private val repository: TokenRepository,
    private val user: String,
    private val sessionId: String,
    private val tanValue: String
) : Callable<Unit> {
    override fun call() {
        val service = repository.service
        val values = mapOf("" to user, "" to sessionId, "" to tanValue, "" to repository.lastResult)
        val json = service.gson.toJson(mapOf("" to values))
        val response = repository.token!!.requestByPathOnly("").bodyFromString(json)
            .executeRequest(service.gson, repository.logger)
        service.withResult(response.third) { result, _ -> service.reportResult(result) }
        service.setSession(service.createRequest(response.second))
    }
}
