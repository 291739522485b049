package app.ui

import com.github.kittinunf.fuel.core.ExecutionOptions
import com.github.kittinunf.fuel.core.requests.SuspendableRequest
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExecutionOptionsLambda(private val request: SuspendableRequest) : Lambda(0), Function0<ExecutionOptions> {
    override fun invoke(): ExecutionOptions = request.request.executionOptions
}
