package app.ui

import com.github.kittinunf.fuel.core.requests.CancellableRequest

// Returns the listener of the request's lazily created executor.
internal class ExecutorLookup(private val request: CancellableRequest) : () -> Any? {
    override fun invoke(): Any? = (request.`executor$delegate`.value as ClientConfig).listener
}
