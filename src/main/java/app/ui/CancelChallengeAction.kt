package app.ui

import io.reactivex.functions.Action

/** Tells the backend that the challenge was cancelled (path and keys are hidden). */
class CancelChallengeAction(private val service: PushTanService2, private val transactionId: String) : Action {
    override fun run() {
        val body = service.jsonMapper.gson.toJson(mapOf("" to mapOf("" to transactionId)))
        val outcome = service.jsonMapper.getAccount().requestByPathOnly("").body(body)
            .executeRequest(service.jsonMapper.gson, service.errorHandler).third
        service.jsonMapper.withResult(outcome) { _, _ -> }
    }
}
