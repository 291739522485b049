package app.ui

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.SuspendableRequest

/**
 * Returns the [SuspendableRequest] registered for this request, creating and registering it when missing.
 */
val Request.suspendable: SuspendableRequest
    get() {
        val current = enabledFeatures[SuspendableRequest.FEATURE] ?: SuspendableRequest(this)
        if (this !== current) {
            enabledFeatures[SuspendableRequest.FEATURE] = current
        }
        return current as SuspendableRequest
    }
