package app.ui

import java.util.concurrent.Callable

// The tasks of PhotoTanLoginRepository (the AccountService). Their JSON keys and paths are hidden (""), like those
// of the other repositories.

/** Starts the activation with [code] and [name]; [ResponseHandler] keeps the session the answer opens. */
class StartActivationCallable(
    private val repository: PhotoTanLoginRepository,
    private val code: String,
    private val name: String
) : Callable<Unit> {
    override fun call() {
        val service = repository.photoTanInitializationUseCase
        val json = service.gson.toJson(mapOf("" to mapOf("" to code, "" to name)))
        val response = repository.sessionData.requestByPathOnly("").bodyFromString(json)
            .executeRequest(service.gson, repository.authState)
        service.handle(response.third, ResponseHandler(repository, response.second))
    }
}

/** Cancels the started activation of the repository's token (JsonPostCallable's request). */
class CancelActivationCallable(private val repository: PhotoTanLoginRepository) : Callable<Unit> {
    override fun call() {
        val service = repository.photoTanInitializationUseCase
        val json = service.gson.toJson(mapOf("" to null, "" to mapOf("" to repository.accessToken)))
        val response = repository.sessionData.requestByPathOnly("").bodyFromString(json)
            .executeRequest(service.gson, repository.authState)
        service.withResult(response.third, ResponseResultHandler5)
    }
}

/** Reads the activation state (ResultCallable4's request); the result's data carries the fields of [PhotoTanState]. */
class LoadStateCallable(private val repository: PhotoTanLoginRepository) : Callable<PhotoTanState> {
    override fun call(): PhotoTanState {
        val service = repository.photoTanInitializationUseCase
        val response = repository.sessionData.requestByPathWithList("").executeRequest(service.gson, repository.authState)
        return service.withResult(response.third) { result, _ ->
            service.gson.fromJson(service.gson.toJsonTree(result.data), PhotoTanState::class.java)
        }
    }
}

/** Puts the repository back to the state it starts in: no token, the gateway's last session. */
class ResetCallable(private val repository: PhotoTanLoginRepository) : Callable<Unit> {
    override fun call() {
        repository.accessToken = null
        repository.sessionData = repository.photoTanInitializationUseCase.getLastSession()
    }
}

/** Sends the loading flag (ServerRequestTask's request). */
class SetLoadingCallable(private val repository: PhotoTanLoginRepository, private val isLoading: Boolean) :
    Callable<Unit> {
    override fun call() {
        val service = repository.photoTanInitializationUseCase
        val json = service.gson.toJson(mapOf("" to mapOf("" to isLoading)))
        val response = repository.sessionData.requestByPathOnly("").bodyFromString(json)
            .executeRequest(service.gson, repository.authState)
        service.withResult(response.third, ResponseResultHandler5)
    }
}
