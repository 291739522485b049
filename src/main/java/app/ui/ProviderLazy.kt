package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ProviderLazy(private val c: KoinComponent, private val q: Qualifier?, private val p: (() -> ParametersHolder)?) : () -> Provider<*> {
	override fun invoke(): Provider<*> {
		// Use the component's own scope, or else the root scope
		val scope = if (c is KoinScopeComponent) c.scope else c.getKoin().scopeRegistry.rootScope

		// Obtain provider instance
		val provider = scope.get<Provider<*>>(Provider::class, q, p)

		// Return the provider
		return provider
	}
}
