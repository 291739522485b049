package app.ui

import com.github.kittinunf.fuel.core.requests.CancellableRequest

/**
 * Helper utility responsible for extracting the [CancellableRequest] feature from a raw [HttpRequest].
 */
internal class RequestFeatureResolver {

    /**
     * Attempts to find a [CancellableRequest] instance among the enabled request features.
     *
     * @param request Original request.
     * @return The cancellable request if present, otherwise null.
     */
    fun findCancellableRequest(request: HttpRequest): CancellableRequest? {
        return request.enabledFeatures[CancellableRequest.FEATURE] as? CancellableRequest
    }
}
