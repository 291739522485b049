package app.ui

import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Observable

/**
 * The HTTP client configuration that GatewayClient and ContentRepository ask Koin for: a FuelManager on the chosen
 * environment's baseUrl, carrying the header pairs that GatewayClient copies from a response (the session) as base
 * headers.
 */
class FuelManagerProvider(private val environment: Observable<Environment>) : Provider<ClientConfig2> {
    override fun get(vararg extraArgs: Any): ClientConfig2 = ClientConfig2().apply {
        basePath = environment.blockingFirst().baseUrl
        baseHeaders = extraArgs.filterIsInstance<Pair<*, *>>().associate { (name, value) -> name.toString() to value.toString() }
    }
}
