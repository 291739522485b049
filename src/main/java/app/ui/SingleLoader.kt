package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

/** Sends the renewal request with the device information and reads the challenge (path and keys are hidden). */
class SingleLoader(
    private val service: PushTanService2,
    private val deviceId: String,
    private val force: Boolean
) : (String) -> Single<PushTanChallenge> {
    override fun invoke(payload: String): Single<PushTanChallenge> = Single.fromCallable {
        val body = service.jsonMapper.gson.toJson(mapOf("" to mapOf("" to deviceId, "" to payload)))
        val outcome = service.jsonMapper.getAccount().requestByPathOnly("").body(body)
            .executeRequest(service.jsonMapper.gson, service.errorHandler).third
        PushTanService2.parseResponse(service, outcome, force)
    }
}
