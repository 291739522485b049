/*
 * Each call reads the request executor's 义 property afresh.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.SuspendableRequest

class RequestExecutorProvider(private val request: SuspendableRequest) : () -> Any? {
    override fun invoke(): Any? = request.executor.义
}
