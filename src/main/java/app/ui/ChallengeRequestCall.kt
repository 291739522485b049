package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import java.util.concurrent.Callable

/** Fetches a push TAN challenge by transaction id or device id (path and keys are hidden). */
class ChallengeRequestCall(
    private val service: PushTanService2,
    private val transactionId: String?,
    private val deviceId: String?,
    private val tan: String?
) : Callable<PushTanChallenge> {
    override fun call(): PushTanChallenge {
        val body = service.jsonMapper.gson.toJson(mapOf("" to mapOf("" to transactionId, "" to deviceId, "" to tan)))
        val outcome = service.jsonMapper.getAccount().requestByPathOnly("").body(body)
            .executeRequest(service.jsonMapper.gson, service.errorHandler).third
        return PushTanService2.parseResponse(service, outcome, false)
    }
}
