/*
 * Exposes the execution options of the request wrapped by a SuspendableRequest as a no-argument
 * function, reading them on each call.
 */
package app.ui

import com.github.kittinunf.fuel.core.RequestExecutionOptions
import com.github.kittinunf.fuel.core.requests.SuspendableRequest
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExecutionOptionsLambda(private val request: SuspendableRequest) : Lambda<RequestExecutionOptions>(0), Function0<RequestExecutionOptions> {
    override fun invoke(): RequestExecutionOptions = request.request.executionOptions
}
