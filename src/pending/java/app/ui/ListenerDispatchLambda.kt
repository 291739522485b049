/*
 * Forwards each config event to every listener registered on the owning ClientConfig, in order.
 */
package app.ui

import kotlin.jvm.functions.Function1

class ListenerDispatchLambda(val owner: ClientConfig) : Function1<ConfigEvent, Unit> {
    override fun invoke(request: ConfigEvent) {
        owner.listeners.forEach { it(request) }
    }
}
