package app.ui

import java.util.concurrent.Callable

/** Asks the backend for a login token over the repository's last session; its JSON keys and path are hidden (""). */
class LoginRequestCallable(private val repository: TokenRepository) : Callable<String> {
    override fun call(): String {
        val service = repository.service
        val json = service.gson.toJson(mapOf("" to mapOf("" to repository.key.get())))
        val response = repository.token!!.requestByPathOnly("").bodyFromString(json)
            .executeRequest(service.gson, repository.logger)
        return service.withResult(response.third, ResultStorer(repository, response.second)) as String
    }
}
