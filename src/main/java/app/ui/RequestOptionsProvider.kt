package app.ui

import com.github.kittinunf.fuel.core.RequestExecutionOptions
import com.github.kittinunf.fuel.core.requests.CancellableRequest

/**
 * Supplies the execution options of the request wrapped by a [CancellableRequest].
 */
class RequestOptionsProvider(val request: CancellableRequest) : () -> RequestExecutionOptions {
    override fun invoke(): RequestExecutionOptions = request.request.executionOptions
}
