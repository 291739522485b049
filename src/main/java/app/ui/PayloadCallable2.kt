package app.ui

import java.util.concurrent.Callable

/** Asks the backend for the session token (called by [PushTanService2.loadSessionToken]); path and keys are hidden. */
class PayloadCallable2(private val service: PushTanService2) : Callable<String> {
    override fun call(): String {
        val body = service.jsonMapper.gson.toJson(mapOf("" to mapOf("" to service.deviceStore.get())))
        val outcome = service.jsonMapper.getAccount().requestByPathOnly("").body(body)
            .executeRequest(service.jsonMapper.gson, service.errorHandler).third
        return service.jsonMapper.withResult(outcome, reportResultStringExtractor)
    }
}
